/*
 * Multiple-choice filter list of FilterPropertyView.FilterState items. It uses one fixed item
 * layout and labels each cell with the state's name field.
 */
package com.seltarel.timelogger.ui.adapter;

import android.content.Context;

import com.common.app.ui.adapter.RMultiAdapterFilter;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.FilterPropertyView;

import java.util.List;

public class RAdapterFilterStateItem extends RMultiAdapterFilter<FilterPropertyView.FilterState> {

    public RAdapterFilterStateItem(Context context,
                                   List<FilterPropertyView.FilterState> items) {
        super(context, items, R.layout.adapter_filter_property_item);
    }

    @Override
    public String getItemText(int position) {
        return items.get(position).name;
    }
}

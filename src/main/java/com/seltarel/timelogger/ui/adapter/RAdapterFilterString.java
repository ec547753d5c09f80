/*
 * Single-choice filter list of plain strings, in which each string is its own display text.
 */
package com.seltarel.timelogger.ui.adapter;

import android.content.Context;

import com.common.app.ui.adapter.RAdapterFilter;
import com.seltarel.timelogger.R;

import java.util.List;

public class RAdapterFilterString extends RAdapterFilter<String> {

    public RAdapterFilterString(Context context,
                                List<String> items) {
        super(context, items);
        // The item layout is assigned after the base constructor runs, because this two-argument
        // super call takes no layout id.
        this.layoutId = R.layout.adapter_filter_string_item;

        // No selected items.
        this.selectedPosition = -1;
    }

    @Override
    public String getItemText(int position) {
        return items.get(position);
    }
}

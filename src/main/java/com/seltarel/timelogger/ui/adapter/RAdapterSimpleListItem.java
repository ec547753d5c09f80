/*
 * Single-choice list of strings whose starting selection is the index of a given string. A missing
 * or empty string leaves nothing selected.
 */
package com.seltarel.timelogger.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.common.app.ui.adapter.RAdapterFilter;
import com.common.framework.util.CollectionUtils;
import com.seltarel.timelogger.R;

import java.util.List;

public class RAdapterSimpleListItem extends RAdapterFilter<String> {

    public RAdapterSimpleListItem(Context context, List<String> items, String selectedItem) {
        super(context, items);
        this.layoutId = R.layout.adapter_simple_list_item;
        // The item layout is set after the base constructor, which takes no layout id here.
        this.selectedPosition = findIndex(items, selectedItem);
    }

    /**
     * An empty list or empty target gives -1. Otherwise the first index whose entry equals the
     * target wins, so duplicates resolve to the earliest one.
     */
    private int findIndex(List<String> datas, String selectedData) {
        if (CollectionUtils.isEmpty(datas)
            || TextUtils.isEmpty(selectedData)) {
            return -1;
        }

        for (int i = 0; i < datas.size(); ++i) {
            if (selectedData.equals(datas.get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public String getItemText(int position) {
        return items.get(position);
    }
}

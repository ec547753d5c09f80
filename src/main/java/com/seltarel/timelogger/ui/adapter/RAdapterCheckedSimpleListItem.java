/*
 * A single-column string list built on RAdapterFilter that highlights one entry in blue. The
 * highlighted index is found once in the constructor by exact match against cur. The check icon is
 * always hidden, so colour alone marks the choice.
 */
package com.seltarel.timelogger.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.common.app.base.BaseViewHolder;
import com.common.app.ui.adapter.RAdapterFilter;
import com.common.framework.util.CollectionUtils;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.AdapterCheckedSimpleListItemBinding;

import java.util.List;

/**
 * 简单单列列表
 */
public class RAdapterCheckedSimpleListItem extends RAdapterFilter<String> {

    public RAdapterCheckedSimpleListItem(Context context, List<String> items, String cur) {
        super(context, items, R.layout.adapter_checked_simple_list_item);
        // Fixed at construction. Later list changes do not recompute it.
        this.selectedPosition = indexOfSelected(items, cur);
    }


    /**
     * Returns the first index whose string equals cur exactly. For ["a", "b", "b"] and cur "b" it
     * returns 1. An empty list, an empty cur or no match gives -1, which matches no position, so
     * no row is highlighted.
     */
    private int indexOfSelected(List<String> items, String cur) {
        if (CollectionUtils.isEmpty(items) || TextUtils.isEmpty(cur)) {
            return -1;
        }

        for (int i = 0; i < items.size(); i++) {
            String curStr = items.get(i);
            if (cur.equals(curStr)) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        AdapterCheckedSimpleListItemBinding binding = (AdapterCheckedSimpleListItemBinding) holder.getBinding();
        binding.tvContent.setText(items.get(position));
        if (position == selectedPosition) {
            binding.tvContent.setTextColor(context.getResources().getColor(R.color.text_color_blue));
        } else {
            binding.tvContent.setTextColor(context.getResources().getColor(R.color.text_color_main));
        }
        binding.ivChecked.setVisibility(View.GONE);

    }

    @Override
    public String getItemText(int position) {
        return this.items.get(position);
    }

}

/*
 * Shows a list of colour strings, painting each row's content view with the colour parsed from its
 * string. Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
 * IllegalArgumentException for a string it cannot parse, so every item must be a valid colour.
 */
package com.seltarel.timelogger.ui.adapter;

import android.content.Context;
import android.graphics.Color;

import com.common.app.base.BaseRecyclerAdapter;
import com.common.app.base.BaseViewHolder;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.AdapterColorItemBinding;

import java.util.List;

public class RAdapterColorItem extends BaseRecyclerAdapter<String> {

    public RAdapterColorItem(Context context, List<String> items) {
        super(context, items, R.layout.adapter_color_item, 0);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        AdapterColorItemBinding binding = (AdapterColorItemBinding) holder.getBinding();
        String color = items.get(position);
        binding.tvContent.setBackgroundColor(Color.parseColor(color));
    }
}

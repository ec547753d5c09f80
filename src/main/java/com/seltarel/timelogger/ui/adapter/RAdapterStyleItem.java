/*
 * Colour style choices in which each row is filled with the style's colour, labelled with its
 * name, and given a check mark when its colour string equals the colour chosen at construction.
 */
package com.seltarel.timelogger.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.common.app.base.BaseRecyclerAdapter;
import com.common.app.base.BaseViewHolder;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.StyleBean;
import com.seltarel.timelogger.databinding.AdapterStyleItemBinding;

import java.util.List;

public class RAdapterStyleItem extends BaseRecyclerAdapter<StyleBean> {

    /**
     * Colour string of the current choice. It is fixed at construction, so changing the choice
     * needs a new adapter.
     */
    private String selectedColor;

    public RAdapterStyleItem(Context context, List<StyleBean> items, String selectedColor) {
        super(context, items, R.layout.adapter_style_item, 0);
        this.selectedColor = selectedColor;
    }

    private boolean isSelected(StyleBean styleBean) {
        // TextUtils.equals treats two nulls as equal, so a null colour matches a null selection. A
        // null bean never matches.
        return (styleBean != null) && TextUtils.equals(styleBean.color, this.selectedColor);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        StyleBean styleBean = items.get(position);
        AdapterStyleItemBinding binding
                = (AdapterStyleItemBinding)holder.getBinding();

        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
        // a string it cannot parse.
        binding.tvColor.setBackgroungColor(Color.parseColor(styleBean.color));
        binding.tvColor.setText(styleBean.name);
        if (isSelected(styleBean)) {
            binding.ivChecked.setVisibility(View.VISIBLE);
        } else {
            binding.ivChecked.setVisibility(View.GONE);
        }
    }
}

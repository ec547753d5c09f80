/*
 * Category rows showing the icon, name, record count and share of records as a percentage. A row
 * is coloured as active or muted depending on whether it has any records, and group rows show a
 * group tag.
 */
package com.seltarel.timelogger.ui.adapter;

import android.content.Context;
import android.view.View;

import com.common.app.base.BaseRecyclerAdapter;
import com.common.app.base.BaseViewHolder;
import com.common.framework.util.NumberUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.AdapterStatFrequencyInfoItemBinding;
import com.seltarel.timelogger.model.CategoryModel;

import java.util.List;

public class RAdapterStatFrequencyInfoItem extends BaseRecyclerAdapter<CategoryModel> {

    public RAdapterStatFrequencyInfoItem(Context context, List<CategoryModel> items) {
        super(context, items, R.layout.adapter_stat_frequency_info_item, 0);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AdapterStatFrequencyInfoItemBinding binding = (AdapterStatFrequencyInfoItemBinding) holder.getBinding();
        CategoryModel categoryModel = items.get(position);
        binding.ivCategory.setModel(categoryModel);
        binding.tvCategoryName.setText(categoryModel.categoryName);
        // The extra view is always hidden in these rows.
        binding.extraView.setVisibility(View.GONE);
        binding.tvFrequency.setText("" + categoryModel.recordNum);
        // frequencyPercent is passed to NumberUtil.round with 2, and a percent sign is appended.
        binding.tvFrequencyPercent.setText(NumberUtil.round(categoryModel.frequencyPercent, 2) + "%");
        // A positive record count uses the main and blue text colours. Otherwise all three texts
        // use the description colour. Both branches set every colour, so recycled rows never keep
        // a stale one.
        if (categoryModel.recordNum > 0) {
            binding.tvCategoryName.setTextColor(context.getResources().getColor(R.color.text_color_main));
            binding.tvFrequency.setTextColor(context.getResources().getColor(R.color.text_color_blue));
            binding.tvFrequencyPercent.setTextColor(context.getResources().getColor(R.color.text_color_blue));
        } else {
            binding.tvCategoryName.setTextColor(context.getResources().getColor(R.color.text_color_desc));
            binding.tvFrequency.setTextColor(context.getResources().getColor(R.color.text_color_desc));
            binding.tvFrequencyPercent.setTextColor(context.getResources().getColor(R.color.text_color_desc));
        }

        // The group tag text is set on every bind but shown only for groups.
        binding.tvGroup.setText(R.string._group);
        if (categoryModel.isGroup()) {
            binding.tvGroup.setVisibility(View.VISIBLE);
        } else {
            binding.tvGroup.setVisibility(View.GONE);
        }
    }
}

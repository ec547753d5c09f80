/*
 * Category rows showing the icon, name, total time and share of time as a percentage. A row is
 * coloured as active or muted depending on whether any time was spent, and group rows show a group
 * tag.
 */
package com.seltarel.timelogger.ui.adapter;

import android.content.Context;
import android.view.View;

import com.common.app.base.BaseRecyclerAdapter;
import com.common.app.base.BaseViewHolder;
import com.common.framework.util.NumberUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.AdapterStatCategoryInfoItemBinding;
import com.seltarel.timelogger.model.CategoryModel;

import java.util.List;

import settings.TimeLoggerSettings;

public class RAdapterStatCategoryListItem extends BaseRecyclerAdapter<CategoryModel> {

    private boolean useDecimalHours;

    public RAdapterStatCategoryListItem(Context context, List<CategoryModel> items) {
        super(context, items, R.layout.adapter_stat_category_info_item, 0);
        // The time format is read once at construction, so a later change to the setting is not
        // picked up by this adapter.
        useDecimalHours = TimeLoggerSettings.getInstance().isActivityTimeFormatterShowDay();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AdapterStatCategoryInfoItemBinding binding =
                (AdapterStatCategoryInfoItemBinding)holder.getBinding();
        CategoryModel categoryModel = items.get(position);
        binding.ivCategory.setModel(categoryModel);
        binding.tvCategoryName.setText(categoryModel.categoryName);
        // The extra view is always hidden in these rows.
        binding.extraView.setVisibility(View.GONE);
        String totalSpendTime = categoryModel.getTotalSpendTime(useDecimalHours);
        binding.tvSpendTime.setText(totalSpendTime);
        // timePercent is passed to NumberUtil.round with 2, and a percent sign is appended.
        binding.tvTimePercent.setText(NumberUtil.round(categoryModel.timePercent, 2) + "%");
        // Rows with a positive total use the main and blue text colours. Zero or negative totals
        // turn all three texts to the description colour. Every row sets all three colours, so
        // recycled rows never keep a stale colour.
        if (categoryModel.totalSpendTime > 0) {
            binding.tvCategoryName.setTextColor(context.getResources().getColor(R.color.text_color_main));
            binding.tvSpendTime.setTextColor(context.getResources().getColor(R.color.text_color_blue));
            binding.tvTimePercent.setTextColor(context.getResources().getColor(R.color.text_color_blue));
        } else {
            binding.tvCategoryName.setTextColor(context.getResources().getColor(R.color.text_color_desc));
            binding.tvSpendTime.setTextColor(context.getResources().getColor(R.color.text_color_desc));
            binding.tvTimePercent.setTextColor(context.getResources().getColor(R.color.text_color_desc));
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

/*
 * Per-category statistic rows showing the icon, name, total time, record count, days with records,
 * child count for groups and a per-day average. The average divides by a day count that only
 * setDayCount supplies.
 */
package com.seltarel.timelogger.ui.adapter;

import android.content.Context;
import android.view.View;

import com.common.app.base.BaseRecyclerAdapter;
import com.common.app.base.BaseViewHolder;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.AdapterStatCategoryItemBinding;
import com.seltarel.timelogger.model.CategoryModel;

import java.util.List;

import settings.TimeLoggerSettings;

public class RAdapterStatCategoryItem extends BaseRecyclerAdapter<CategoryModel> {

    /**
     * Number of days in the statistic period. It starts at 0 and is used as the divisor for the
     * per-day average.
     */
    private int dayCount;
    private boolean useDecimalHours;

    public RAdapterStatCategoryItem(Context context, List<CategoryModel> items) {
        super(context, items, R.layout.adapter_stat_category_item, 0);
        // The time format is read once at construction, so a later change to the setting is not
        // picked up by this adapter.
        useDecimalHours = TimeLoggerSettings.getInstance().isActivityTimeFormatterShowDay();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AdapterStatCategoryItemBinding binding =
                (AdapterStatCategoryItemBinding)holder.getBinding();
        CategoryModel categoryModel = items.get(position);
        binding.ivCategory.setModel(categoryModel);
        binding.tv1.setText(categoryModel.categoryName);
        String totalSpendTime = categoryModel.getTotalSpendTime(useDecimalHours);
        binding.tv11.setText(totalSpendTime);
        binding.tv9.setText("" + categoryModel.recordNum);
        binding.tv7.setText("" + categoryModel.recordDayNum);
        binding.tv6.setText("" + categoryModel.childNum);
        // The child count is always written but shown only for groups.
        if (categoryModel.isGroup()) {
            binding.tv6.setVisibility(View.VISIBLE);
        } else {
            binding.tv6.setVisibility(View.GONE);
        }

        // 日均
        String dayAverage = CategoryModel.getSpendTime(categoryModel.totalSpendTime / dayCount / 1000L);
        binding.tv2.setText(dayAverage);
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }
}

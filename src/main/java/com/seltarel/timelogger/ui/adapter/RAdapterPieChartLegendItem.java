/*
 * Pie-chart legend rows, each showing a colour swatch, the category name, total time and record
 * count. Swatch colours come from an array supplied at construction or later through setColors.
 */
package com.seltarel.timelogger.ui.adapter;

import android.content.Context;
import android.graphics.Color;

import com.common.app.base.BaseRecyclerAdapter;
import com.common.app.base.BaseViewHolder;
import com.common.framework.util.CollectionUtils;
import com.common.framework.util.ResourceUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.AdapterChartLegendItemBinding;
import com.seltarel.timelogger.model.CategoryModel;

import java.util.List;

import settings.TimeLoggerSettings;

/**
 * Legend adapter for pie chart.
 */
public class RAdapterPieChartLegendItem extends BaseRecyclerAdapter<CategoryModel> {

    /**
     * Swatch colours indexed by position. They can be replaced by setColors, which redraws every
     * row.
     */
    private int[] colors;

    private boolean useDecimalHours;

    public RAdapterPieChartLegendItem(Context context, List<CategoryModel> items, int[] colors) {
        super(context, items, R.layout.adapter_chart_legend_item, 0);
        this.colors = colors;

        // The time format is read once at construction, so a later change to the setting is not
        // picked up by this adapter.
        useDecimalHours = TimeLoggerSettings.getInstance().isActivityTimeFormatterShowDay();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CategoryModel categoryModel = items.get(position);
        AdapterChartLegendItemBinding binding =
                (AdapterChartLegendItemBinding)holder.getBinding();
        // An empty colour array gives a transparent swatch. Otherwise colours repeat: with 3
        // colours, position 4 uses colors[1].
        int color = CollectionUtils.isEmptyArray(colors) ? Color.TRANSPARENT
                : colors[position % colors.length];

        binding.ivColor.setBackgroundColor(color);
        String txtTotalSpendTime = categoryModel.getTotalSpendTime(useDecimalHours);
        // The row text is the name, two spaces, the total time, and in parentheses the record
        // count joined to the localized suffix.
        String name = String.format("%s  %s (%s)",
                                categoryModel.categoryName,
                                txtTotalSpendTime,
                                categoryModel.recordNum + ResourceUtil.getString(context, R.string._times));
        binding.tvName.setText(name);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        notifyDataSetChanged();
    }
}

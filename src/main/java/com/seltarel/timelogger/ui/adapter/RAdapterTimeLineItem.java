/*
 * Binds activities to time-line rows whose bar height is proportional to each activity's share of
 * a total span. Each row shows the icon and category name, and tints both bars with the category's
 * stat colour when it has a category. It sizes the time bar from the time spent inside the
 * rangeStart–rangeEnd window, scaled to 500 dp with a 40 dp floor.
 */
package com.seltarel.timelogger.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.common.app.base.BaseRecyclerAdapter;
import com.common.app.base.BaseViewHolder;
import com.common.framework.util.DensityUtil;
import com.common.framework.util.LogUtils;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.AdapterTimelineItemBinding;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.model.CategoryModel;

import java.util.List;

public class RAdapterTimeLineItem extends BaseRecyclerAdapter<ActivityModel> {

    /**
     * Denominator for every bar height; zero or less leaves the bars at their layout height.
     */
    private long totalSpan;
    private String rangeStart;
    private String rangeEnd;

    public RAdapterTimeLineItem(Context context, List<ActivityModel> items, long totalSpan, String rangeStart, String rangeEnd) {
        super(context, items, R.layout.adapter_timeline_item, 0);
        this.totalSpan = totalSpan;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        ActivityModel item = items.get(position);
        AdapterTimelineItemBinding binding = (AdapterTimelineItemBinding) holder.getBinding();
        binding.iconView.setModel(item);
        binding.categoryName.setText(item.getCategoryName());

        CategoryModel model = item.getCategoryModel();
        if (model != null) {
            binding.timeBar.setBackgroundColor(Color.parseColor(model.getStatColor()));
            binding.colorBar.setBackgroundColor(Color.parseColor(model.getStatColor()));
        }

        long myTime = item.getSpendTime(rangeStart, rangeEnd);

        if (totalSpan > 0) {
            View v = binding.timeBar;
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            int hPx = 500;

            // The long division truncates before becoming a float: 3000 of 12000 gives
            // 3000*500/12000 = 125 dp, while 500 of 12000 gives 20, which is raised to 40.
            float f = (myTime * hPx) / totalSpan;
            if (f < 40) {
                f = 40;
            }

            params.height = DensityUtil.dp2px(context, f);
            LogUtils.debug("jsonjson", "height:" + params.height + " name:" + item.getCategoryName());
            v.setLayoutParams(params);
        }
    }
}

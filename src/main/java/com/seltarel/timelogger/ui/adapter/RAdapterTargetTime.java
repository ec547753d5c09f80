package com.seltarel.timelogger.ui.adapter;

import android.content.Context;
import android.view.View;

import com.common.app.base.BaseRecyclerAdapter;
import com.common.app.base.BaseViewHolder;
import com.common.framework.util.NumberUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.AdapterTargetTimeItemBinding;
import com.seltarel.timelogger.model.CategoryModel;

import java.util.List;

/**
 * Category rows comparing time spent with a target. Each row shows the time spent in hours, the
 * target as hours and minutes, a progress bar and a percentage. Rows without a target show an
 * empty target and 0 percent.
 */
public class RAdapterTargetTime extends BaseRecyclerAdapter<CategoryModel> {

    public RAdapterTargetTime(Context context, List<CategoryModel> items) {
        super(context, items, R.layout.adapter_target_time_item, 0);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AdapterTargetTimeItemBinding binding = (AdapterTargetTimeItemBinding)holder.getBinding();
        CategoryModel categoryModel = items.get(position);

        binding.ivCategory.setModel(categoryModel);
        binding.tvCategoryName.setText(categoryModel.categoryName);
        // Milliseconds become hours, which are rounded by NumberUtil.round with 1 before the
        // literal suffix is added. For example, 5,400,000 gives 1.5.
        String timeSpent = String.valueOf(NumberUtil.round(categoryModel.totalSpendTime / 1000.0 / 3600, 1)) + "小时";
        binding.tvSpendTime.setText(timeSpent);
        binding.tvNum.setText("" + categoryModel.childNum);
        if (categoryModel.isGroup()) {
            binding.tvNum.setVisibility(View.VISIBLE);
        } else {
            binding.tvNum.setVisibility(View.GONE);
        }

        // Without a target, progress stays 0, the target text is cleared and the bar is set to 0.
        int progress = 0;
        if (categoryModel.targetTimeModel != null) {
            StringBuilder stringBuilder = new StringBuilder();
            // Hours and minutes are printed separately, and a zero part is left out. A space is
            // added only when both parts appear, so a target with both zero leaves the text empty.
            long hour = categoryModel.targetTimeModel.getTargetTime();
            long minute = categoryModel.targetTimeModel.getTargetTimeMinute();

            if (hour > 0) {
                stringBuilder.append(hour);
                stringBuilder.append("小时");
            }

            if (minute > 0) {
                if (hour > 0) {
                    stringBuilder.append(" ");
                }
                stringBuilder.append(minute);
                stringBuilder.append("分钟");
            }

            binding.tvTargetTime.setText(stringBuilder.toString());

            // The target in milliseconds is 1 hour 30 minutes → 5,400,000. Spending 2,700,000
            // against it gives progress 50. A target of 0 leaves progress at 0 and avoids dividing
            // by it.
            long targetMillons = (hour * 3600 + minute * 60) * 1000;
            if (targetMillons > 0) {
                // The percentage is not capped, so spending twice the target gives 200.
                progress = (int)(categoryModel.totalSpendTime * 100f / targetMillons);
            }

            // The bar's max is 100, and ProgressBar clamps any larger progress to that max. The
            // percentage text below still shows the full value.
            binding.progressBar.setMax(100);
            binding.progressBar.setProgress(progress);
        } else {
            binding.tvTargetTime.setText("");
            binding.progressBar.setProgress(0);
        }

        binding.tvRate.setText(progress + "%");
    }
}

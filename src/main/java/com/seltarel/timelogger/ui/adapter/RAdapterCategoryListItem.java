/*
 * Binds category rows in one of two modes chosen at construction. With showSpendTime set, each row
 * shows the category's total spent time and its percentage, and the drag handle and child count
 * are hidden. Otherwise each row is a management entry: it shows a hidden label when delState is
 * 2, the child count for groups, and a drag handle. Pressing that handle asks the given
 * SwipeRecyclerView to start dragging the row. The sub-category counting flag is read from
 * settings once, when the adapter is created.
 */
package com.seltarel.timelogger.ui.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.common.app.base.BaseRecyclerAdapter;
import com.common.app.base.BaseViewHolder;
import com.common.framework.util.NumberUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.AdapterCategoryInfoItemBinding;
import com.seltarel.timelogger.model.CategoryModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

import settings.TimeLoggerSettings;

/**
 * 类功能说明  分类列表 适配器
 */
public class RAdapterCategoryListItem extends BaseRecyclerAdapter<CategoryModel> {

    /**
     * 如果非空且显示拖动图标 则为正常列表：定义item拖动事件监听
     */
    private SwipeRecyclerView swipeRecyclerView;
    /**
     * Defaults to true, but the constructor always overwrites it, so the mode is whatever the
     * caller passes.
     */
    private boolean showSpendTime = true;
    /**
     * Read from TimeLoggerSettings only when the adapter is constructed, so a later settings
     * change does not reach an adapter that already exists. The value is passed to
     * getTotalSpendTime to decide how a category's total is computed.
     */
    private boolean countSubCategories = TimeLoggerSettings.getInstance().isActivityTimeFormatterShowDay();

    public RAdapterCategoryListItem(Context context, List<CategoryModel> items,
                                    boolean showSpendTime, SwipeRecyclerView swipeRecyclerView) {
        super(context, items, R.layout.adapter_category_info_item, 0);
        this.showSpendTime = showSpendTime;
        this.swipeRecyclerView = swipeRecyclerView;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        AdapterCategoryInfoItemBinding binding = (AdapterCategoryInfoItemBinding) holder.getBinding();

        final CategoryModel bean = items.get(position);

        // Statistics mode: the time and percent views stay in whatever visibility the layout gives
        // them, and only the management-only views are hidden.
        if (showSpendTime) {// 统计时间列表
            binding.categoryIcon.setModel(bean);
            binding.categoryNameText.setText(bean.categoryName);
            binding.deleteStateText.setVisibility(View.GONE);

            String spenTime = bean.getTotalSpendTime(countSubCategories);
            binding.spendTimeText.setText(spenTime);
            // Shows the percentage with two decimal places and a percent sign appended.
            binding.timePercentText.setText(NumberUtil.formatDecimal(bean.timePercent, 2) + "%");

            binding.dragIcon.setVisibility(View.GONE);

            binding.numText.setVisibility(View.GONE);
        } else {// 分类列表
            binding.categoryIcon.setModel(bean);
            binding.categoryNameText.setText(bean.categoryName);
            // A delState of 2 marks a hidden category, the same value the home grid's hide action
            // writes. The else branch also clears the text, because a recycled holder may still
            // carry the label from a hidden row.
            if (bean.delState == 2) {
                binding.deleteStateText.setVisibility(View.VISIBLE);
                binding.deleteStateText.setText(R.string.is_hided);
            } else {
                binding.deleteStateText.setVisibility(View.GONE);
                binding.deleteStateText.setText("");
            }

            // INVISIBLE rather than GONE keeps the time columns' space in the layout, so names and
            // icons stay aligned with the statistics layout.
            binding.spendTimeTipsText.setVisibility(View.INVISIBLE);
            binding.spendTimeText.setVisibility(View.INVISIBLE);
            binding.timePercentDescText.setVisibility(View.INVISIBLE);
            binding.timePercentText.setVisibility(View.INVISIBLE);

            binding.dragIcon.setVisibility(View.VISIBLE);

            // Only groups show a child count, taken from childNum.
            if (bean.isGroup()) {
                binding.numText.setVisibility(View.VISIBLE);
                binding.numText.setText(bean.childNum + "");
            } else {
                binding.numText.setVisibility(View.GONE);
            }

            // 按下拖动图标时开始拖动
            binding.dragIcon.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // Only ACTION_DOWN starts a drag. Returning false leaves the touch unconsumed,
                    // so later events still reach the view's other handling.
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_DOWN) {
                        // swipeRecyclerView may be null when the caller passes none; the handle is
                        // then shown but dragging never starts.
                        if (swipeRecyclerView != null) {
                            swipeRecyclerView.startDrag(holder);
                        }
                    }
                    return false;
                }
            });
        }
    }

}

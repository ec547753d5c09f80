/*
 * Draws one category's time per period as a bar chart. The fragment registers with EventPoster in
 * initArgs and unregisters in onDestroyView, and in between it renders each CategoryStatEvent on
 * the main thread. Each event replaces the stat type, the category and the records, then
 * bindCategory fills the header and updateChart rebuilds bars and zoom. loadData only asks a
 * hosting SingleStatActivity to load its stat data.
 */
package com.seltarel.timelogger.ui.fragment.stat;

import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.common.app.base.fragment.BaseDataBindingFragment;
import com.common.app.ui.util.SimpleBarChartUtil;
import com.common.framework.util.CollectionUtils;
import com.common.framework.util.NumberUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.FragmentCategoryBarChartBinding;
import com.seltarel.timelogger.eventbus.CategoryStatEvent;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.ui.activity.stat.SingleStatActivity;
import com.seltarel.timelogger.util.StatUtil;
import com.seltarel.timelogger.view.IconfontView;

import java.util.ArrayList;
import java.util.List;

import app.bus.EventPoster;
import app.model.LabeledValue;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分类详情
 */
public class CategoryBarChartFragment extends BaseDataBindingFragment<FragmentCategoryBarChartBinding> {

    private static final String TAG = "CategoryLineChartFragment";

    private BarChart barChart;
    private IconfontView iconView;
    private TextView categoryNameView;

    /**
     * "m" holds until arguments or an event supply a type; StatUtil.formatDateLabel uses it to
     * label each bar.
     */
    private String statType = "m";
    private CategoryModel category;
    private List<LabeledValue> records = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_category_bar_chart;
    }

    @Override
    protected int getContentLayoutId() {
        return 0;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        Bundle arguments = getArguments();
        // Without arguments it returns before registering, so the fragment then receives no
        // events.
        if (arguments == null) {
            return;
        }

        statType = arguments.getString("statType");

        EventPoster.getInstance().register(this);
    }

    @Override
    protected void initView(View view) {
        iconView = getBinding().categoryIcon;
        categoryNameView = getBinding().categoryName;
        barChart = getBinding().barChart;

        SimpleBarChartUtil.setupChart(activity, barChart);
    }

    /**
     * Copies the event's list into records rather than keeping it, then refreshes header and
     * chart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(CategoryStatEvent statEvent) {
        if (statEvent == null) {
            return;
        }
        statType = statEvent.statType;
        category = statEvent.categoryModel;

        records.clear();
        if (!CollectionUtils.isEmpty(statEvent.dataList)) {
            records.addAll(statEvent.dataList);
        }

        bindCategory();
        updateChart();
    }

    @Override
    protected void loadData() {
        // Does nothing unless the host is SingleStatActivity.
        if (activity instanceof SingleStatActivity) {
            SingleStatActivity statActivity = (SingleStatActivity) activity;
            statActivity.loadStatData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventPoster.getInstance().unregister(this);
    }

    private void bindCategory() {
        if (category != null) {
            iconView.setModel(category);
            categoryNameView.setText(category.categoryName);
        }
    }

    /**
     * Reused buffers for labels and bar heights, cleared on every updateChart.
     */
    ArrayList<String> labels = new ArrayList<>();
    ArrayList<Float> hours = new ArrayList<>();
    /**
     * Shows values with one decimal and an "h" suffix, as in "1.5h".
     */
    PercentFormatter hourFormatter = new PercentFormatter() {
        @Override
        public String getFormattedValue(float value) {
            return NumberUtil.format(value,1) + "h";
        }
    };

    private void updateChart() {
        new ArrayList<>();
        labels.clear();
        hours.clear();
        for (int i = 0; i < records.size(); i++) {
            LabeledValue record = records.get(i);
            if (record != null) {
                String dateLabel = StatUtil.formatDateLabel(statType, record);
                labels.add(dateLabel);

                // Weight is read as milliseconds: 5,400,000 / 1000 / 3600 = 1.5 hours.
                float h = record.weight / 1000.0f / 3600f;
                hours.add(h);
            }
        }

        SimpleBarChartUtil.setData(barChart, labels, hours, hourFormatter);
        // At most SingleStatActivity.maxDisplayCount bars are visible at once; the rest are
        // reached by scrolling.
        barChart.setVisibleXRangeMaximum(SingleStatActivity.maxDisplayCount);

        // 除按日统计外, 都缩放x轴
        switch (statType) {
            case "w":
                animateChart();
                break;
            case "m":
                animateChart();
                break;
            case "y":
                animateChart();
                break;
            case "d":
                break;
            case "c":
                animateChart();
                break;
            default:
                animateChart();
                break;
        }
        // Scrolls to the last bar index, for example x = 11 for 12 bars.
        barChart.moveViewToX(hours.size() -1);
    }


    /**
     * postScale(0.5, 1) halves the x scale only, and refreshing the viewport with it applies that
     * scale before a 500 ms animation on both axes.
     */
    private void animateChart() {
        // 缩小x轴漏出最右侧
        Matrix matrix = new Matrix();
        float ratio = 0.5f;
        matrix.postScale(ratio, 1);
        barChart.getViewPortHandler().refresh(matrix, barChart, false);
        barChart.animateXY(500, 500);
    }
}

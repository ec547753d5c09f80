/*
 * Draws each category's share of time as a horizontal bar and shows details for the touched bar.
 * loadDataFromBundle keeps only categories with positive totalSpendTime and sorts them with
 * CategoryComparator. loadData then turns that list into labels and bar entries, placing bars 10
 * units apart in reverse list order, and hands them to HorizontalBarChartUtil. The label
 * formatter, the selection listener and the tap handler all map a bar's x value back to
 * categoryList with the same index arithmetic, so fillChartData and getModelByHighlight must
 * change together. A local broadcast replaces the data and redraws the chart.
 */
package com.seltarel.timelogger.ui.fragment.stat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.common.app.base.fragment.BaseDataBindingFragment;
import com.common.app.ui.util.HorizontalBarChartUtil;
import com.common.framework.util.BroadcastReceiverUtil;
import com.common.framework.util.CollectionUtils;
import com.common.framework.util.TimeUtil;
import com.common.framework.util.NumberUtil;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.FragmentHorizontalBarChartBinding;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.util.NavigationUtil;

import comparator.CategoryComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import settings.TimeLoggerSettings;

public class HorizontalBarChartFragment extends BaseDataBindingFragment<FragmentHorizontalBarChartBinding> {
    private HorizontalBarChart barChart;
    private TextView infoText;
    /**
     * Filtered and sorted source list; its order defines the bar positions and the x-to-category
     * mapping.
     */
    protected ArrayList<CategoryModel> categoryList = new ArrayList<>();
    List<String> labelList = new ArrayList<>();
    List<BarEntry> entryList = new ArrayList<>();


    BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            String action = intent.getAction();
            switch (action) {
                case "com.seltarel.timelogger.UPDATE_TLOGGER.FRAGMENT_NOTIFY_FRAGMENT":
                    Bundle bundle = intent.getExtras();
                    loadDataFromBundle(bundle);
                    // The old selection text describes the previous data set, so it is cleared
                    // before the chart is redrawn.
                    infoText.setText("");
                    loadData();
                    break;
            }
        }
    };

    /**
     * Builds the text drawn on each bar from the bar's percentage and the matching category's
     * time.
     */
    ValueFormatter valueFormatter = new ValueFormatter() {
        @Override
        public String getBarLabel(BarEntry barEntry) {

            if (barEntry == null) {
                return "0%";
            }

            int size = categoryList.size();
            // bars are placed 10 units apart, in reverse list order
            int index = (int) (barEntry.getX() / 10);

            long totalSpendTime = 0;
            // A null or out-of-range lookup leaves the time at 0 instead of failing. For example,
            // with 3 categories, x = 20 gives index 2 and reads categoryList.get(0).
            if (index >= 0 && index < size) {
                totalSpendTime = categoryList.get(size - 1 - index).totalSpendTime;
            }

            String time = formatTime(totalSpendTime);
            float y = barEntry.getY();
            // Above 93 percent only the percentage is shown; at or below it, the formatted time is
            // prefixed in parentheses.
            if (y > 93) {
                return String.format("%s%s", NumberUtil.formatDecimal(y, 2), "%");
            } else {
                return String.format("(%s) %s%s", time, NumberUtil.formatDecimal(y, 2), "%");
            }


        }
    };

    OnChartValueSelectedListener valueSelectedListener = new OnChartValueSelectedListener() {
        @Override
        public void onValueSelected(Entry e, Highlight h) {
            if (barChart != null) {

                // A missing model still produces a line, with an empty name and a zero duration.
                CategoryModel categoryModel = getModelByHighlight(h);
                long totalSpendTime = 0;
                if (categoryModel != null) {
                    totalSpendTime = categoryModel.totalSpendTime;
                }

                String time = formatTime(totalSpendTime);
                String info = String.format("%s (%s) %s%s", categoryModel != null ? categoryModel.categoryName : "", time, NumberUtil.formatDecimal(e.getY(), 2), "%");

                infoText.setText(info);
            }
        }

        @Override
        public void onNothingSelected() {
            infoText.setText("");
        }
    };

    private CategoryModel getModelByHighlight(Highlight h) {
        if (h == null) {
            return null;
        }

        CategoryModel categoryModel = null;
        // The float x is cast to int before dividing, so x = 20.0 becomes 20 and then index 2. Any
        // index outside 0..size-1 gives null.
        int index = (int) h.getX() / 10;
        int size = categoryList.size();
        if (index >= 0 && index < size) {
            categoryModel = categoryList.get(size - 1 - index);
        }

        return categoryModel;
    }

    /**
     * Divides by 1000 before formatting, so totalSpendTime is handled as milliseconds. Integer
     * division drops the remainder, e.g. 90500 becomes 90. The TimeLoggerSettings flag picks
     * between TimeUtil's Hms and clock duration formats.
     */
    private String formatTime(long time) {
        if (TimeLoggerSettings.getInstance().isActivityTimeFormatterShowDay()) {
            return TimeUtil.formatDurationHms(time / 1000);
        }
        return TimeUtil.formatDurationClock(time / 1000);
    }

    /**
     * Walks categoryList backwards so the last category lands at x = 0; with 3 categories, i = 2,
     * 1, 0 give x = 0, 10, 20. Labels are added in the same order as the entries. Null models are
     * skipped, and an empty or null list leaves the output lists untouched.
     */
    private static void fillChartData(List<CategoryModel> categoryList, List<String> labelList, List<BarEntry> entryList) {
        if (CollectionUtils.isEmpty(categoryList) || labelList == null || entryList == null) {
            return;
        }

        for (int i = categoryList.size() - 1; i >= 0; i--) {
            CategoryModel model = categoryList.get(i);
            if (model != null) {
                labelList.add(model.getStatCategoryName());
                float timePercent = model.timePercent;
                float index = 10 * (categoryList.size() - 1 - i);
                entryList.add(new BarEntry(index, timePercent));
            }
        }
    }


    private void loadDataFromBundle(Bundle bundle) {
        categoryList.clear();
        if (bundle != null) {
            List<CategoryModel> list = (ArrayList<CategoryModel>) bundle.getSerializable("dataList");
            if (!CollectionUtils.isEmpty(list)) {
                CopyOnWriteArrayList<CategoryModel> categoryInfoModels = new CopyOnWriteArrayList<>();
                for (CategoryModel e : list) {
                    // Categories with no spent time are dropped here, so they get neither a bar
                    // nor a slot in the index mapping.
                    if (e.totalSpendTime > 0) {
                        categoryInfoModels.add(e);
                    }
                }
                categoryList.addAll(categoryInfoModels);
                sortData();
            }
        }
    }

    @Override
    protected void loadData() {
        // Clearing first keeps a reload from appending to the previous bars and labels.
        labelList.clear();
        entryList.clear();
        fillChartData(categoryList, labelList, entryList);
        HorizontalBarChartUtil.setData(barChart, labelList, entryList, valueFormatter);
    }

    protected void sortData() {
        if (CollectionUtils.isEmpty(categoryList)) {
            return;
        }

        Collections.sort(categoryList, new CategoryComparator());

    }

    @Override
    protected int getContentLayoutId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_horizontal_bar_chart;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        // Reads getArguments() rather than the bundle parameter.
        loadDataFromBundle(getArguments());

    }

    @Override
    protected void initView(View view) {

        barChart = ((FragmentHorizontalBarChartBinding) getBinding()).barChart;
        infoText = ((FragmentHorizontalBarChartBinding) getBinding()).tvShowTime;

        // The same valueFormatter instance goes to setupChart here and to setData in loadData.
        HorizontalBarChartUtil.setupChart(activity, barChart, valueFormatter, valueSelectedListener);

        barChart.setOnChartGestureListener(gestureListener);

        BroadcastReceiverUtil.registerLocalReceiver(updateReceiver, "com.seltarel.timelogger.UPDATE_TLOGGER.FRAGMENT_NOTIFY_FRAGMENT");
    }

    OnChartGestureListener gestureListener = new OnChartGestureListener() {
        @Override
        public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

        }

        @Override
        public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

        }

        @Override
        public void onChartLongPressed(MotionEvent me) {

        }

        @Override
        public void onChartDoubleTapped(MotionEvent me) {

        }

        @Override
        public void onChartSingleTapped(MotionEvent me) {

            // Taps that miss every bar, or hit an index outside categoryList, return without
            // navigating.
            Highlight high = barChart.getHighlightByTouchPoint(me.getX(), me.getY());

            CategoryModel categoryModel = getModelByHighlight(high);
            if (categoryModel == null) {
                return;
            }

            NavigationUtil.openStatPage(activity, categoryModel, 2);
        }

        @Override
        public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

        }

        @Override
        public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

        }

        @Override
        public void onChartTranslate(MotionEvent me, float dX, float dY) {

        }
    };

    @Override
    public void onDestroyView() {
        // Unregistering before super.onDestroyView pairs with the registration in initView.
        BroadcastReceiverUtil.unregisterLocalReceiver(updateReceiver);
        super.onDestroyView();
    }

}

/*
 * Draws a line chart of total logged hours per period (day, week, month or year, chosen by
 * statType) over a run of recent periods counted from the current date. loadChartData gets the
 * period bounds from DateRangeUtil, loads all activities overlapping the whole span with one
 * query, sums each activity's time inside each period, and renderChart turns the millisecond
 * totals into hours for LineChartStyler. chartData, xLabels and entries line up by index and are
 * cleared at the start of each load; the value-selection listener reads chartData and xLabels at
 * the tapped x index to fill the summary text. A local broadcast can change statType and force a
 * reload.
 */
package com.seltarel.timelogger.ui.fragment.stat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.model.LabeledValue;

import com.common.app.base.fragment.BaseDataBindingFragment;
import com.common.app.ui.util.LineChartStyler;
import com.common.framework.util.BroadcastReceiverUtil;
import com.common.framework.util.CollectionUtils;
import com.common.framework.util.TimeUtil;
import com.common.framework.util.NumberUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.TimeRecordBean;
import com.seltarel.timelogger.data.db.TimeLoggerRepository;
import com.seltarel.timelogger.databinding.FragmentAllCategoriesLineChartBinding;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.ui.activity.stat.SingleStatActivity;
import com.seltarel.timelogger.util.DateRangeUtil;
import com.seltarel.timelogger.util.StatUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import settings.TimeLoggerSettings;

public class AllCategoriesLineChartFragment extends BaseDataBindingFragment<FragmentAllCategoriesLineChartBinding> {

    private static final String TAG = "AllCategoriesLineChartFragment";

    /**
     * Set to the current date in initArgs; queryRecords parses them as integers.
     */
    private String year, month, day;
    private int weekOfYear;
    /**
     * Resolved in initArgs from the arguments, then settings, then "m"; a refresh broadcast may
     * replace it.
     */
    private String statType = "m"; // d,w,m,y

    /**
     * One entry per period: the label is "begin~end" and the weight is total milliseconds spent in
     * that period.
     */
    private List<LabeledValue> chartData = new ArrayList<>();
    private LineChart lineChart;
    private TextView summaryText;

    /**
     * Takes statType from the extras when present and non-empty, else keeps the current one; the
     * summary is cleared because the old selection no longer matches the new data.
     */
    BroadcastReceiver refreshReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent != null) {
                        String action = intent.getAction();
                        switch (action) {
                            case "com.seltarel.timelogger.UPDATE_TLOGGER.FRAGMENT_NOTIFY_FRAGMENT":
                                Bundle bundle = intent.getExtras();
                                if (bundle != null) {
                                    String type = bundle.getString("statType");
                                    if (type != null && !type.isEmpty()){
                                        statType = type;
                                    }
                                }
                                summaryText.setText("");
                                loadChartData();
                                break;
                        }
                    }
                }
            };

    /**
     * Built by renderChart: each Entry's x is its index in chartData, and the label at that index
     * is its axis text.
     */
    ArrayList<String> xLabels = new ArrayList<>();
    ArrayList<Entry> entries = new ArrayList<>();

    /**
     * Shows values as hours with one decimal and an "h" suffix.
     */
    ValueFormatter valueFormatter =
            new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return NumberUtil.formatDecimal(value, 1)
                            + "h";
                }
            };

    /**
     * The bounds check keeps the cast x index within chartData. Example: a weight of 5,400,000 ms
     * gives 5,400,000 / 1000 / 3600 = 1.5, shown as "label: 1.5h"; the label falls back to empty
     * if xLabels is shorter.
     */
    OnChartValueSelectedListener valueSelectedListener =
            new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    if (lineChart != null
                            && e.getX() >= 0
                            && e.getX() < chartData.size()) {
                        int xValueIndex = (int) e.getX();
                        LabeledValue pie = chartData.get(xValueIndex);
                        if (pie != null) {
                            float spendHours = pie.weight / 1000.0F / 3600.0F;
                            String selectedDate = (xValueIndex < xLabels.size()) ? xLabels.get(xValueIndex) : "";
                            String summary = String.format("%s: %sh", selectedDate, NumberUtil.formatDecimal(spendHours, 1));
                            summaryText.setText(summary);
                        }
                    }
                }

                @Override
                public void onNothingSelected() {
                    summaryText.setText("");
                }
            };

    OnChartGestureListener gestureListener =
            new OnChartGestureListener() {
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

    /**
     * Clears all three lists first so a reload replaces the old points; with no ranges it returns
     * before renderChart, leaving the chart as it was drawn.
     */
    private void loadChartData() {
        chartData.clear();
        xLabels.clear();
        entries.clear();
        List<TimeRecordBean> records = queryRecords();
        if (CollectionUtils.isEmpty(records))
            return;

        TimeRecordBean first = records.get(0);
        TimeRecordBean last = records.get(records.size() - 1);
        // One query spanning from the first range's begin to the last range's end, instead of one
        // query per range.
        List<ActivityModel> activities = TimeLoggerRepository.listOverlapping(first.getBeginTime(), last.getEndTime());

        // Keyed by the "begin~end" string; two ranges with identical bounds share one key, and the
        // second pass gives both the same total.
        Map<String, Long> totalCache = new ConcurrentHashMap<>();
        for (TimeRecordBean record : records) {
            String begin = record.getBeginTime();
            String end = record.getEndTime();
            String timestamp = String.format("%s~%s", begin, end);
            long total = 0;
            // Seeding zero means a range with no overlapping activity still gets a point.
            totalCache.put(timestamp, total);

            for (ActivityModel item : activities) {
                if (item == null)
                    continue;
                // Each activity contributes only its time within this range; zero or negative
                // results are skipped.
                long spendTime = item.getSpendTime(begin, end);
                if (spendTime <= 0)
                    continue;
                totalCache.put(timestamp, totalCache.get(timestamp) + spendTime);
            }
        }

        // Second pass builds chartData in the order DateRangeUtil returned the ranges.
        for (TimeRecordBean record : records) {
            String begin = record.getBeginTime();
            String end = record.getEndTime();
            String timestamp = String.format("%s~%s", begin, end);
            long totalTime = totalCache.getOrDefault(timestamp, 0L);
            chartData.add(new LabeledValue(timestamp, totalTime));
        }
        renderChart();
    }

    /**
     * Labels are formatted per statType and weights converted from milliseconds to hours; the
     * chart is updated only when there is at least one point.
     */
    private void renderChart() {
        for (int i = 0; i < chartData.size(); i++) {
            LabeledValue item = chartData.get(i);
            if (item == null)
                continue;
            String label = StatUtil.formatDateLabel(statType, item);
            xLabels.add(label);
            float weight = item.weight / 1000.0F / 3600.0F;
            entries.add(new Entry(i, weight));
        }

        if (entries.size() > 0) {
            LineChartStyler.updateChart(lineChart, xLabels, entries, valueFormatter);
            // Limits how many points are visible at once; the rest are reached by scrolling.
            lineChart.setVisibleXRangeMaximum(SingleStatActivity.maxDisplayCount);

            switch (statType) {
                case "m":
                case "y":
                    // Only monthly and yearly views get the extra viewport scaling.
                    scaleViewport();
                    break;
            }
            // Moves the view to the last point so the last period in the list is on screen.
            lineChart.moveViewToX(entries.size() - 1);
        }
    }

    /**
     * Counts per type: 24 months, 52 weeks or 30 days back from the current date; "y" passes only
     * the year, and an unknown type falls back to the monthly query. A parse or range failure is
     * printed and leaves the initial empty list, which loadChartData treats as nothing to draw.
     */
    private List<TimeRecordBean> queryRecords() {
        List<TimeRecordBean> records = new ArrayList<>();
        try {
            switch (statType) {
                case "y":
                    records = DateRangeUtil.getRecentYearRanges(Integer.parseInt(year));
                    break;
                case "m":
                    records = DateRangeUtil.getRecentMonthRanges(Integer.parseInt(year), Integer.parseInt(month), 24);
                    break;
                case "w":
                    records = DateRangeUtil.getRecentWeekRanges(Integer.parseInt(year), weekOfYear, 52);
                    break;
                case "d":
                    records = DateRangeUtil.getRecentDayRanges(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day), 30);
                    break;
                default:
                    records = DateRangeUtil.getRecentMonthRanges(Integer.parseInt(year), Integer.parseInt(month), 24);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return records;
    }

    /**
     * Applies an x-axis scale factor of 0.5 with y unchanged through the chart's viewport handler;
     * the false argument skips the invalidate on refresh.
     */
    private void scaleViewport() {
        // scale the viewport
        android.graphics.Matrix chartViewport = new android.graphics.Matrix();
        chartViewport.postScale(0.5f, 1f);
        lineChart.getViewPortHandler().refresh(chartViewport, lineChart, false);
    }

    @Override
    protected void loadData() {
        loadChartData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_categories_line_chart;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the local registration done in initArgs.
        BroadcastReceiverUtil.unregisterLocalReceiver(refreshReceiver);
        super.onDestroyView();
    }

    @Override
    protected int getContentLayoutId() {
        return 0;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            statType = arguments.getString("statType");
            if (statType == null || statType.isEmpty()) {
                // fallback to statType in settings
                statType = TimeLoggerSettings.getInstance().getStatType();
                if (statType == null || statType.isEmpty()) {
                    // fallback to default statType (monthly stat)
                    statType = "m";
                }
            }
        } else {
            // fallback to statType in settings
            statType = TimeLoggerSettings.getInstance().getStatType();
            if (statType == null || statType.isEmpty()) {
                // fallback to default statType (monthly stat)
                statType = "m";
            }
        }

        year = TimeUtil.formatNow("yyyy");
        month = TimeUtil.formatNow("MM");
        day = TimeUtil.formatNow("dd");
        weekOfYear = TimeUtil.getWeekOfYear(new Date());

        BroadcastReceiverUtil.registerLocalReceiver(refreshReceiver, "com.seltarel.timelogger.UPDATE_TLOGGER.FRAGMENT_NOTIFY_FRAGMENT");
    }

    @Override
    protected void initView(View rootView) {
        lineChart = getBinding().lineChart;
        summaryText = getBinding().tvSummary;

        LineChartStyler.setupChart(lineChart);

        lineChart.setOnChartValueSelectedListener(valueSelectedListener);
        lineChart.setOnChartGestureListener(gestureListener);
    }

}

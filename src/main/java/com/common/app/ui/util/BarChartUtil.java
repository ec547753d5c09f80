/*
 * Sets up and fills a vertical MPAndroidChart BarChart whose bars are indexed 0..n-1 and labelled
 * from a string list. setupChart styles the chart and axes, loads colours from resources into
 * static fields, and ends by calling setData with empty lists so the chart has a BarData. Later
 * setData calls reuse that data set and only swap its entries, rescale the left axis and redraw.
 * The colours are static and shared by every chart set up here, so the last setupChart call
 * decides the colours used for any data created afterwards.
 */
package com.common.app.ui.util;

import android.content.Context;
import android.text.TextUtils;

import com.common.app.R;
import com.common.framework.util.NumberUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.YAxisLabelPosition;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class BarChartUtil {
    /**
     * Filled in by setupChart. Until then they are 0, so createDataSet and createData must run
     * after setupChart.
     */
    private static int backgroundColor;
    private static int lineColor;
    private static int textColor;
    private static int barColor;

    private static BarData createData(BarDataSet set, final List<String> labels) {
        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set);
        BarData data = new BarData(dataSets);
        // The bar width grows with the number of labels and is capped at 0.4. For example, 3
        // labels give 0.225 and 6 labels give 0.45, which is cut to 0.4.
        float barWidth = labels.size() * 0.075f;
        data.setBarWidth(barWidth > 0.4f ? 0.4f : barWidth);
        data.setValueTextSize(10f);
        data.setValueTextColor(textColor);
        // Value labels on the bars are formatted by NumberUtil.format with argument 1.
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                            ViewPortHandler viewPortHandler) {
                return NumberUtil.format(value, 1);
            }
        });
        return data;
    }

    private static BarDataSet createDataSet(ArrayList<BarEntry> yVals) {
        BarDataSet set = new BarDataSet(yVals, "");
        set.setColors(new int[]{barColor});
        set.setValueTextSize(9f);
        return set;
    }

    /**
     * 设置图标基本信息
     */
    public static void setupChart(Context mContext, BarChart mChart) {
        mChart.getDescription().setEnabled(false);
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setHighlightPerDragEnabled(false);
        // The colours are read before setupXAxis and setupYAxis, which apply textColor and
        // lineColor.
        backgroundColor = mContext.getResources().getColor(R.color.transparent);
        lineColor = mContext.getResources().getColor(R.color.line_main);
        textColor = mContext.getResources().getColor(R.color.text_color_grey);
        barColor = mContext.getResources().getColor(R.color.bg_color_char_bar_green);
        mChart.setBackgroundColor(backgroundColor);
        setupXAxis(mChart);
        setupYAxis(mChart);
        mChart.getAxisRight().setEnabled(false);
        mChart.animateY(1500);
        Legend l = mChart.getLegend();
        l.setEnabled(false);
        // An initial empty load goes through the create branch of setData, so later calls take the
        // update branch.
        setData(mChart, new ArrayList<String>(), new ArrayList<Float>(), null);
    }

    public static void setData(BarChart mChart, final List<String> labels, List<Float> datas, ValueFormatter valueFormatter) {
        ArrayList<BarEntry> yVals = new ArrayList<BarEntry>();
        float maxYVal = 0f;
        // The loop is driven by labels.size(), so datas needs at least as many elements as labels.
        for (int i = 0; i < labels.size(); i++) {
            float val = datas.get(i);
            // A zero value is plotted as 0.01 instead of 0.
            if (val == 0) {
                val = 0.01f;
            }
            yVals.add(new BarEntry(i, val));
            if (val > maxYVal) {
                maxYVal = val;
            }
        }

        mChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Maps an x-axis value to a label by truncating it to an index. Value 2.0 with 3
                // labels gives labels[2], and values past the end give an empty label.
                if (labels.size() > value) {
                    return labels.get((int) value);
                } else {
                    return "";
                }
            }
        });
        // Rounds the largest value to the nearest integer, with a floor of 10. For example, 23.6
        // gives 24 and 4.2 gives 10. maxYVal starts at 0, so all-negative data also gives 10.
        int axisMax = (int) (maxYVal + 0.5);
        if (axisMax < 10) {
            axisMax = 10;
        }
        mChart.getAxisLeft().setAxisMaximum(axisMax);
        // When the chart already has a data set, its entries are replaced in place and the chart
        // is told to recompute and redraw.
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals);
            if (valueFormatter != null) {
                set1.setValueFormatter(valueFormatter);
            }
            // The same width rule as createData, recomputed for the new label count.
            float barWidth = labels.size() * 0.075f;
            mChart.getData().setBarWidth(barWidth > 0.4f ? 0.4f : barWidth);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
            mChart.invalidate();
        } else {
            // First load: builds the data set and BarData, then attaches them to the chart.
            BarDataSet set = createDataSet(yVals);
            if (valueFormatter != null) {
                set.setValueFormatter(valueFormatter);
            }
            BarData data = createData(set, labels);
            mChart.setData(data);
        }
    }

    private static void setupXAxis(BarChart mChart) {
        // 设置X轴
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 allows at most one x label per bar index.
        xAxis.setGranularity(1f);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(textColor);
        xAxis.setDrawAxisLine(true);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setAxisLineColor(lineColor);
    }

    private static void setupYAxis(BarChart mChart) {
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setPosition(YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextColor(textColor);
        // 设置Y轴虚线
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setAxisLineColor(lineColor);
        leftAxis.setGridColor(lineColor);
    }

    private static int parseStart(String key) {
        if (TextUtils.isEmpty(key)) {
            return 0;
        }
        // Returns the integer before the first '-', so "12-34" gives 12. A key without '-' is
        // parsed whole, and non-digits throw NumberFormatException.
        return Integer.parseInt(key.split("-")[0]);
    }

    private static int parseEnd(String key) {
        if (TextUtils.isEmpty(key)) {
            return 0;
        }
        // Returns the integer after the first '-', so "12-34" gives 34. A key without '-' throws
        // ArrayIndexOutOfBoundsException.
        return Integer.parseInt(key.split("-")[1]);
    }

}

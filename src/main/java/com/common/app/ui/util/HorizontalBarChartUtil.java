/*
 * Sets up and fills an MPAndroidChart HorizontalBarChart whose bars sit at x positions 10 apart
 * and extend along a fixed 0–100 value axis. setupChart styles the chart, reads colours from
 * resources into static fields, wires an optional selection listener and calls setData with null
 * data so a BarData exists. Later setData calls reuse that data set, replace its entries and
 * redraw. Every setData call also adjusts the viewport zoom from the label count. The colour
 * fields are static, so they hold whatever the most recent setupChart call loaded.
 */
package com.common.app.ui.util;

import android.app.Activity;
import android.graphics.Matrix;

import com.common.app.R;
import com.common.framework.util.CollectionUtils;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class HorizontalBarChartUtil {
    public static int defaultSize = 40;
    private static int backgroundColor;
    private static int lineColor;
    private static int textColor;
    private static int barColor;
    /**
     * The text size shared by the x axis and the right-hand value axis.
     */
    private static float axisTextSize = 11.0f;

    private static BarData createData(BarDataSet set, List<BarEntry> barEntries) {
        int count = barEntries.size();
        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set);
        BarData data = new BarData(dataSets);
        // getBarWidth returns 9 whatever the count. With entries spaced 10 apart on x, this leaves
        // a gap of 1 between bars.
        data.setBarWidth(getBarWidth(count));
        data.setValueTextSize(10f);
        data.setValueTextColor(textColor);
        return data;
    }

    private static float getBarWidth(int count) {
        float barWidth = 9.0f;
        return barWidth;
    }

    /**
     * 设置图标基本信息
     */
    public static void setupChart(Activity mContext, HorizontalBarChart mChar,
                                  ValueFormatter valueFormatter, OnChartValueSelectedListener l) {
        mChar.getDescription().setEnabled(false);
        mChar.setDrawBarShadow(false);
        mChar.setDrawValueAboveBar(true);
        // The library draws value labels only while the visible entries number fewer than 100.
        mChar.setMaxVisibleValueCount(100);
        mChar.setPinchZoom(false);
        mChar.setDrawGridBackground(false);
        mChar.setTouchEnabled(true);
        mChar.setDragDecelerationFrictionCoef(0.9f);
        mChar.setDragEnabled(true);
        // Scaling is allowed only on the chart's Y direction. Pinch zoom is off, so the two axes
        // do not zoom together.
        mChar.setScaleXEnabled(false);
        mChar.setScaleYEnabled(true);
        mChar.setHighlightPerDragEnabled(true);
        backgroundColor = mContext.getResources().getColor(R.color.transparent);
        lineColor = mContext.getResources().getColor(R.color.line_main);
        textColor = mContext.getResources().getColor(R.color.text_color_grey);
        barColor = mContext.getResources().getColor(R.color.bg_color_char_bar_green);
        mChar.setBackgroundColor(backgroundColor);
        // 柱狀圖宽高的比例
        mChar.setFitBars(true);
        // Adds 60 of extra offset on the right, keeping the left, top and bottom offsets at 0.
        mChar.setExtraOffsets(0, 0, 60, 0);
        if (l != null) {
            mChar.setOnChartValueSelectedListener(l);
        }
        setupXAxis(mChar);
        setupYAxis(mChar);
        mChar.animateY(1500);
        Legend l2 = mChar.getLegend();
        l2.setEnabled(false);
        // Loads empty data so the chart has a BarData, which also applies valueFormatter when it
        // is not null.
        setData(mChar, null, null, valueFormatter);
    }

    private static void adjustViewport(HorizontalBarChart mChar, int count) {
        // Fewer than 10 labels resets any zoom. With 10 or more, the viewport's vertical scale is
        // doubled and a short 300 ms animation is run.
        if (count < 10) {
            mChar.fitScreen();
            return;
        }
        Matrix m = new Matrix();
        m.postScale(1f, 2f);
        mChar.getViewPortHandler().refresh(m, mChar, false);
        mChar.animateXY(300, 300);
    }

    public static void setData(HorizontalBarChart chart, final List<String> labels,
                               List<BarEntry> yVals, ValueFormatter valueFormatter) {
        // A null yVals is treated as an empty list, so the first load from setupChart creates an
        // empty data set.
        if (yVals == null) {
            yVals = new ArrayList<BarEntry>();
        }
        final int count = CollectionUtils.isEmpty(labels) ? 0 : labels.size();
        int entryCount = yVals.size();

        // Asks for one x label per category without forcing exact placement.
        chart.getXAxis().setLabelCount(count, false);
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                try {
                    // Label indices are the x value divided by 10, so value 20 gives labels[2]. A
                    // null labels list or a bad index is caught and gives an empty label.
                    if (labels.size() > (value / 10.0f)) {
                        return labels.get((int) value / 10);
                    } else {
                        return "";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
        });

        // Update path: entries are replaced and the formatter is set on the whole BarData, so it
        // applies to every data set.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(yVals);
            float w = getBarWidth(entryCount);
            chart.getData().setBarWidth(w);
            if (valueFormatter != null) {
                chart.getData().setValueFormatter(valueFormatter);
            }
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
            chart.invalidate();
        } else {
            BarDataSet set = new BarDataSet(yVals, "");
            set.setColor(barColor);
            set.setValueTextSize(10f);
            BarData data = createData(set, yVals);
            if (valueFormatter != null) {
                data.setValueFormatter(valueFormatter);
            }
            chart.setData(data);
        }

        // Runs after the data is set, so the zoom matches the new label count.
        adjustViewport(chart, count);
    }

    private static void setupXAxis(HorizontalBarChart mChar) {
        // 设置X轴
        XAxis xAxis = mChar.getXAxis();
        xAxis.setPosition(XAxisPosition.BOTTOM);
        xAxis.setTextSize(axisTextSize);
        xAxis.setTextColor(textColor);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setAvoidFirstLastClipping(true);
        // Granularity 10 matches the spacing of 10 between bar positions.
        xAxis.setGranularity(10f);

        // Adds 0.1 of padding below the lowest x position and 1 above the highest.
        xAxis.setSpaceMin(0.1f);
        xAxis.setSpaceMax(1f);
        xAxis.setAxisLineColor(lineColor);
    }

    private static void setupYAxis(HorizontalBarChart mChar) {

        // Y轴
        YAxis rightAxis = mChar.getAxisRight();
        rightAxis.setAxisMinimum(0f);
        // The right axis is fixed to 0–100. With six forced labels these fall at 0, 20, 40, 60, 80
        // and 100.
        rightAxis.setAxisMaximum(100f);
        rightAxis.setTextColor(textColor);
        rightAxis.setTextSize(axisTextSize);
        rightAxis.enableGridDashedLine(10f, 10f, 0f);
        rightAxis.setDrawLimitLinesBehindData(true);
        rightAxis.setDrawAxisLine(true);
        rightAxis.setAxisLineColor(lineColor);
        rightAxis.setGridColor(lineColor);
        rightAxis.setLabelCount(6, true);
        rightAxis.setDrawGridLines(true);
        // The left axis is hidden but given the same 0–100 range. Data sets use the left axis by
        // default, so this range is the one that sizes the bars.
        mChar.getAxisLeft().setEnabled(false);
        mChar.getAxisLeft().setAxisMaximum(100f);
        mChar.getAxisLeft().setAxisMinimum(0f);
    }

}

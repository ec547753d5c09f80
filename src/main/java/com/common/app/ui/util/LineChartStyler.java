/*
 * Styles an MPAndroidChart LineChart as a horizontally zoomable, draggable white-on-dark chart and
 * loads point data into it, using static methods only. setupChart must run first; it sets
 * interaction, axes and a hidden legend, and installs an empty LineData. updateChart sets
 * index-based x labels and then either refreshes the first data set or, on the first call, creates
 * one with createDataSet. Colors come from the application's resources.
 */
package com.common.app.ui.util;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.common.app.R;
import com.common.app.base.BaseApplication;
import com.common.framework.util.CollectionUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineChartStyler {

    private static int getColor(int colorId) {
        return BaseApplication.getInstance().getResources().getColor(colorId);
    }

    public static LineDataSet createDataSet(ArrayList<Entry> values) {
        LineDataSet set = new LineDataSet(values, "DataSet");
        // Turns off icons on entries. The rest of the style gives a white line of width 1, white
        // circles of radius 3, a filled area and values at text size 9.
        set.setDrawIcons(false);
        set.setColor(Color.WHITE);
        set.setCircleColor(Color.WHITE);
        set.setLineWidth(1f);
        set.setCircleRadius(3f);
        set.setDrawCircleHole(false);
        set.setValueTextSize(9f);
        set.setDrawFilled(true);
        set.setFormLineWidth(1f);
        set.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set.setFormSize(15.f);
        set.setDrawValues(true);
        return set;
    }

    public static void setupChart(LineChart chart) {
        configureInteraction(chart);
        configureXAxis(chart);
        configureYAxis(chart);
        Legend l = chart.getLegend();
        l.setEnabled(false);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        // The empty LineData makes the first updateChart call see no data sets and build one.
        chart.setData(new LineData());
    }

    private static void configureInteraction(LineChart chart) {
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("");
        chart.setDrawGridBackground(false);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        // Only horizontal scaling is allowed, so users can zoom into the x range while the y range
        // stays fixed.
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(false);
        chart.setPinchZoom(true);
    }

    public static void updateChart(LineChart chart, final List<String> xValues, ArrayList<Entry> data, ValueFormatter formatter) {
        int xCount = CollectionUtils.isEmpty(xValues) ? 0 : xValues.size();
        int yCount = data.size();
        XAxis xAxis = chart.getXAxis();
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                if (index >= 0 && index < xValues.size()) {
                    return xValues.get((int) value);
                }
                return "";
            }
        });

        // The reuse path swaps in the new points without calling fitScreen, so the current zoom
        // and scroll position stay. The formatter is used only when a set is first created.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            List<ILineDataSet> lineDataSets = ((LineData) (chart.getData())).getDataSets();
            if (!CollectionUtils.isEmpty(lineDataSets)) {
                LineDataSet lineDataSet = (LineDataSet) lineDataSets.get(0);
                lineDataSet.setValues(data);
                chart.getData().notifyDataChanged();
            }
            chart.notifyDataSetChanged();
        } else {
            // The first-fill path builds a styled set, applies the optional formatter, and makes
            // that set the only data set.
            LineDataSet set = createDataSet(data);
            if (formatter != null) {
                set.setValueFormatter(formatter);
            }
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);
            LineData lineData = new LineData(dataSets);
            lineData.setValueTextColor(getColor(R.color.text_color_white));
            chart.setData(lineData);
        }
        chart.invalidate();
    }

    private static void configureXAxis(LineChart chart) {
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(9f);
        xAxis.setTextColor(getColor(R.color.text_color_white));
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false); //X轴竖线
        xAxis.setGranularity(1f);
        // Pads the axis by 0.1 x units before the first point and 1 unit after the last, so the
        // end points do not sit on the chart's edges.
        xAxis.setSpaceMin(0.1f);
        xAxis.setSpaceMax(1f);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setAxisLineColor(getColor(R.color.line_chart));
    }

    private static void configureYAxis(LineChart chart) {
        YAxis leftAxis = chart.getAxisLeft();
        // The left axis starts at 0, and the right axis is hidden.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextColor(getColor(R.color.text_color_white));
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.setDrawAxisLine(false); //最左边的竖线
        leftAxis.setGridColor(getColor(R.color.line_chart)); //Y轴虚线条颜色
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
    }
}

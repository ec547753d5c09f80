/*
 * Styles an MPAndroidChart LineChart in a fixed, non-interactive white-on-dark look and fills it
 * from labeled values. Callers run setupChart first, which styles the chart, axes and legend and
 * installs an empty LineData. toEntries turns the values into entries. updateChart then either
 * swaps the points of the chart's first data set or, when the chart has no data sets, builds one
 * with createDataSet. Colors are resolved through the application object, so BaseApplication must
 * already exist. An instance only holds a chart reference; the other methods are static.
 */
package com.common.app.ui.util;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.common.app.R;
import com.common.app.base.BaseApplication;
import com.common.framework.util.CollectionUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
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

import app.model.LabeledValue;

/**
 * 曲线图帮助类
 */
public class LineChartHelper {

    private LineChart chart;//曲线图控件

    public LineChartHelper(LineChart chart) {
        this.chart = chart;
    }

    /**
     * Resolves the color against the application's resources rather than an activity's, which lets
     * static methods use it without a context argument.
     */
    private static int getColor(int colorId) {
        return BaseApplication.getInstance().getResources().getColor(colorId);
    }

    /**
     * 创建曲线数据集
     *
     * @return 曲线图数据集合
     */
    public static LineDataSet createDataSet(ArrayList<Entry> values) {
        // Styles one series as a white line of width 1, with filled white circles of radius 3, the
        // area under the line filled, and point values drawn at text size 9. The dashed form
        // settings only shape the legend entry, which setupChart hides.
        LineDataSet set = new LineDataSet(values, "DataSet");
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

    /**
     * 将体重值转换成绘图Entry对象
     *
     * @param list 体重值
     * @return Entry类型的列表
     */
    public static ArrayList<Entry> toEntries(List<LabeledValue> list) {
        ArrayList<Entry> values = new ArrayList<>();
        // A null or empty list yields an empty list of entries.
        if (list != null && list.size() > 0) {
            int index = 1;
            // Walks the list from its end and numbers x from 1, so the last element is plotted
            // first. For [a, b, c] the entries become (1, c.weight), (2, b.weight), (3, a.weight).
            for (int i = list.size() - 1; i >= 0; i--) {
                LabeledValue chartData = list.get(i);
                values.add(new Entry(index++, chartData.weight));
            }
        }
        return values;
    }

    /**
     * 设置图表基本属性
     *
     * @param chart 曲线图控件
     */
    public static void setupChart(LineChart chart) {
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("");
        chart.setDrawGridBackground(false);
        configureInteraction(chart);
        configureXAxis(chart);
        configureYAxis(chart);
        Legend l = chart.getLegend();
        l.setEnabled(false);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        // With an empty LineData, getDataSetCount() is 0, so the first updateChart call takes the
        // branch that creates a data set.
        chart.setData(new LineData());
    }

    //配置触摸和缩放
    private static void configureInteraction(LineChart chart) {
        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        // Touch is disabled above, so the chart ignores gestures and this flag matters only if
        // touch is turned on again.
        chart.setPinchZoom(true);
    }

    /**
     * 刷新图表数据
     *
     * @param chart   曲线图控件
     * @param xValues X轴坐标值
     * @param data    曲线图数据
     */
    public static void updateChart(LineChart chart, final List<String> xValues, ArrayList<Entry> data, ValueFormatter formatter) {
        int xCount = CollectionUtils.isEmpty(xValues) ? 0 : xValues.size();
        int yCount = data.size();

        // Asks for one label per x value; false lets the axis space labels itself instead of
        // forcing exactly that many.
        chart.getXAxis().setLabelCount(xCount, false);
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The label is looked up by the x value itself, and the modulo leaves a
                // non-negative index below the size unchanged. With three labels, x=2 shows
                // xValues.get(2), and x=3 (the last point from toEntries) shows an empty label.
                if (xValues.size() > value) {
                    return xValues.get((int) value % xValues.size());
                }
                return "";
            }
        });

        // This is the reuse path. It replaces only the points of the first data set, so the set's
        // styling stays, and it notifies both the data and the chart so that ranges are
        // recomputed. The formatter argument is applied only when a set is first created.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            // Resets any zoom so that the new points are shown in full.
            chart.fitScreen();
            List<ILineDataSet> lineDataSets = ((LineData) (chart.getData())).getDataSets();
            if (!CollectionUtils.isEmpty(lineDataSets)) {
                LineDataSet lineDataSet = (LineDataSet) lineDataSets.get(0);
                lineDataSet.setValues(data);
                chart.getData().notifyDataChanged();
            }
            chart.notifyDataSetChanged();
        } else {
            // This is the first-fill path. It builds a styled set, applies the optional value
            // formatter, and makes that set the chart's only data set.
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
        // Redraws in both branches.
        chart.invalidate();
    }

    //配置X轴的样式
    private static void configureXAxis(LineChart chart) {
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(9f);
        xAxis.setLabelCount(8, false);
        xAxis.setTextColor(getColor(R.color.text_color_white));
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false); //X轴竖线
        // A granularity of 1 keeps labels on whole x steps, matching the integer x values from
        // toEntries.
        xAxis.setGranularity(1f);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setAxisLineColor(getColor(R.color.line_chart));
    }

    //配置Y轴的样式
    private static void configureYAxis(LineChart chart) {
        YAxis leftAxis = chart.getAxisLeft();
        // Fixes the bottom of the left axis at 0. The right axis is hidden below, so the left axis
        // is the only scale.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setStartAtZero(true);
        leftAxis.setTextColor(getColor(R.color.text_color_white));
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.setDrawAxisLine(false); //最左边的竖线
        leftAxis.setGridColor(getColor(R.color.line_chart)); //Y轴虚线条颜色
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    public LineChart getChart() {
        return chart;
    }
}

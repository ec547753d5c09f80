/*
 * Styles an MPAndroidChart PieChart as a donut that shows percentages outside the slices, and
 * fills it from PieEntry values with a chosen color array. parseColors supplies that array: either
 * the built-in palette or colors parsed from strings. setupChart sets the look, the listeners, a
 * hidden legend and an entry animation. setData can then be called with each new list of values.
 */
package com.common.app.ui.util;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.common.app.R;
import com.common.framework.util.CollectionUtils;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class PieChartUtil {

    /**
     * A default palette of 15 colors. A data set reuses colors from its start when there are more
     * slices than colors.
     */
    public final static int[] colors = new int[]{Color.rgb(207, 248, 246), Color.rgb(217, 80, 138), Color.rgb(254, 149, 7),
            Color.rgb(254, 247, 120), Color.rgb(53, 194, 209), Color.rgb(192, 255, 140), Color.rgb(217, 184, 162),
            Color.rgb(179, 48, 80),
            Color.rgb(255, 102, 0), Color.rgb(245, 199, 0),
            Color.rgb(106, 150, 31), Color.rgb(191, 134, 134),
            Color.rgb(255, 208, 140), Color.rgb(140, 234, 255), Color.rgb(255, 140, 157)};

    public static int[] parseColors(List<String> colorListString, boolean parseColorString) {
        // The shared palette array itself is returned when the list is null or empty or when
        // parsing is turned off.
        if (CollectionUtils.isEmpty(colorListString) || !parseColorString) {
            return colors;
        }
        int[] arrayColors = new int[colorListString.size()];
        for (int i = 0; i < colorListString.size(); i++) {
            int itemColor;
            String itemColorString = colorListString.get(i);
            // An entry that Color.parseColor rejects, such as "red2", gets a fixed fallback color,
            // so the result still has one color per string.
            try {
                itemColor = Color.parseColor(itemColorString);
            } catch (Exception ex) {
                ex.printStackTrace();
                itemColor = Color.parseColor("#b71c1c");
            }
            arrayColors[i] = itemColor;
        }
        return arrayColors;
    }

    public static void setupChart(PieChart mChart, OnChartValueSelectedListener valueListener, OnChartGestureListener gestureListener) {
        mChart.setUsePercentValues(true);
        mChart.getDescription().setEnabled(false);
        // 32 units of extra space on the left and right leave room for the labels and value lines
        // drawn outside the slices.
        mChart.setExtraOffsets(32, 0, 32, 0);
        mChart.setDragDecelerationFrictionCoef(0.95f);
        mChart.setRotationAngle(0);
        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(Color.TRANSPARENT);
        mChart.setTransparentCircleColor(Color.TRANSPARENT);
        mChart.setTransparentCircleAlpha(110);
        // The hole and transparent-circle radii are percentages of the pie radius. Because both
        // are transparent, the center shows the background.
        mChart.setHoleRadius(38);
        mChart.setTransparentCircleRadius(39);
        mChart.setDrawCenterText(true);
        mChart.setCenterTextSize(13f);
        mChart.setRotationAngle(0);
        mChart.setRotationEnabled(true);
        mChart.setHighlightPerTapEnabled(true);
        mChart.setEntryLabelColor(mChart.getResources().getColor(R.color.text_color_white_chart));
        mChart.setEntryLabelTextSize(11f);
        mChart.setDrawEntryLabels(true);
        mChart.setUsePercentValues(true);
        // Each listener is attached only when one is passed in.
        if (valueListener != null) {
            mChart.setOnChartValueSelectedListener(valueListener);
        }
        if (gestureListener != null) {
            mChart.setOnChartGestureListener(gestureListener);
        }

        // The 1400 ms entry animation starts here, during setup, not in setData.
        mChart.animateY(1400, Easing.EaseInOutQuad);

        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setWordWrapEnabled(true);
        l.setFormToTextSpace(10);
        l.setDrawInside(false);
        // The legend layout is configured above but then disabled, so no legend is drawn.
        l.setEnabled(false);
    }

    public static void setData(PieChart chart, ArrayList<PieEntry> values, int[] colors, PercentFormatter formatter) {
        // Null becomes an empty list so that a data set can still be built and the chart cleared.
        if (values == null) {
            values = new ArrayList<>();
        }
        PieDataSet dataSet = new PieDataSet(values, "Election Results");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(colors);
        dataSet.setValueTextColor(Color.GRAY);
        dataSet.setValueLinePart1OffsetPercentage(75);
        dataSet.setValueLinePart1Length(.5f);
        dataSet.setValueLinePart2Length(1f);
        dataSet.setValueLineColor(Color.parseColor("#FDA900"));
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        // This overrides the slice space of 3 set above, so adjacent slices touch.
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(5f);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(formatter);
        data.setValueTextSize(12f);
        data.setValueTextColor(ContextCompat.getColor(chart.getContext(), R.color.text_color_main));
        chart.setData(data);
        // Clears any highlight so that no selection carries over from the previous data.
        chart.highlightValues(null);
        chart.invalidate();
    }
}

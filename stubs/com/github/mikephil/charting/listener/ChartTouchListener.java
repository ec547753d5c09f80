// Minimal stand-in for the MPAndroidChart API used by the app (the library is not served by any registry here).
package com.github.mikephil.charting.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.Chart;

/** Turns taps, double taps and long presses on a chart into gesture and selection callbacks. */
public class ChartTouchListener extends GestureDetector.SimpleOnGestureListener {
    public enum ChartGesture { SINGLE_TAP, DOUBLE_TAP, LONG_PRESS }

    private final Chart<?> chart;

    public ChartTouchListener(Chart<?> chart) {
        this.chart = chart;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        fire(ChartGesture.SINGLE_TAP, e);
        if (chart.isHighlightPerTapEnabled()) {
            chart.selectAt(e.getX(), e.getY());
        }
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        fire(ChartGesture.DOUBLE_TAP, e);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        fire(ChartGesture.LONG_PRESS, e);
    }

    private void fire(ChartGesture gesture, MotionEvent e) {
        OnChartGestureListener l = chart.getOnChartGestureListener();
        if (l == null) {
            return;
        }
        l.onChartGestureStart(e, gesture);
        if (gesture == ChartGesture.SINGLE_TAP) {
            l.onChartSingleTapped(e);
        } else if (gesture == ChartGesture.DOUBLE_TAP) {
            l.onChartDoubleTapped(e);
        } else {
            l.onChartLongPressed(e);
        }
        l.onChartGestureEnd(e, gesture);
    }
}

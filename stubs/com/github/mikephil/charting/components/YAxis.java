// Minimal stand-in for the MPAndroidChart API used by the app (the library is not served by any registry here).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition { OUTSIDE_CHART }

    /** Room above the highest value, in percent of the range. */
    private float spaceTop = 10f;
    private boolean startAtZero;

    public void setPosition(YAxisLabelPosition position) {
    }

    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }

    /** Starts the range at 0 when no minimum was set. */
    public void setStartAtZero(boolean startAtZero) {
        this.startAtZero = startAtZero;
    }

    @Override
    public float getAxisMinimum(float dataMin) {
        return super.getAxisMinimum(startAtZero ? Math.min(0f, dataMin) : dataMin);
    }

    @Override
    public float getAxisMaximum(float dataMax) {
        return super.getAxisMaximum(dataMax + Math.abs(dataMax) * spaceTop / 100f);
    }
}

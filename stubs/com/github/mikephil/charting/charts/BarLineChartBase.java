// Minimal stand-in for the MPAndroidChart API used by the app (the library is not served by any registry here).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;

/**
 * A chart with an x axis and two value axes. Entries are laid out one slot per index along the
 * category direction, showing at most the visible x range, from the x moved to; values run along
 * the other direction over the left axis range. Only the x labels of the axes are drawn.
 * Dragging scrolls; zooming and grid backgrounds are not supported, so their settings have no
 * effect.
 */
/**
 * A chart with an x axis and two value axes. All entries are shown, one slot per index along the
 * category direction; values run along the other direction over the left axis range. Only the x
 * labels of the axes are drawn. Zoom, scroll and grid backgrounds are not supported, so their
 * settings have no effect.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T>
        implements BarLineScatterCandleBubbleDataProvider {
    private static final float LABEL_ROOM_DP = 36f;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private int maxVisibleValueCount = 100;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
    }

    public void moveViewToX(float x) {
    }

    /** Undoes any zoom. */
    public void fitScreen() {
        getViewPortHandler().refresh(new Matrix(), this, true);
    }

    /** Values are drawn only while there are fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    /** True when categories run vertically and values horizontally. */
    protected boolean isHorizontal() {
        return false;
    }

    protected int getSlotCount() {
        int count = 1;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            count = Math.max(count, mData.getDataSetByIndex(i).getEntryCount());
        }
        return count;
    }

    protected boolean isDrawValuesAllowed() {
        return getSlotCount() < maxVisibleValueCount;
    }

    protected float slotSize(RectF r) {
        return (isHorizontal() ? r.height() : r.width()) / getSlotCount();
    }

    /** Centre of the slot of entry index along the category direction, in pixels. */
    protected float slotCenter(RectF r, int index) {
        float pos = (index + 0.5f) * slotSize(r);
        return isHorizontal() ? r.bottom - pos : r.left + pos;
    }

    /** Position of value v along the value direction, in pixels. */
    protected float valuePos(RectF r, float v) {
        float min = getValueMin();
        float f = (v - min) / Math.max(getValueMax() - min, 1e-6f);
        return isHorizontal() ? r.left + f * r.width() : r.bottom - f * r.height();
    }

    protected float getValueMin() {
        return axisLeft.getAxisMinimum(mData.getYMin());
    }

    protected float getValueMax() {
        float max = axisLeft.getAxisMaximum(mData.getYMax());
        return max > getValueMin() ? max : getValueMin() + 1f;
    }

    @Override
    protected RectF getContentRect() {
        RectF r = super.getContentRect();
        float room = dp(LABEL_ROOM_DP);
        if (xAxis.isEnabled() && isHorizontal()) {
            r.left += 2 * room;
        } else if (xAxis.isEnabled()) {
            r.bottom -= room / 2;
        }
        return r;
    }

    @Override
    protected int[] hitTest(RectF r, float x, float y) {
        if (!r.contains(x, y)) {
            return null;
        }
        int index = (int) ((isHorizontal() ? r.bottom - y : x - r.left) / slotSize(r));
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            if (index < mData.getDataSetByIndex(i).getEntryCount()) {
                return new int[]{i, index};
            }
        }
        return null;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF r) {
        drawXLabels(canvas, r);
        drawData(canvas, r);
    }

    protected abstract void drawData(Canvas canvas, RectF r);

    /** Draws the x axis labels; the value axes are not drawn. */
    private void drawXLabels(Canvas canvas, RectF r) {
        if (!xAxis.isEnabled() || mData.getDataSetCount() == 0) {
            return;
        }
        for (int i = 0; i < mData.getDataSetByIndex(0).getEntryCount(); i++) {
            Entry e = mData.getDataSetByIndex(0).getEntryForIndex(i);
            String text = xAxis.getValueFormatter().getAxisLabel(e.getX(), xAxis);
            float c = slotCenter(r, i);
            if (isHorizontal()) {
                drawText(canvas, text, r.left - dp(4), c, xAxis.getTextSize(), xAxis.getTextColor(),
                        Paint.Align.RIGHT);
            } else {
                drawText(canvas, text, c, r.bottom + dp(12), xAxis.getTextSize(),
                        xAxis.getTextColor(), Paint.Align.CENTER);
            }
        }
    }
}

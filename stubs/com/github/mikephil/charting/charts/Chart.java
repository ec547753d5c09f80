// Minimal stand-in for the MPAndroidChart API used by the app (the library is not served by any registry here).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Base chart view: holds the data, the listeners and the settings common to all charts, turns
 * taps into selections and draws the data plainly through drawChart.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected ChartData<?> mData;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final GestureDetector gestureDetector;
    private final float[] extraOffsets = new float[4];
    private OnChartValueSelectedListener selectionListener;
    private OnChartGestureListener gestureListener;
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private boolean highlightPerTapEnabled = true;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new ChartTouchListener(this));
    }

    public void setData(ChartData<?> data) {
        mData = data;
        if (data != null) {
            data.notifyDataChanged();
        }
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    public T getData() {
        return (T) mData;
    }

    /** Redraws from the current data; call after the data changed. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    /** Drags stop at once in this stand-in. */
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    /** Extra room around the drawing, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        selectionListener = l;
    }

    public void setOnChartGestureListener(OnChartGestureListener l) {
        gestureListener = l;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return gestureListener;
    }

    /** Animations only redraw: the chart is drawn at its final state at once. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    /** Selected values are not marked in this plain drawing, so this only redraws. */
    public void highlightValues(Highlight[] highs) {
        invalidate();
    }

    /** The value drawn under the point, or null when there is none. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        int[] hit = mData == null ? null : hitTest(getContentRect(), x, y);
        return hit == null ? null : new Highlight(highlightX(hit), entryOf(hit).getY(), hit[0]);
    }

    /** Selects the value under the point and tells the selection listener. */
    public void selectAt(float x, float y) {
        int[] hit = mData == null ? null : hitTest(getContentRect(), x, y);
        if (selectionListener == null) {
            return;
        }
        if (hit == null) {
            selectionListener.onNothingSelected();
        } else {
            selectionListener.onValueSelected(entryOf(hit), getHighlightByTouchPoint(x, y));
        }
    }

    private Entry entryOf(int[] hit) {
        return mData.getDataSetByIndex(hit[0]).getEntryForIndex(hit[1]);
    }

    /** The x a highlight reports for a hit: the entry's own x. */
    protected float highlightX(int[] hit) {
        return entryOf(hit).getX();
    }

    /** {data set index, entry index} of the value drawn under the point, or null. */
    protected abstract int[] hitTest(RectF content, float x, float y);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            drawText(canvas, noDataText, getWidth() / 2f, getHeight() / 2f, 12f, 0xff888888,
                    Paint.Align.CENTER);
            return;
        }
        drawChart(canvas, getContentRect());
    }

    protected abstract void drawChart(Canvas canvas, RectF content);

    /** The area inside the padding and the extra offsets. */
    protected RectF getContentRect() {
        return new RectF(getPaddingLeft() + dp(extraOffsets[0]), getPaddingTop() + dp(extraOffsets[1]),
                getWidth() - getPaddingRight() - dp(extraOffsets[2]),
                getHeight() - getPaddingBottom() - dp(extraOffsets[3]));
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected void drawText(Canvas canvas, String text, float x, float y, float sizeDp, int color,
                            Paint.Align align) {
        if (text == null || text.isEmpty()) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(sizeDp));
        paint.setColor(color);
        paint.setTextAlign(align);
        canvas.drawText(text, x, y, paint);
    }
}

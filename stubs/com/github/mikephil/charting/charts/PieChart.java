// Minimal stand-in for the MPAndroidChart API used by the app (the library is not served by any registry here).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/**
 * Slices clockwise from the rotation angle, with an optional hole and centre text. Highlights
 * report the slice index as x. Rotating by touch and the ring around the hole are not drawn.
 */
public class PieChart extends Chart<PieData> {
    private CharSequence centerText = "";
    private boolean usePercentValues;
    private float rotationAngle = 270f;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private boolean drawCenterText = true;
    private float centerTextSize = 12f;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private boolean drawEntryLabels = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    /** True: values are handed to the formatter as percent of the total. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    /** Degrees clockwise from 3 o'clock where the first slice starts. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    /**
     * The setting is ignored here and the pie never turns by touch, unlike MPAndroidChart, where
     * rotating by touch is on by default.
     */
    public void setRotationEnabled(boolean enabled) {
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** Percent of the pie radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    /**
     * These transparent circle setters store nothing, and no translucent ring is drawn around the
     * hole, unlike MPAndroidChart, which draws one by default.
     */
    public void setTransparentCircleColor(int color) {
    }

    public void setTransparentCircleAlpha(int alpha) {
    }

    public void setTransparentCircleRadius(float percent) {
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterTextSize(float sizeDp) {
        centerTextSize = sizeDp;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float sizeDp) {
        entryLabelTextSize = sizeDp;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    /** A slice's highlight reports its index as x. */
    @Override
    protected float highlightX(int[] hit) {
        return hit[1];
    }

    private float radius(RectF r) {
        return Math.min(r.width(), r.height()) * 0.4f;
    }

    /** Sweep of the slice at index, in degrees. */
    private float sweep(int index) {
        float sum = getData().getYValueSum();
        return sum <= 0 ? 0 : getData().getDataSet().getEntryForIndex(index).getY() / sum * 360f;
    }

    @Override
    protected int[] hitTest(RectF r, float x, float y) {
        float dx = x - r.centerX();
        float dy = y - r.centerY();
        if (Math.hypot(dx, dy) > radius(r)) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx)) - rotationAngle;
        angle = ((angle % 360f) + 360f) % 360f;
        float start = 0;
        for (int i = 0; i < getData().getDataSet().getEntryCount(); i++) {
            start += sweep(i);
            if (angle < start) {
                return new int[]{0, i};
            }
        }
        return null;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF r) {
        PieDataSet set = getData().getDataSet();
        float cx = r.centerX();
        float cy = r.centerY();
        float radius = radius(r);
        // Slices are drawn as a ring from the hole to the radius, so a transparent hole stays empty.
        float inner = drawHole ? radius * holeRadius / 100f : 0f;
        float mid = (radius + inner) / 2f;
        RectF oval = new RectF(cx - mid, cy - mid, cx + mid, cy + mid);
        float start = rotationAngle;
        float sum = getData().getYValueSum();
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = sweep(i);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(radius - inner);
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, start, sweep, false, paint);
            double angle = Math.toRadians(start + sweep / 2f);
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            if (drawEntryLabels) {
                drawText(canvas, e.getLabel(), cx + cos * mid, cy + sin * mid, entryLabelTextSize,
                        e.getLabelColor() != null ? e.getLabelColor() : entryLabelColor,
                        Paint.Align.CENTER);
            }
            if (set.isDrawValuesEnabled()) {
                float value = usePercentValues && sum > 0 ? e.getY() / sum * 100f : e.getY();
                String text = set.getValueFormatter().getFormattedValue(value, e, 0, getViewPortHandler());
                float vr = radius * 1.2f;
                if (e.isEnableLine() && set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE) {
                    paint.setStrokeWidth(dp(1f));
                    paint.setColor(set.getValueLineColor());
                    canvas.drawLine(cx + cos * radius, cy + sin * radius, cx + cos * vr, cy + sin * vr, paint);
                }
                // Value texts are always placed outside the pie at 1.2 times the radius, whatever
                // the value position is; only the leader line depends on OUTSIDE_SLICE. In
                // MPAndroidChart the default position puts values inside their slices.
                drawText(canvas, text, cx + cos * vr, cy + sin * vr, set.getValueTextSize(),
                        set.getValueTextColor(), cos < 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
            }
            start += sweep;
        }
        if (drawHole) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, inner, paint);
        }
        if (drawCenterText) {
            drawText(canvas, centerText.toString(), cx, cy, centerTextSize, Color.DKGRAY, Paint.Align.CENTER);
        }
    }
}

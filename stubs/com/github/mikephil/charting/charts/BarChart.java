// Minimal stand-in for the MPAndroidChart API used by the app (the library is not served by any registry here).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Bars from the value axis base to each value, with the bar label past the bar end or inside it.
 * Bar shadows and fitting are not drawn, so those settings have no effect.
 */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
    }

    /** True: the value is drawn past the bar end; false: inside the bar. */
    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public void setFitBars(boolean enabled) {
    }

    @Override
    protected void drawData(Canvas canvas, RectF r) {
        BarData data = getData();
        float half = slotSize(r) * Math.min(1f, data.getBarWidth()) / 2f;
        float base = valuePos(r, Math.max(getValueMin(), Math.min(0f, getValueMax())));
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float c = slotCenter(r, i);
                float end = valuePos(r, e.getY());
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                if (isHorizontal()) {
                    canvas.drawRect(Math.min(base, end), c - half, Math.max(base, end), c + half, paint);
                } else {
                    canvas.drawRect(c - half, Math.min(base, end), c + half, Math.max(base, end), paint);
                }
                if (set.isDrawValuesEnabled() && isDrawValuesAllowed()) {
                    String label = set.getValueFormatter().getBarLabel(e);
                    float gap = dp(drawValueAboveBar ? 4 : -4);
                    if (isHorizontal()) {
                        drawText(canvas, label, end + gap, c + dp(4), set.getValueTextSize(),
                                set.getValueTextColor(),
                                drawValueAboveBar ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    } else {
                        drawText(canvas, label, c, end - gap, set.getValueTextSize(),
                                set.getValueTextColor(), Paint.Align.CENTER);
                    }
                }
            }
        }
    }
}

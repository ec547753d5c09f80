// Minimal stand-in for the MPAndroidChart API used by the app (the library is not served by any registry here).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Points joined by lines, with optional fill below, circles and value texts. */
public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas, RectF r) {
        LineData data = getData();
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            LineDataSet line = set instanceof LineDataSet ? (LineDataSet) set : null;
            int n = set.getEntryCount();
            if (n == 0) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < n; i++) {
                // Points sit at the centre of the slot for their index, and the entry's x value is
                // never read, unlike MPAndroidChart, which places each point at its x value.
                float x = slotCenter(r, i);
                float y = valuePos(r, set.getEntryForIndex(i).getY());
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setColor(set.getColor(0));
            if (line != null && line.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(slotCenter(r, n - 1), r.bottom);
                fill.lineTo(slotCenter(r, 0), r.bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
                paint.setAlpha(255);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(line != null ? line.getLineWidth() : 1f));
            canvas.drawPath(path, paint);
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = slotCenter(r, i);
                float y = valuePos(r, e.getY());
                // Every point of a LineDataSet gets a filled circle, unlike MPAndroidChart, which
                // honours the circle switch and by default draws a hole in each circle.
                if (line != null) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(line.getCircleColor());
                    canvas.drawCircle(x, y, dp(line.getCircleRadius()), paint);
                }
                if (set.isDrawValuesEnabled() && isDrawValuesAllowed()) {
                    String text = set.getValueFormatter().getFormattedValue(e.getY(), e, s,
                            getViewPortHandler());
                    drawText(canvas, text, x, y - dp(6), set.getValueTextSize(),
                            set.getValueTextColor(), Paint.Align.CENTER);
                }
            }
        }
    }
}

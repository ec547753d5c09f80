/*
 * Draws a translucent filled tab in the top-right corner of its bounds. The tab is an
 * offset-by-offset square whose top-right and bottom-left corners are rounded with cornerRadius.
 * setBounds caches the bounds as a RectF and draw builds the outline from that cache, so bounds
 * must be set before the first draw.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CornerDrawable extends Drawable {
    private int offset;
    private RectF bounds;
    private float cornerRadius = 20.0F;
    private Paint paint = new Paint();

    public CornerDrawable(@ColorInt int color, float cornerRadius,int offset) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // Set after setColor, so the color's own alpha is replaced by 150 of 255.
        paint.setAlpha(150);
        this.cornerRadius = cornerRadius;
        this.offset = offset;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Path path = new Path();
        path.reset();
        float right = bounds.right;
        float top = bounds.top;
        // Example: right=100, top=0 and offset=40 give a square spanning x 60 to 100 and y 0 to
        // 40.
        float left = right - offset;
        float bottom = top + offset;

        path.moveTo(left, top);
        path.lineTo(right - cornerRadius, top);
        // 右上角
        RectF rectF1 = new RectF(right - cornerRadius * 2, top, right,
                top + cornerRadius * 2);
        // Starting at -90 degrees and sweeping 90 clockwise turns the top edge down into the right
        // edge, ending at (right, top + cornerRadius).
        path.arcTo(rectF1, -90, 90);
        path.lineTo(right, bottom);
        path.lineTo(left + cornerRadius, bottom);
        //左下角
        RectF rectF2 = new RectF(left, bottom - cornerRadius * 2, left + cornerRadius
                * 2, bottom);
        // Sweeping from 90 to 180 degrees turns the bottom edge up into the left edge, ending at
        // (left, bottom - cornerRadius).
        path.arcTo(rectF2, 90, 90);

        path.lineTo(left, top);
        path.close();

        canvas.drawPath(path, paint);

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 0xFF) int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        bounds = new RectF(left, top, right, bottom);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }
}

/*
 * Fills its bounds with a rounded rectangle. With a positive inset it first clips away a triangle
 * at the top-right, so that corner becomes a straight diagonal cut. Bounds are cached only in
 * setBounds, and draw depends on that cache.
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

public class RoundRectDrawable extends Drawable {
    private RectF bounds;
    private Paint paint;
    private float cornerRadius = 20.0F;
    private int inset;

    public RoundRectDrawable( @ColorInt int color, float cornerRadius, int inset) {
        paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        this.cornerRadius = cornerRadius;
        this.inset = inset;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Example: w=200, h=100 and inset=30 clip along a line from (170, 0) to (200, 30); with an
        // inset of 0 or less the plain rounded rectangle is drawn.
        if (inset > 0) {
            Path path = new Path();
            float w = bounds.width();
            float h = bounds.height();
            float r = inset;
            // The clip polygon starts at the canvas origin and uses only the bounds' width and
            // height, not their left and top.
            path.moveTo(0, 0);
            path.lineTo(w - r, 0); // 顶边途中，到距离右边角r的位置
            path.lineTo(w, r); // 穿过拐角点
            path.lineTo(w, h); // 右边直线
            path.lineTo(0, h); // 底部直线
            path.lineTo(0, 0); // 左边直线
            // save and restore bracket the clip, so later drawing on this canvas is not cut.
            canvas.save();
            canvas.clipPath(path);
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
            canvas.restore();
        } else {
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {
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

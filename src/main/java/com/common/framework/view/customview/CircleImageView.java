/*
 * Clips the image to a circle: onDraw rebuilds a circular path on each draw, clips the canvas to
 * it and lets AppCompatImageView draw inside the clip.
 */
package com.common.framework.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that shows its image cut to the largest circle centred in the padded area (the user
 * avatar).
 */
public class CircleImageView extends AppCompatImageView {

    /**
     * Reused across draws and reset each time, so onDraw allocates nothing.
     */
    private final Path path = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        path.reset();
        // The circle sits in the middle of the padded area with a radius of half its shorter side:
        // a 100x60 view with 10px padding all round gives an 80x40 area and a circle of radius 20
        // at (50, 30).
        path.addCircle(getPaddingLeft() + width / 2, getPaddingTop() + height / 2,
                Math.min(width, height) / 2, Path.Direction.CW);
        // save and restore bound the clip, so anything drawn after this view's content is not cut.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}

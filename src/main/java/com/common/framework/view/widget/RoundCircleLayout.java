/*
 * A FrameLayout that clips its children to a rounded rectangle inside its padding when a positive
 * corner radius is set in XML. The radius is read once at construction. dispatchDraw builds the
 * clip path lazily and applies it before the children draw. Once the path exists, onSizeChanged
 * rebuilds the bounds and the path for each new size.
 */
package com.common.framework.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.common.app.R;

/**
 * 可以当作普通的FrameLayout使用
 * 圆角布局
 */
public class RoundCircleLayout extends FrameLayout {
    /**
     * Pixel radius from rcl_corner_radius; with 0 or less, no clipping is done at all.
     */
    private int cornerRadius = 0;

    private RectF bounds;
    private Path path;

    public RoundCircleLayout(Context context) {
        this(context,  null);
    }

    public RoundCircleLayout(Context context,  AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCircleLayout(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundCircleLayout);
        cornerRadius = a.getDimensionPixelOffset(R.styleable.RoundCircleLayout_rcl_corner_radius, 0);
        a.recycle();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if(cornerRadius > 0) {
            if(path == null) {
                path = new Path();
            }
            if(bounds == null) {
                // The bounds are created only on the first draw and then reused, so later size
                // changes rely on onSizeChanged to refresh them.
                bounds = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            }
            path.reset();
            path.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
            // INTERSECT narrows any clip already on the canvas, so the children drawn by super
            // appear only inside the rounded area.
            canvas.clipPath(path, Region.Op.INTERSECT);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if(path != null) {
            bounds = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            path.reset();
            path.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        }
    }
}

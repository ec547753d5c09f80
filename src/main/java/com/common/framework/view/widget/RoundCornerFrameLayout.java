/*
 * A FrameLayout that clips its children in software to a rectangle inside its padding, with the
 * top-left and top-right corners rounded by radii set in XML. The constructor fixes the corner
 * radii. onSizeChanged rebuilds the clip path for each new size. dispatchDraw wraps the children's
 * drawing in that clip.
 */
package com.common.framework.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.common.app.R;

/**
 * 软件圆角 FrameLayout
 */

public class RoundCornerFrameLayout extends FrameLayout {


    private final int topLeftRadius;
    private final int topRightRadius;

    private final Path clipPathShape = new Path();
    /**
     * Eight values, an x and a y radius for each corner, in the order top-left, top-right,
     * bottom-right, bottom-left. Only the first four are set, so the bottom corners stay square.
     */
    private final float[] cornerRadii = new float[8];
    private final RectF bounds = new RectF();


    public RoundCornerFrameLayout(Context context) {
        this(context, null);
    }

    public RoundCornerFrameLayout(Context context,  AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerFrameLayout(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerFrameLayout);

        try {
            topLeftRadius = a.getDimensionPixelSize(R.styleable.RoundCornerFrameLayout_round_corner_top_left, 0);
            topRightRadius = a.getDimensionPixelSize(R.styleable.RoundCornerFrameLayout_round_corner_top_right, 0);
        } finally {
            a.recycle();
        }

        cornerRadii[0] = topLeftRadius;
        cornerRadii[1] = topLeftRadius;
        cornerRadii[2] = topRightRadius;
        cornerRadii[3] = topRightRadius;

    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Saving first lets restoreToCount drop the clip after the children draw, so the clip does
        // not carry over into later drawing on the same canvas.
        final int saveId = canvas.save();

        canvas.clipPath(clipPathShape);
        super.dispatchDraw(canvas);

        canvas.restoreToCount(saveId);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        bounds.left = getPaddingLeft();
        bounds.top = getPaddingTop();
        bounds.right = w - getPaddingRight();
        bounds.bottom = h - getPaddingBottom();
        clipPathShape.reset();
        // The path is rebuilt from the new width and height on every size change, so the clip
        // always follows the current size minus padding.
        clipPathShape.addRoundRect(bounds, cornerRadii, Path.Direction.CW);
        clipPathShape.close();
    }

}

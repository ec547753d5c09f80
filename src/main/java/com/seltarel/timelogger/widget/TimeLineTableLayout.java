/*
 * A FrameLayout that also stores an integer, dataMapSize, which callers set and read, and which is
 * reset to 0 whenever all child views are removed. Its drawing, measuring and layout overrides
 * only delegate to FrameLayout.
 */
package com.seltarel.timelogger.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TimeLineTableLayout extends FrameLayout {
    private static final String TAG = "TimeLineTableLayout";
    /**
     * A count supplied by callers; this class only stores it and clears it in removeAllViews.
     */
    private int dataMapSize = 0;
    private Context context;

    public TimeLineTableLayout(@NonNull Context context) {
        this(context, null);
    }

    public TimeLineTableLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeLineTableLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public int getDataMapSize() {
        return dataMapSize;
    }

    public void setDataMapSize(int dataMapSize) {
        this.dataMapSize = dataMapSize;
    }

    @Override
    public void removeAllViews() {
        // Clearing the count before removing the children keeps it at 0 whenever the layout is
        // emptied through this method.
        dataMapSize = 0;
        super.removeAllViews();
    }
}

/*
 * Shows one activity slot as a colored block on a vertical timeline. bind places the block with
 * FrameLayout margins: its left edge comes from the column index times the column width, and its
 * top from where the slot begins within the displayed time range. Its height comes from the slot's
 * length at unitDp dp per hour, trimmed so the block never runs past the bottom of the range. bind
 * then sets the category name as text, a rounded background in the category color, the click
 * listener, and a line limit that fits the block. Every ACTION_UP is turned into a click through
 * performClick.
 */
package com.seltarel.timelogger.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.common.framework.util.DensityUtil;
import com.common.framework.util.LogUtils;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.model.ActivitySlot;
import com.seltarel.timelogger.model.CategoryModel;
import app.drawable.RoundRectDrawable;

public class TimeLineTextView extends AppCompatTextView {
    private static final String TAG = "TimeLineTextView";
    private int lineIndex;
    private int marginTop;
    private Context context;
    /**
     * Height in dp of one hour; the whole timeline is unitDp times displayHours tall.
     */
    protected int unitDp = DEFAULT_HEIGHT;
    protected static final int DEFAULT_HEIGHT = 40;    // 单位高度dp
    /**
     * Static, so both gaps are computed once, when the class is loaded, from the application
     * instance.
     */
    public static final int GAP_LARGE = DensityUtil.dp2px(MyApplication.getInstance2(), 2);
    public static final int GAP_SMALL = DensityUtil.dp2px(MyApplication.getInstance2(), 1);


    public TimeLineTextView(@NonNull Context context) {
        this(context, null);
    }

    public TimeLineTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeLineTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Returns this, so creation and binding can be chained.
     */
    public TimeLineTextView bind(ActivitySlot data, int lineIndex, int lineWidth, long startTime, long endTime, int displayHours, OnClickListener clickListener) {
        setLineIndex(lineIndex);
        // Columns sit side by side: column 2 with lineWidth 300 starts at 600 px, and a negative
        // index is clamped to 0.
        int left = lineIndex * lineWidth;
        if (left < 0) {
            left = 0;
        }
        marginTop = computeStartOffset(data, startTime, endTime, displayHours);
        int layoutHeight = computeWidth(context, data, startTime, endTime);
        // Total timeline height in pixels: if 40 dp is 80 px, then 12 displayed hours give 960 px.
        int parentHeight = DensityUtil.dp2px(context, unitDp) * displayHours;
        int otherSpace = parentHeight - marginTop;
        int bottom = 0;
        // If the block fits, the bottom margin fills the rest; otherwise the height is cut to end
        // at the bottom. With a total of 960, a top of 900 and a block of 120, otherSpace is 60,
        // so the height becomes 60 and the bottom margin 0.
        if (otherSpace > layoutHeight) {
            bottom = otherSpace - layoutHeight;
        } else {
            layoutHeight = parentHeight - marginTop;
            bottom = 0;
        }
        // The small gap is added to the top and taken off the height, so the block's bottom edge
        // stays where the slot ends and consecutive blocks are separated.
        marginTop += GAP_SMALL;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(lineWidth - GAP_LARGE *2, layoutHeight - GAP_SMALL);
        layoutParams.leftMargin = left + GAP_LARGE;
        layoutParams.rightMargin = GAP_LARGE;
        // A very short slot still gets a height of three small gaps.
        if (layoutParams.height < GAP_SMALL *3) {
            layoutParams.height = GAP_SMALL *3;
        }
        LogUtils.debug(TAG, String.format("left:%d, top:%d, right:%d, bottom:%d, height:%d", layoutParams.leftMargin, marginTop, layoutParams.rightMargin, bottom, layoutParams.height));
        layoutParams.setMargins(layoutParams.leftMargin, marginTop, layoutParams.rightMargin, bottom);
        this.setLayoutParams(layoutParams);
        this.setText(data.activity.getCategoryName());
        //置为软件绘制
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        CategoryModel model = data.activity.getCategoryModel();
        if (model != null) {
            this.setBackground(createBackground(model.getStatColor()));
        }
        this.setOnClickListener(clickListener);
        // The line limit is the usable height over 1.2 times the text size. A height of 120 px
        // with a 2 px gap and 28 px text gives 116 / 33.6, truncated to 3 lines.
        setMaxLines((int) ((layoutParams.height - 2 * GAP_SMALL) / (this.getTextSize() * 1.2)));
        return this;
    }

    /**
     * Maps the begin time, clamped into [startTime, endTime], linearly onto the timeline height.
     * With a range of 0..43200 s, a height of 960 px and a begin of 10800, the result is 240 px.
     * Needs endTime greater than startTime; equal values make the long division throw
     * ArithmeticException.
     */
    private int computeStartOffset(ActivitySlot data, long startTime, long endTime, int displayHours) {
        long beginSec = data.getBeginTimeLong2();
        data.getEndTimeLong2();
        if (beginSec < startTime) {
            beginSec = startTime;
        }
        if (beginSec > endTime) {
            beginSec = endTime;
        }
        return (int) ((beginSec - startTime) * (DensityUtil.dp2px(context, unitDp) * displayHours) / (endTime - startTime));
    }

    /**
     * Returns the block's height, not a width: the clipped duration in seconds times the pixels
     * per hour, over 3600. At 80 px per hour, 5400 s gives 120 px.
     */
    private int computeWidth(Context context, ActivitySlot data, long startTime, long endTime) {
        long beginSec = data.getBeginTimeLong2();
        long endSec = data.getEndTimeLong2();
        if (beginSec < startTime) {
            beginSec = startTime;
        }
        if (endSec > endTime) {
            endSec = endTime;
        }
        return (int) (DensityUtil.dp2px(context, unitDp) * Math.abs(endSec - beginSec) / 3600L);
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot read; the color is
     * drawn with corners of 3 dp radius.
     */
    public Drawable createBackground(String color) {
        int colorInt = Color.parseColor(color);
        float radius = DensityUtil.dp2px(context, 3);
        RoundRectDrawable background = new RoundRectDrawable(colorInt, radius, 0);
        return background;
    }

    public int getLineIndex() {
        return lineIndex;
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

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // After the base handling, every ACTION_UP also calls performClick and is reported as
        // handled, whatever the base returned.
        boolean result = super.onTouchEvent(event);
        switch(event.getAction()) {
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                break;
        }
        return result;
    }

    public void setLineIndex(int lineIndex) {
        this.lineIndex = lineIndex;
    }

    /**
     * Top margin from the most recent bind, with the small gap included.
     */
    public int getMarginTop() {
        return marginTop;
    }


}

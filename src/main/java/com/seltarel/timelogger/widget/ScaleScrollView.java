/*
 * A vertical ScrollView that lets child views handle events with exactly two pointers by not
 * intercepting them; every other event goes through ScrollView's usual interception.
 */
package com.seltarel.timelogger.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ScaleScrollView extends ScrollView {
    public ScaleScrollView(Context context) {
        super(context);
    }

    public ScaleScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 拦截判断
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //双指操作时不拦截
        if (ev.getPointerCount() == 2) {
            // Any other pointer count, three included, uses ScrollView's normal drag detection.
            return false;
        }

        return super.onInterceptTouchEvent(ev);
    }


}

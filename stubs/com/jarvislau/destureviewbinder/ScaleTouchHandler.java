// Replacement for the jarvislau gesture binder (com.jarvislau.destureviewbinder), not served by any
// registry here: a small working version written from the calls in WeekTimeLineTableFragment.
package com.jarvislau.destureviewbinder;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Feeds the step factor of each two-finger pinch event to a ScaleTracker.
 */
public class ScaleTouchHandler {

    private final ScaleGestureDetector detector;

    public ScaleTouchHandler(Context context, final ScaleTracker tracker) {
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                tracker.onScale(d.getScaleFactor());
                return true;
            }
        });
    }

    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}

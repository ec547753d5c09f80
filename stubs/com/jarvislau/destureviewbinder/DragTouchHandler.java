// Replacement for the jarvislau gesture binder (com.jarvislau.destureviewbinder), not served by any
// registry here: a small working version written from the calls in WeekTimeLineTableFragment.
package com.jarvislau.destureviewbinder;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Turns one-finger moves into DragTracker moves. Screen coordinates are used because the touched
 * view itself moves. Every event is consumed.
 */
public class DragTouchHandler {

    private final DragTracker tracker;
    private float lastX;
    private float lastY;

    public DragTouchHandler(Context context, DragTracker tracker) {
        this.tracker = tracker;
    }

    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            tracker.moveBy(event.getRawX() - lastX, event.getRawY() - lastY);
        }
        if (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_DOWN) {
            lastX = event.getRawX();
            lastY = event.getRawY();
        }
        return true;
    }
}

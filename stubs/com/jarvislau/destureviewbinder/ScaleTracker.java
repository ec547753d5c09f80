// Replacement for the jarvislau gesture binder (com.jarvislau.destureviewbinder), not served by any
// registry here: a small working version written from the calls in WeekTimeLineTableFragment.
package com.jarvislau.destureviewbinder;

/**
 * Collects the pinch steps a ScaleTouchHandler reports. update() takes the factor collected since
 * the last update, getScaleFactor() returns it, and reset() drops everything collected.
 */
public class ScaleTracker {

    private float pending = 1.0f;
    private float scaleFactor = 1.0f;

    void onScale(float step) {
        pending *= step;
    }

    public void update() {
        scaleFactor = pending;
        pending = 1.0f;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public void reset() {
        pending = 1.0f;
        scaleFactor = 1.0f;
    }
}

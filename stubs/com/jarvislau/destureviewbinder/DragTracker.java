// Replacement for the jarvislau gesture binder (com.jarvislau.destureviewbinder), not served by any
// registry here: a small working version written from the calls in WeekTimeLineTableFragment.
package com.jarvislau.destureviewbinder;

import android.view.View;
import android.view.ViewGroup;

/**
 * Moves a view inside its container by translation. A view larger than the container always covers
 * it; a smaller one stays within it.
 */
public class DragTracker {

    private final View target;
    private final ViewGroup container;

    public DragTracker(View target, ViewGroup container) {
        this.target = target;
        this.container = container;
    }

    void moveBy(float dx, float dy) {
        target.setTranslationX(target.getTranslationX() + dx);
        target.setTranslationY(target.getTranslationY() + dy);
        keepInside(target, container);
    }

    static void keepInside(View target, View container) {
        target.setTranslationX(clamp(target.getTranslationX(), target.getLeft(), target.getWidth(), container.getWidth()));
        target.setTranslationY(clamp(target.getTranslationY(), target.getTop(), target.getHeight(), container.getHeight()));
    }

    /**
     * For example a view 300 wide at left 0 in a container 100 wide may move between -200 and 0.
     */
    private static float clamp(float translation, int start, int size, int room) {
        int free = room - size;
        float min = Math.min(0, free) - start;
        float max = Math.max(0, free) - start;
        return Math.max(min, Math.min(max, translation));
    }
}

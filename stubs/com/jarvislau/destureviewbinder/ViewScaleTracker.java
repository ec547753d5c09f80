// Replacement for the jarvislau gesture binder (com.jarvislau.destureviewbinder), not served by any
// registry here: a small working version written from the calls in WeekTimeLineTableFragment.
package com.jarvislau.destureviewbinder;

import android.view.View;
import android.view.ViewGroup;

/**
 * A ScaleTracker for a view that its owner resizes by the factor; each update also puts the view
 * back inside its container, which a size change may have left partly uncovered.
 */
public class ViewScaleTracker extends ScaleTracker {

    private final View target;
    private final ViewGroup container;

    public ViewScaleTracker(View target, ViewGroup container) {
        this.target = target;
        this.container = container;
    }

    @Override
    public void update() {
        super.update();
        DragTracker.keepInside(target, container);
    }
}

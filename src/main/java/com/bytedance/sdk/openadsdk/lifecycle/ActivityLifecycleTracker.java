/*
 * Derives app foreground and background state by counting started activities, and remembers the
 * last resumed activity. Every start marks the app foreground and notifies the optional listener.
 * A stop that brings the count to zero marks it background and notifies the listener. Callbacks
 * arrive only after the instance is registered with the Application.
 */
package com.bytedance.sdk.openadsdk.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    private ActivityStateListener listener;

    /**
     * Switching from activity A to B runs B's start before A's stop, so the count goes 1, 2, 1 and
     * never reaches zero, and no background event fires.
     */
    private int startedCount = 0;

    private volatile WeakReference<Activity> resumedActivityRef;
    private static volatile boolean background;

    public Activity getResumedActivity() {
        return resumedActivityRef == null ? null : resumedActivityRef.get();
    }

    public Boolean isBackground() {
        return background;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        background = false;
        if (listener != null) {
            listener.onForeground();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Nothing clears this on pause or stop, so the getter can return an activity that is no
        // longer in front until it is collected.
        resumedActivityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        // The last started activity stopped: the app went to the background
        if (startedCount == 0) {
            background = true;
            if (listener != null) {
                listener.onBackground();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public void setListener(ActivityStateListener listener) {
        this.listener = listener;
    }

    public interface ActivityStateListener {

        void onForeground();

        void onBackground();
    }
}

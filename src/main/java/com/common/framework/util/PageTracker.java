package com.common.framework.util;

import android.app.Activity;
import android.os.SystemClock;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for an analytics page tracker (no analytics SDK is bundled): records when a page is
 * entered and logs how long it stayed visible when it is left.
 */
public class PageTracker {

    private static final String TAG = "PageTracker";
    private static final Map<Activity, PageTracker> TRACKERS = new WeakHashMap<>();

    private final String page;
    private long enterTime;

    private PageTracker(String page) {
        this.page = page;
    }

    public static synchronized PageTracker get(Activity activity) {
        PageTracker tracker = TRACKERS.get(activity);
        if (tracker == null) {
            tracker = new PageTracker(activity.getClass().getSimpleName());
            TRACKERS.put(activity, tracker);
        }
        return tracker;
    }

    public void onEnter() {
        enterTime = SystemClock.elapsedRealtime();
        LogUtils.debug(TAG, "enter " + page);
    }

    public void onExit() {
        LogUtils.debug(TAG, "exit " + page + " after " + (SystemClock.elapsedRealtime() - enterTime) + " ms");
    }

    public void start() {
        onEnter();
    }

    public void stop() {
        onExit();
    }
}

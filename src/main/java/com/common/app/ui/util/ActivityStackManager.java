/*
 * Keeps two process-wide sets of activities, a general set and a session set, behind a lazily
 * created singleton. Callers register activities as they start and unregister them as they go
 * away, then finish either set or both at once. Each finish method finishes every non-null member
 * of its set and clears that set afterwards.
 */
package com.common.app.ui.util;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

/**
 * Activity管理类
 */
public class ActivityStackManager {

    private static ActivityStackManager instance;
    /**
     * A HashSet, so registering the same activity twice keeps only one entry.
     */
    private Set<Activity> activities = new HashSet<>();
    private Set<Activity> sessionActivities = new HashSet<>();

    private ActivityStackManager() {
    }

    /**
     * Synchronized so that concurrent first calls build only one instance; every later call
     * returns that same object.
     */
    public static synchronized ActivityStackManager getInstance() {
        if (instance == null) {
            instance = new ActivityStackManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void addSessionActivity(Activity activity) {
        sessionActivities.add(activity);
    }

    public void finishActivities() {
        for (Activity activity : activities) {
            if (activity != null) {
                activity.finish();
            }
        }
        // The set is cleared after the loop rather than shrunk inside it, because removing from a
        // HashSet during a for-each over it would throw ConcurrentModificationException.
        activities.clear();
    }

    public void finishAll() {
        finishActivities();
        finishSessionActivities();
    }

    public void finishSessionActivities() {
        for (Activity activity : sessionActivities) {
            if (activity != null) {
                activity.finish();
            }
        }
        sessionActivities.clear();
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void removeSessionActivity(Activity activity) {
        sessionActivities.remove(activity);
    }
}

/*
 * Tracks whether any activity of the app is started with one static counter that onActivityStarted
 * raises and onActivityStopped lowers. isForeground reports the counter as above 0. The static
 * synchronized method and the synchronized blocks all lock AppForeground.class, so reads and
 * updates never interleave. The other lifecycle callbacks do nothing.
 */
package foreground;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts started activities; the app is in the foreground while at least one is started.
 * MyApplication registers it.
 */
public class AppForeground implements Application.ActivityLifecycleCallbacks {

    /**
     * Static, so every registered instance shares one count.
     */
    private static int startedCount = 0;

    public static synchronized boolean isForeground() {
        return startedCount > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Same monitor as isForeground, which is static synchronized; ++ is not atomic without it.
        synchronized (AppForeground.class) {
            startedCount++;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        synchronized (AppForeground.class) {
            startedCount--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

package com.common.framework.util;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Status bar colour and icon tint of an activity's window.
 */
public class StatusBarUtil {

    /**
     * Colours the bar and uses light (white) icons.
     */
    public static void setActivityStatusBarColor(Activity activity, int colorRes) {
        setActivityStatusBarColorAndIcon(activity, colorRes, true);
    }

    /**
     * @param lightIcons false gives dark icons, for light bar colours
     */
    public static void setActivityStatusBarColorAndIcon(Activity activity, int colorRes, boolean lightIcons) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(!lightIcons);
    }

    /**
     * The page tracker of the activity, for fragments that report their visible time.
     */
    public static PageTracker with(Activity activity) {
        return PageTracker.get(activity);
    }
}

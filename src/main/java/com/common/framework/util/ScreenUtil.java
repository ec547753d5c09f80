/*
 * Reports the display width and height in pixels from the Context's resource DisplayMetrics, so
 * the values follow the current configuration such as orientation. The getDisplay forms return the
 * same numbers.
 */
package com.common.framework.util;

import android.content.Context;

/**
 * Display size in pixels.
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getDisplayWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getDisplayHeight(Context context) {
        return getScreenHeight(context);
    }
}

package com.common.framework.util;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

/**
 * Colour helpers.
 */
public class ColorUtil {

    /**
     * True when the colour's luminance is below half, so light text reads better on it.
     */
    public static boolean isDarkColor(int color) {
        return ColorUtils.calculateLuminance(color) < 0.5;
    }

    /**
     * The colour resource as "#AARRGGBB", the form the category models store.
     */
    public static String getColor(Context context, int colorRes) {
        return String.format("#%08X", ContextCompat.getColor(context, colorRes));
    }
}

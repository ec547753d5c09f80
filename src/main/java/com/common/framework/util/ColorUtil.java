package com.common.framework.util;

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
}

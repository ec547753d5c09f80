/*
 * Switches a TextView between the default bold and normal typefaces, or turns on its paint's
 * synthetic bold. Every method logs failures through LogUtils rather than rethrowing them.
 */
package com.common.framework.util;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.widget.TextView;

public class TextStyleUtils {

    public static void setBoldTypeface(TextView textView) {
        try {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } catch (Exception e) {
            LogUtils.logException(TextStyleUtils.class, e);
        }
    }

    public static void setNormalTypeface(TextView textView) {
        try {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } catch (Exception e) {
            LogUtils.logException(TextStyleUtils.class, e);
        }
    }

    /**
     * Instance method, unlike the two above, so it needs a TextStyleUtils object. The fake-bold
     * flag stays on the view's paint, and setNormalTypeface does not clear it.
     */
    public void setBoldTypefaceWithFakeBold(TextView textView) {
        try {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            TextPaint tp = textView.getPaint();
            tp.setFakeBoldText(true);
        } catch (Exception e) {
            LogUtils.logException(TextStyleUtils.class, e);
        }
    }

    public void setFakeBold(TextView textView) {
        try {
            TextPaint tp = textView.getPaint();
            tp.setFakeBoldText(true);
        } catch (Exception e) {
            LogUtils.logException(TextStyleUtils.class, e);
        }
    }
}

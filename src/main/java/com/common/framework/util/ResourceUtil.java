package com.common.framework.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.text.DateFormatSymbols;

/**
 * Resource lookups through a Context.
 */
public class ResourceUtil {

    public static String getString(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    /**
     * Name of a month given as "1".."12" or "01".."12", in the context's locale. Text that is not
     * such a month is returned unchanged.
     */
    public static String getMonthName(Context context, String month) {
        try {
            int index = Integer.parseInt(month.trim()) - 1;
            String[] names = new DateFormatSymbols(LocaleUtil.getLocale(context)).getMonths();
            if (index >= 0 && index < 12 && !TextUtils.isEmpty(names[index])) {
                return names[index];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return month;
    }
}

package com.common.framework.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Number formatting and lenient parsing.
 */
public class NumberUtil {

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    /**
     * Rounds half up and keeps exactly {@code scale} decimals: formatDecimal(2.5, 2) gives "2.50".
     */
    public static String formatDecimal(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String format(double value, int scale) {
        return formatDecimal(value, scale);
    }

    /**
     * Rounds half up to {@code scale} decimals: round(12.345, 2) gives 12.35.
     */
    public static double round(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 0 when the text is not a whole number.
     */
    public static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long parseLong(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static String join(List<?> list, String separator) {
        return list == null ? "" : TextUtils.join(separator, list);
    }

    /**
     * Mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isPhoneNumber(String text) {
        return text != null && PHONE.matcher(text).matches();
    }
}

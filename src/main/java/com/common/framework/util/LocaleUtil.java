/*
 * Reads the locale from a Context's resource configuration and derives language and country
 * strings from it. Every method goes through getLocale, so results follow the configuration of the
 * given Context rather than the process default. getLanguage lowercases with Locale.ROOT so the
 * letters do not depend on the device locale's own case rules.
 */
package com.common.framework.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The locale of a Context's configuration.
 */
public class LocaleUtil {

    public static Locale getLocale(Context context) {
        return context.getResources().getConfiguration().locale;
    }

    /**
     * Language code; Chinese adds the region, e.g. "zh-cn", "zh-tw", "zh-hk".
     */
    public static String getLanguage(Context context) {
        Locale locale = getLocale(context);
        String language = locale.getLanguage().toLowerCase(Locale.ROOT);
        // Only Chinese gets a region suffix: zh_TW gives "zh-tw", en_US gives just "en", and zh
        // with an empty country gives "zh".
        if ("zh".equals(language) && !TextUtils.isEmpty(locale.getCountry())) {
            return language + "-" + locale.getCountry().toLowerCase(Locale.ROOT);
        }
        return language;
    }

    public static String getCountry(Context context) {
        return getLocale(context).getCountry();
    }

    public static boolean isChinese(Context context) {
        return "zh".equals(getLocale(context).getLanguage());
    }

    /**
     * isChineseLocale and isZhLanguage only delegate to isChinese, so all three always agree.
     */
    public static boolean isChineseLocale(Context context) {
        return isChinese(context);
    }

    public static boolean isZhLanguage(Context context) {
        return isChinese(context);
    }
}

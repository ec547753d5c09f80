/*
 * Wraps SharedPreferences with overloaded putValue writers and typed getters that take a fallback
 * default. Each write opens its own editor and commits it synchronously, so it blocks the calling
 * thread on disk I/O and returns false when the write fails. Several writes in a row each pay that
 * cost.
 */
package com.common.framework.util;

import android.content.SharedPreferences;

/**
 * Typed reads and synchronous writes; putValue returns commit()'s result.
 */
public class SharedPreferencesUtil {

    public static boolean putValue(SharedPreferences prefs, String key, boolean value) {
        // commit, unlike apply, finishes before returning and reports success, so a read right
        // after sees the value.
        return prefs.edit().putBoolean(key, value).commit();
    }

    public static boolean putValue(SharedPreferences prefs, String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public static boolean putValue(SharedPreferences prefs, String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public static boolean putValue(SharedPreferences prefs, String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    public static boolean getBoolean(SharedPreferences prefs, String key, boolean defValue) {
        // A key stored with another type makes a getter throw ClassCastException rather than
        // return the default.
        return prefs.getBoolean(key, defValue);
    }

    public static String getString(SharedPreferences prefs, String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public static int getInt(SharedPreferences prefs, String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public static long getLong(SharedPreferences prefs, String key, long defValue) {
        return prefs.getLong(key, defValue);
    }
}

/*
 * Period keys held as public static fields that are not final, so any code can reassign them at
 * runtime.
 */
package com.seltarel.timelogger.global;

public class StatKeys {
    public static String KEY_NO = "no";
    public static String KEY_YEAR = "y";
    public static String KEY_MONTH = "m";
    public static String KEY_WEEK = "w";
    public static String KEY_DAY = "d";
    public static String KEY_CUSTOM = "c";
}

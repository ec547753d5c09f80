/*
 * Forwards messages to android.util.Log at verbose, debug, info, warn and error level. The short
 * and alias names funnel into debug, info or error, so changing one level's behaviour means
 * editing only that base method. The Class-taking forms take the tag from getSimpleName, which is
 * empty for anonymous classes.
 */
package com.common.framework.util;

import android.util.Log;

/**
 * Thin wrappers over android.util.Log. The Class-first forms use the class's simple name as tag.
 */
public class LogUtils {

    public static void verbose(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void log(String tag, String msg) {
        debug(tag, msg);
    }

    public static void logByTag(String tag, String msg) {
        debug(tag, msg);
    }

    public static void logByClass(Class<?> cls, String msg) {
        debug(cls.getSimpleName(), msg);
    }

    public static void logFor(Class<?> cls, String msg) {
        debug(cls.getSimpleName(), msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(Class<?> cls, String msg) {
        error(cls.getSimpleName(), msg);
    }

    /**
     * String.valueOf turns a null exception message into the text "null", and the exception itself
     * is passed so Log prints its stack trace.
     */
    public static void logException(Class<?> cls, Exception e) {
        Log.e(cls.getSimpleName(), String.valueOf(e.getMessage()), e);
    }
}

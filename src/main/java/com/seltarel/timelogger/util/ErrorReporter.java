/*
 * Forwards errors to crash.CrashReporter, printing any exception the reporter throws instead of
 * passing it on.
 */
package com.seltarel.timelogger.util;

import android.text.TextUtils;

public class ErrorReporter {

    public static int REPORT_LIMIT = 100;

    /**
     * Null or empty messages are dropped; any other message is wrapped in a new Throwable, whose
     * stack trace is captured here.
     */
    public static void reportError(String error) {
        if (TextUtils.isEmpty(error)) {
            return;
        }
        try {
            crash.CrashReporter.report(new Throwable(error));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failure while reporting is printed, never thrown.
     */
    public static void report(Throwable throwable) {
        try {
            crash.CrashReporter.report(throwable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

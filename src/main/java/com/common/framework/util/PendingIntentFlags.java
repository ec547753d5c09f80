/*
 * Returns PendingIntent flag sets chosen by the running API level. An explicit mutability flag is
 * added only on releases that define it, and older releases get only the update or cancel flag.
 */
package com.common.framework.util;

import android.app.PendingIntent;
import android.os.Build;

/**
 * 安卓12以上 getActivity 必须以下几项之一，不然会抛 IllegalArgumentException
 */
public class PendingIntentFlags {

    /**
     * 带update的可变
     */
    public static int getMutableFlags() {
        int pendingIntentMutableFlag = 0;
        // From Android 12 (S), FLAG_MUTABLE is combined with FLAG_UPDATE_CURRENT. Below S, only
        // the update flag is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntentMutableFlag = PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            pendingIntentMutableFlag = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        return pendingIntentMutableFlag;
    }

    /**
     * 不可变
     */
    public static int getImmutableFlag() {
        // FLAG_IMMUTABLE exists from API 23 (M). Below that, 0 is returned, meaning no flags.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
    }

    /**
     * 可变无update
     */
    public static int getMutableNoUpdateFlags() {
        int pendingIntentMutableFlag = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // FLAG_CANCEL_CURRENT drops any matching existing PendingIntent instead of updating
            // its extras.
            pendingIntentMutableFlag = PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_CANCEL_CURRENT;
        } else {
            pendingIntentMutableFlag = PendingIntent.FLAG_CANCEL_CURRENT;
        }
        return pendingIntentMutableFlag;
    }
}

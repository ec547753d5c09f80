/*
 * Static helpers that each take their input per call and keep no state: dp-to-pixel conversion,
 * the notification setting, version and debug flags, a device id, storage directories, the
 * clipboard, the soft keyboard and a foreground check. Several methods are aliases that forward to
 * one implementation. Changing dp2px, isNotificationEnabled or getVersionName therefore changes
 * their aliases too.
 */
package com.common.framework.util;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.NotificationManagerCompat;

import java.io.File;
import java.util.List;

/**
 * dp conversion plus small app and device helpers.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel for positive values. For example,
        // 10 dp at density 2.625 gives 26.25 + 0.5, which becomes 26, and 1 dp gives 3. Negative
        // input truncates toward zero after the shift, so -1 dp gives -2.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    /**
     * Whether the user allows this app's notifications.
     */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static boolean isNotificationAllowed(Context context) {
        return isNotificationEnabled(context);
    }

    public static boolean isSupported(Context context) {
        return isNotificationEnabled(context);
    }

    /**
     * versionName from the package manager, or "" when it cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            // versionName is returned as read, so it can be null when the package declares none.
            // Only an exception yields "".
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    public static boolean isDebuggable(Context context) {
        // Reads the installed app's debuggable flag, so the answer reflects the build that is
        // actually running.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Stable id derived from ANDROID_ID.
     */
    public static String getDeviceId(Context context) {
        return DeviceUtils.getDeviceUuid(context).toString();
    }

    public static File getPublicDirectory(String type) {
        return Environment.getExternalStoragePublicDirectory(type);
    }

    /**
     * App-specific download directory, ending with a separator.
     */
    public static String getDownloadDir(Context context) {
        // The directory belongs to the app, so writing there needs no storage permission.
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator;
    }

    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever was on the clipboard. "text" is only the clip's label.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token comes from the view, so the view must be attached to a window. Flag 0
        // puts no condition on hiding.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Whether this app's process is the foreground process.
     */
    public static boolean isRunningForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // May return null, hence the check below.
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // Matches only the process named exactly after the package. Processes with a suffixed
            // name are not consulted.
            if (info.processName.equals(context.getPackageName())) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}

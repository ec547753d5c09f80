/*
 * Builds intents for system settings screens tied to this app (overlay, notifications, exact
 * alarms, app details) and starts them, and checks the overlay permission. The per-app screens are
 * addressed by the "package:" URI from packageUri, which overlayIntent, appDetailIntent and the
 * exact-alarm intent share; the notification screen takes the package as an extra instead. A
 * request-code launch reports back through the caller's onActivityResult, where canDrawOverlays
 * can be called again to see what the user chose.
 */
package com.common.framework.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

/**
 * Overlay permission check and the system settings screens for this app's permissions. The
 * Activity and Fragment forms start the screen for a result with the given request code.
 */
public class OverlayPermission {

    /**
     * Always true below API 23, where the permission is granted at install.
     */
    public static boolean canDrawOverlays(Context context) {
        // The order of the test matters: Settings.canDrawOverlays exists only from API 23, so the
        // version check must short-circuit first.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public static boolean hasOverlayPermission(Context context) {
        return canDrawOverlays(context);
    }

    public static void openOverlaySettings(Activity activity, int requestCode) {
        activity.startActivityForResult(overlayIntent(activity), requestCode);
    }

    /**
     * Takes the framework android.app.Fragment; its host activity supplies the context for the
     * package URI.
     */
    public static void openOverlaySettingsForResult(android.app.Fragment fragment, int requestCode) {
        fragment.startActivityForResult(overlayIntent(fragment.getActivity()), requestCode);
    }

    /**
     * Takes the AndroidX Fragment; requireContext throws IllegalStateException when the fragment
     * is not attached.
     */
    public static void requestOverlayPermission(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(overlayIntent(fragment.requireContext()), requestCode);
    }

    public static void openNotificationSettings(Activity activity, int requestCode) {
        activity.startActivityForResult(notificationIntent(activity), requestCode);
    }

    public static void openNotificationSettingsForResult(android.app.Fragment fragment, int requestCode) {
        fragment.startActivityForResult(notificationIntent(fragment.getActivity()), requestCode);
    }

    /**
     * API 31+ only; the screen for this app's exact alarm access.
     */
    public static void openExactAlarmSettings(Activity activity, int requestCode) {
        // ACTION_REQUEST_SCHEDULE_EXACT_ALARM with the package URI opens the exact alarm switch
        // for this app alone.
        activity.startActivityForResult(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, packageUri(activity)), requestCode);
    }

    public static void openAppDetailSettings(Activity activity, int requestCode) {
        activity.startActivityForResult(appDetailIntent(activity), requestCode);
    }

    /**
     * The system settings home, for when no app-specific screen is available.
     */
    public static void openPermissionSettings(Activity activity, int requestCode) {
        // Carries no package, so the user has to find the app from the settings home.
        activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), requestCode);
    }

    public static void openSettings(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity Context such as the
        // application, which has no task of its own.
        context.startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * The vendor's auto-start manager where known, else the app details screen.
     */
    public static void openSelfStartSettings(Activity activity) {
        // Picks the auto-start screen of a vendor's system app from the device maker checks, which
        // run in order and stop at the first match; the second branch serves two makers with one
        // component.
        ComponentName component = null;
        if (DeviceUtils.isXiaomi()) {
            component = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
        } else if (DeviceUtils.isHuawei() || DeviceUtils.isHonor()) {
            component = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
        } else if (DeviceUtils.isOppo()) {
            component = new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
        } else if (DeviceUtils.isVivo()) {
            component = new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
        }
        // A null component means an unrecognised maker and goes straight to the details screen.
        // Starting a vendor component can throw, for instance ActivityNotFoundException when it is
        // not installed, and the catch then falls through to the details screen.
        if (component != null) {
            try {
                activity.startActivity(new Intent().setComponent(component));
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached for unrecognised makers and when the vendor screen failed to start; unlike the
        // request-code methods this start returns no result.
        activity.startActivity(appDetailIntent(activity));
    }

    /**
     * A package com.example.app gives "package:com.example.app", which the settings actions read
     * as the target app.
     */
    private static Uri packageUri(Context context) {
        return Uri.parse("package:" + context.getPackageName());
    }

    private static Intent overlayIntent(Context context) {
        return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri(context));
    }

    private static Intent appDetailIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri(context));
    }

    /**
     * The app's notification screen on API 26+, else its details screen.
     */
    private static Intent notificationIntent(Context context) {
        // ACTION_APP_NOTIFICATION_SETTINGS exists only from API 26, so older releases get the app
        // details screen instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        }
        return appDetailIntent(context);
    }
}

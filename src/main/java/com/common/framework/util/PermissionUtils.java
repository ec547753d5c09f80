/*
 * Static helpers around Android runtime permissions and related system settings. They cover grant
 * checks that treat anything below API 23 as granted, version-aware storage checks and requests,
 * raw request calls for activities and fragments, and a launcher for battery-optimization
 * settings. PermissionRequester uses hasPermission, isAllGranted, requestPermissions and
 * requestStoragePermissionsCompat. requestPermissionsIfNeeded calls onGranted directly only when
 * nothing is missing; otherwise the outcome reaches whoever receives the system result with
 * REQUEST_CODE. permissionInfos is a static table of icon, title and message per permission,
 * filled once when the class loads.
 */
package com.common.framework.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.Settings;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.common.app.R;
import com.common.framework.proxy.PermissionRequester.PermissionCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionUtils {
    /**
     * Request code sent by requestPermissionsIfNeeded; result handlers can match it to recognise
     * these requests.
     */
    public static final int REQUEST_CODE = 100;
    /**
     * Display info keyed by permission name; only the legacy write permission and the image-media
     * permission have entries, and both use the same storage icon and text.
     */
    public static Map<String, PermissionInfo> permissionInfos;

    static {
        permissionInfos = new HashMap<>();
        permissionInfos.put(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                new PermissionInfo(R.drawable.icon_album, "存储权限", "便于您使用该功能存储类别数据，导出数据，分享"));
        permissionInfos.put(Manifest.permission.READ_MEDIA_IMAGES,
                new PermissionInfo(R.drawable.icon_album, "存储权限", "便于您使用该功能存储类别数据，导出数据，分享"));
    }


    /**
     * 定位权限
     *
     * @param context 上下文
     * @return true: 授予
     */
    public static boolean hasLocationPermission(Context context) {
        // Both fine and coarse location must be granted; holding only one of them gives false.
        return PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                && PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);

    }

    /**
     * 是否已授予所有权限
     *
     * @param context 上下文
     * @return true: 已授予
     */
    public static boolean hasAllPermissions(Context context, @NonNull String[] permissions) {
        // A null or empty array counts as all granted, as does any device below API 23; otherwise
        // the first missing permission ends the check with false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || permissions == null || permissions.length == 0) {
            return true;
        }
        for (String permission : permissions) {
            if (!PermissionUtils.hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 通知权限是否已开启
     *
     * @return true 已授权
     */
    public static boolean isNotificationEnabled(Context context) {
        return DensityUtil.isNotificationEnabled(context);
    }

    /**
     * 判断是否有指定权限
     *
     * @param perm 权限
     * @return {@code true}: 有<br>{@code false}: 没有
     */
    public static boolean hasPermission(Context context, @NonNull final String perm) {
        // Below API 23 every permission is reported as granted, since permissions are granted at
        // install there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        } else {
            return PackageManager.PERMISSION_GRANTED
                    == ContextCompat.checkSelfPermission(context, perm);
        }
    }

    /**
     * 判断是否有存储权限(兼容Android13+)
     *
     * @return {@code true}: 有<br>{@code false}: 没有
     */
    public static boolean hasStoragePermissions(Context context) {
        // On API 30–32 either the all-files access setting or the READ/WRITE grants that
        // requestStoragePermissionsCompat asks for count as storage access.
        if (Build.VERSION.SDK_INT >= 33) {
            // Android 13+ 检查媒体权限
            return hasAllPermissions(context, new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO
            });
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+ 检查所有文件访问权限
            return Environment.isExternalStorageManager()
                    || hasAllPermissions(context, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            });
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // API 23 to 29 rely on the legacy read and write grants alone.
            return hasAllPermissions(context, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            });
        }
        // Below API 23 storage access comes with installation, so true is returned.
        return true;

    }


    /**
     * 获取未授予的危险权限列表
     */
    public static List<String> getDeniedPermissions(Context context, @NonNull String[] permissions) {
        // Returns an empty list, never null, for empty input or below API 23, so callers can test
        // it with CollectionUtils.isEmpty.
        List<String> denied = new ArrayList<>();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || permissions == null || permissions.length == 0) {
            return denied;
        }
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }


    /**
     * 批量请求危险权限
     *
     * @param activity    发起者的Activity
     * @param fragment    发起者fragment
     * @param permissions 权限列表，如：{Manifest.permission.CAMERA}
     * @param callback    权限结果回调
     */
    public static void requestPermissionsIfNeeded(Activity activity, Fragment fragment, @NonNull String[] permissions, PermissionCallback callback) {
        // A null activity or an empty array is reported as granted straight away, since there is
        // nothing to ask.
        if (activity == null || permissions == null || permissions.length == 0) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        // Only missing permissions are requested; when all are held the callback fires
        // synchronously and no system prompt appears.
        List<String> deniedPermissions = getDeniedPermissions(activity, permissions);
        if (CollectionUtils.isEmpty(deniedPermissions)) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        // 请求权限
        if (fragment != null) {
            //fragment内申请必须通过fragment回调
            fragment.requestPermissions(deniedPermissions.toArray(new String[0]), REQUEST_CODE);
        } else {
            // Once a request is sent, the callback is not called here; the result arrives at the
            // activity's or fragment's onRequestPermissionsResult with REQUEST_CODE.
            ActivityCompat.requestPermissions(activity, deniedPermissions.toArray(new String[0]), REQUEST_CODE);
        }
    }


    /**
     * 请求存储权限(兼容Android13+)
     *
     * @param activity 发起者的Activity
     * @param fragment 发起者的Fragment
     */
    public static void requestStoragePermissionsCompat(Activity activity, Fragment fragment, PermissionCallback callback) {
        // 根据Android版本选择需要请求的权限
        if (Build.VERSION.SDK_INT >= 33) {
            // Android 13+ 请求媒体权限
            requestPermissionsIfNeeded(activity, fragment, new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO
            }, callback);
        } else {
            // Android 12及以下 请求传统外部存储权限
            requestPermissionsIfNeeded(activity, fragment, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, callback);
        }
    }


    /**
     * 需要展示权限申请理由
     */
    public static boolean shouldShowRationale(Activity activity, @NonNull String permission) {
        // Returns false below API 23 or without an activity; otherwise the platform reports
        // whether the user denied this permission before without blocking further prompts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity != null) {
            return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
        return false;
    }

    /**
     * Android 12以上是否可设置精确闹钟
     */
    public static boolean canScheduleExactAlarm(Context context) {
        // Exact-alarm control exists only from API 31; earlier versions can schedule exact alarms,
        // so true is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            return alarmManager.canScheduleExactAlarms();
        }
        return true;
    }

    /**
     * 是否在省电管理中关闭应用（忽略电池优化）
     */
    public static boolean isBatteryOptimizationIgnored(Context context) {
        // Battery optimization exists from API 23; below that the app counts as exempt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            return pm.isIgnoringBatteryOptimizations(context.getPackageName());
        }
        return true;
    }

    /**
     * 处理权限申请结果
     */
    public static void handlePermissionResult(Activity activity, int requestCode,
                                              @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results for an activity that is closing or destroyed are ignored; the loop pairs
        // permissions[i] with grantResults[i], so grantResults must be at least as long as
        // permissions.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
                boolean shouldShowRationale = shouldShowRationale(activity, permissions[i]);
            }
        }

    }

    /**
     * Decides from grantResults alone: any PERMISSION_DENIED entry gives false, and an empty array
     * gives true.
     */
    public static boolean isAllGranted(int requestCode, @NonNull String[] permissions,
                                       @NonNull int[] grantResults) {
        for (int r : grantResults) {
            if (r == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 打开电池设置页面（省电白名单）
     */
    public static void openBatterySettings(Context context) {
        if (context == null) return;
        String packageName = context.getPackageName();
        // A non-activity context has no task to start in, so each intent then gets
        // FLAG_ACTIVITY_NEW_TASK.
        boolean needNewTask = !(context instanceof Activity);

        // Tries the battery-optimization list first, then the power usage summary, then the app's
        // details page, stopping at the first that starts; each failure is swallowed and the next
        // screen is tried.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Intent intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                if (needNewTask) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                Toast.makeText(context, "请在列表中找到应用并设置为「不优化」", Toast.LENGTH_LONG).show();
                return;
            } catch (Throwable ignored) {
            }
        }
        try {
            Intent intent = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);
            if (needNewTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return;
        } catch (Throwable ignored) {
        }
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package URI points the details screen at this app.
            intent.setData(Uri.fromParts("package", packageName, null));
            if (needNewTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            Toast.makeText(context, "请在「电池」或「省电策略」中关闭优化", Toast.LENGTH_LONG).show();
        } catch (Throwable ignored) {
            // When even the details screen fails, and only with an activity,
            // OverlayPermission.openPermissionSettings is called with 0.
            if (context instanceof Activity) {
                OverlayPermission.openPermissionSettings((Activity) context, 0);
            }
        }
    }

    /**
     * A null list is sent as an empty array; no grant check happens here, so every listed
     * permission is asked for.
     */
    public static void requestPermissions(Activity activity, List<String> permissions, int requestCode) {
        if (permissions == null) {
            permissions = new ArrayList<>();
        }
        ActivityCompat.requestPermissions(activity, permissions.toArray(new String[permissions.size()]), requestCode);
    }

    /**
     * Fragment variant, so the result returns to the fragment's own callback rather than the
     * activity's.
     */
    public static void requestPermissions(Fragment fragment, List<String> permissions, int requestCode) {
        if (permissions == null) {
            permissions = new ArrayList<>();
        }
        fragment.requestPermissions(permissions.toArray(new String[permissions.size()]), requestCode);
    }

    /**
     * Icon resource, title and explanation text for one permission entry in permissionInfos.
     */
    public static class PermissionInfo {
        public PermissionInfo(int iconRes, String title, String message) {
            this.iconRes = iconRes;
            this.title = title;
            this.message = message;
        }

        public int iconRes;
        public String title;
        public String message;
    }
}

/*
 * Reads intent extras with a default returned on null input or any failure. It also shares an
 * exported file through the app's FileProvider by mail or chooser, and launches another app's
 * launcher activity. getUriForFile throws IllegalArgumentException for a file outside the
 * provider's configured paths. shareDataByEmail catches that exception, while shareFileToApps lets
 * it reach the caller.
 */
package com.seltarel.timelogger.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.common.framework.util.DeviceUtils;
import com.common.framework.util.DensityUtil;
import com.common.framework.util.ToastUtil;
import com.seltarel.timelogger.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IntentUtil {

    /**
     * Each pair is a package then an activity class, read by setClassName as index 0 and index 1.
     */
    private static final String[] DEFAULT_EMAIL_COMPONENTS = {"com.android.email", "com.android.email.activity.MessageCompose"};
    private static final String[] KINGSOFT_EMAIL_COMPONENTS = {"com.android.email", "com.kingsoft.mail.compose.ComposeActivity"};
    private static final String[] SAMSUNG_EMAIL_COMPONENTS = {"com.samsung.android.email.provider", "com.samsung.android.email.composer.activity.MessageCompose"};
    private static final List<String> EMAIL_PACKAGES = new ArrayList<String>() {{
        add("com.android.email");
        add("com.vivo.email");
        add("com.htc.android.mail");
        add("com.google.android.gm");
        add("com.lge.email");
        add("com.samsung.android.email.composer");
        add("com.tencent.androidqqmail");
    }};
    /**
     * Must equal the authority of the FileProvider declared in the manifest, or getUriForFile
     * fails.
     */
    public static final String FILE_PROVIDER_AUTHORITY = "com.seltarel.timelogger.fileProvider";

    /**
     * A null intent or empty name returns the default, and so does any exception thrown while
     * reading the extra.
     */
    public static boolean getBooleanExtra(Intent intent, String name, boolean defaultValue) {
        try {
            if (intent == null || TextUtils.isEmpty(name)) {
                return defaultValue;
            }
            return intent.getBooleanExtra(name, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public static int getIntExtra(Intent intent, String name, int defaultValue) {
        try {
            if (intent == null || TextUtils.isEmpty(name)) {
                return defaultValue;
            }
            return intent.getIntExtra(name, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public static long getLongExtra(Intent intent, String name, long defaultValue) {
        try {
            if (intent == null || TextUtils.isEmpty(name)) {
                return defaultValue;
            }
            return intent.getLongExtra(name, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * Unlike the other getters, Intent.getStringExtra has no default overload, so a missing or
     * null value is mapped to the default here.
     */
    public static String getStringExtra(Intent intent, String name, String defaultValue) {
        try {
            if (intent == null || TextUtils.isEmpty(name)) {
                return defaultValue;
            }
            String value = intent.getStringExtra(name);
            return value != null ? value : defaultValue;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * The Activity parameter named dialog supplies the context and package manager. A null file
     * sends a mail with no attachment. An unresolvable intent or any exception shows the same
     * toast instead of starting anything.
     */
    public static void shareDataByEmail(Activity dialog, File f) {
        if (dialog == null) {
            return;
        }

        try {
            // The subject is formatted with the app's version name.
            final String subject = String.format("时间记录导出数据%s", DensityUtil.getVersionName(dialog));
            final Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("application/octet-stream");

            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            if (f != null) {
                Uri u = FileProvider.getUriForFile(dialog, FILE_PROVIDER_AUTHORITY, f);
                emailIntent.putExtra(Intent.EXTRA_STREAM, u);
            }
            // 调用系统的邮件系统
            if (emailIntent.resolveActivity(dialog.getPackageManager()) == null) {
                ToastUtil.showToast(dialog, R.string.can_not_start_sendmail);
                return;
            }
            dialog.startActivity(emailIntent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(dialog, R.string.can_not_start_sendmail);
        }
    }

    public static void shareFileToApps(Activity activity, File source) {
        // Runs outside the try, so a bad file path throws to the caller instead of reaching the
        // fallback chooser.
        Uri u = FileProvider.getUriForFile(activity, FILE_PROVIDER_AUTHORITY, source);
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_EMAIL, "");
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_STREAM, u);
            // Targets one vendor mail composer explicitly. If it is not installed, the fixed component
            // is cleared; if starting fails, the catch retries with a plain chooser and no fixed component.
            if (DeviceUtils.isXiaomi()) {
                shareIntent.setClassName(KINGSOFT_EMAIL_COMPONENTS[0], KINGSOFT_EMAIL_COMPONENTS[1]);
            } else if (DeviceUtils.isSamsung()) {
                shareIntent.setClassName(SAMSUNG_EMAIL_COMPONENTS[0], SAMSUNG_EMAIL_COMPONENTS[1]);
            } else {
                shareIntent.setClassName(DEFAULT_EMAIL_COMPONENTS[0], DEFAULT_EMAIL_COMPONENTS[1]);
            }
            if (shareIntent.resolveActivity(activity.getPackageManager()) == null) {
                shareIntent.setComponent(null);
            }
            Intent chooser = Intent.createChooser(shareIntent, "分享一下");
            activity.startActivity(chooser);
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback startActivity is not guarded, so a failure here reaches the caller.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, "");
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_STREAM, u);
            Intent chooser = Intent.createChooser(intent, "分享一下");
            activity.startActivity(chooser);
        }
    }

    /**
     * 启动应用的启动页面
     *
     * @param packageName 包名
     */
    public boolean startLauncherActivity(Context context, String packageName) {
        // An instance method, unlike the rest of the class. It starts the first launcher activity
        // the package manager lists for the package and returns false when none is found.
        // FLAG_ACTIVITY_NEW_TASK is required when context is not an Activity.
        PackageManager pm = context.getPackageManager();
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(packageName);

        List<ResolveInfo> apps = pm.queryIntentActivities(resolveIntent, 0);

        ResolveInfo ri = apps.isEmpty() ? null : apps.iterator().next();
        if (ri != null) {
            String activityName = ri.activityInfo.name;
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName cn = new ComponentName(packageName, activityName);
            intent.setComponent(cn);
            context.startActivity(intent);
            return true;
        } else {
            return false;
        }
    }
}

package com.common.framework.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.common.app.base.BaseApplication;

/**
 * In-process broadcasts go through the application's LocalBroadcastManager; the forms without
 * "Local" use system broadcasts, limited to this package when sending.
 */
public class BroadcastReceiverUtil {

    public static void registerLocalReceiver(BroadcastReceiver receiver, String action) {
        BaseApplication.getInstance().getLocalBroadcastManager().registerReceiver(receiver, new IntentFilter(action));
    }

    public static void unregisterLocalReceiver(BroadcastReceiver receiver) {
        BaseApplication.getInstance().getLocalBroadcastManager().unregisterReceiver(receiver);
    }

    public static void sendLocalBroadcast(Intent intent) {
        BaseApplication.getInstance().getLocalBroadcastManager().sendBroadcast(intent);
    }

    /**
     * The package is set so manifest receivers such as app widgets get it on API 26+.
     */
    public static void sendBroadcast(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /**
     * Exported, because some actions (e.g. DownloadManager's) come from other processes.
     */
    public static void registerReceiver(Context context, BroadcastReceiver receiver, String action) {
        IntentFilter filter = new IntentFilter(action);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        context.unregisterReceiver(receiver);
    }
}

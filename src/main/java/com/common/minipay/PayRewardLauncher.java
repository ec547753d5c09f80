/*
 * Static helpers for the reward screen. One opens PayRewardActivity with a Config, one checks
 * whether any activity can handle an intent, and one closes a resource while ignoring IO failures.
 */
package com.common.minipay;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

/**
 * 支付启动器
 */
public class PayRewardLauncher {
    static final String CONFIG_EXTRA_KEY = "pay_config";

    static void closeQuietly(Closeable closeable){
        if(closeable != null){
            try {
                closeable.close();
            } catch (IOException e) {
                // An IOException from close is only printed, so callers can use this in finally
                // blocks without handling it.
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns false when there is no package manager or when no activity matches under
     * MATCH_DEFAULT_ONLY.
     */
    static boolean isIntentResolvable(Context ctx, Intent intent) {
        PackageManager manager = ctx.getPackageManager();
        if (manager == null) {
            return false;
        }
        List<ResolveInfo> list = manager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list != null && list.size() > 0;
    }

    /**
     * 启动打赏界面
     */
    public static void startPayReward(Context context,Config config){
        Intent intent = new Intent(context, PayRewardActivity.class);
        // The Config is stored under CONFIG_EXTRA_KEY, so it must be serializable or parcelable
        // for the intent to carry it.
        intent.putExtra(CONFIG_EXTRA_KEY,config);
        context.startActivity(intent);
    }

}

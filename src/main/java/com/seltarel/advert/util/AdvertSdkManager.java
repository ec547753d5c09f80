package com.seltarel.advert.util;

import android.content.Context;

import com.seltarel.advert.gdt.util.GdtSdkUtil;
import com.seltarel.advert.gromore.TtSdkInitializer;
import com.seltarel.timelogger.MyApplication;

/**
 * Decides whether the splash shows an ad, and starts the ad SDKs on the first request, which the
 * callers make only after consent.
 */
public class AdvertSdkManager {

    private static boolean started;

    public static boolean canShowSplashAdvert() {
        return AdUtil.isAdEnabled() && MyApplication.getInstance2().getClientSetting().showSplashAdvert();
    }

    static synchronized void start(Context context) {
        if (!started) {
            started = true;
            GdtSdkUtil.init(context.getApplicationContext());
            TtSdkInitializer.init(context.getApplicationContext());
        }
    }
}

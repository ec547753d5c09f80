package com.seltarel.advert.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.seltarel.advert.AdEventListener;
import com.seltarel.advert.gdt.util.GdtSplashUtil;

import ads.SplashAd;

/**
 * Loads the splash ad into the container through the GDT SDK. Returns null when none loads.
 */
public class SplashAdUtil {

    public static SplashAd loadSplashAd(Activity activity, ViewGroup container, View skipView, View logoLayout,
                                        int logoResId, int appNameResId, AdEventListener listener) {
        if (GdtSplashUtil.loadSplashAd(activity, container, "YOUR_GDT_SPLASH_POS_ID", listener) == null) {
            return null;
        }
        return new SplashAd() {
            @Override
            public void destroy() {
            }
        };
    }
}

package com.seltarel.advert.util;

import android.app.Activity;
import android.widget.FrameLayout;

import ads.AdHandle;

/**
 * The ad slot of a form page (AddCategoryActivity). No native-ad helper exists for the SDKs, so
 * the slot shows the banner that BannerAdUtil serves, under the same gates.
 */
public class NativeAdUtil {

    private AdHandle ad;

    public void showNativeAd(Activity activity, FrameLayout container) {
        if (container != null) {
            ad = BannerAdUtil.showBanner(activity, container);
        }
    }

    public void release() {
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
    }
}

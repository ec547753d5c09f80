/*
 * Holds the GDT app id and the ad position ids as constants, with getters for the banner,
 * interstitial, native and reward ids. isBaiduChannel compares the application's app key with
 * "baidu".
 */
package com.seltarel.advert.gdt.util;

import com.common.app.base.BaseApplication;

public class GdtAdIds {

    public static final String appId = "YOUR_GDT_APP_ID"; // 广点通分配的AppID

    public static final String bannerPosId = "YOUR_GDT_BANNER_POS_ID"; // 广点通分配的bannerPosId

    /**
     * No getter exists for the splash id, so it is read directly as a field.
     */
    public static final String splashPosId = "YOUR_GDT_SPLASH_POS_ID";

    public static final String rewardPosId = "YOUR_GDT_REWARD_POS_ID"; // 广点通分配的rewardPosId

    public static final String interstitialPosId = "YOUR_GDT_INTERSTITIAL_POS_ID"; // 广点通分配的interstitialPosId


    public static final String nativePosId = "YOUR_GDT_NATIVE_POS_ID"; // 广点通分配的nativePosId

    public static final String getBannerPosId() {
        return bannerPosId;
    }

    public static final String getInterstitialPosId() {
        return interstitialPosId;
    }

    public static final String getNativePosId() {
        return nativePosId;
    }

    public static final String getRewardPosId() {
        return rewardPosId;
    }


    public static boolean isBaiduChannel() {
        // Calling equals on the literal means a null app key returns false instead of throwing.
        return "baidu".equals(BaseApplication.getInstance().getAppKey());
    }

}

/*
 * Loads an interstitial ad for a fixed ad id and shows it on the given activity as soon as it
 * loads. loadInterstitial registers the listener first, then requests the ad. It returns the ad
 * object at once, before the asynchronous load finishes. The optional AdCallback is told when the
 * ad is shown, when it is clicked, and when loading fails, with the error code.
 */
package com.seltarel.advert.pps.util;

import android.app.Activity;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.InterstitialAd;

import com.common.framework.util.LogUtils;

import callback.AdCallback;

/**
 * 华为cpc插屏接口
 */
public class PpsInterstitialUtil {
    private static String TAG = "PpsInterstitialADUtil";

    /**
     * The returned instance is the same one the listener shows, so callers hold it while it is
     * still loading.
     */
    public static InterstitialAd loadInterstitial(Activity context, final AdCallback callback){
        // 创建插屏广告实例
        final InterstitialAd interstitialAd = new InterstitialAd(context);

        interstitialAd.setAdId(PpsConstants.AD_ID_3);
        // 设置插屏广告监听器，在loadAd之前调用。
        interstitialAd.setAdListener(new AdListener() {
            /**
             * 广告关闭时触发本方法。
             */
            public void onAdClosed() {
                super.onAdClosed();
            }

            /**
             * 广告加载成功时触发本方法，加载完成后立即展示。
             */
            public void onAdLoaded() {
                super.onAdLoaded();
                LogUtils.info(TAG, "获取广告成功，loaded:" + interstitialAd.isLoaded());
                // The ad is shown only when isLoaded reports true. onAdShown is sent right after
                // show is called, not from a later display event.
                if (null != interstitialAd && interstitialAd.isLoaded()) {
                    interstitialAd.show(context);
                    if(callback != null){
                        callback.onAdShown();
                    }
                }
            }

            /**
             * 用户点击广告时，调用本方法。
             */
            public void onAdClicked() {
                super.onAdClicked();
                if(callback != null){
                    callback.onAdClicked();
                }
            }

            /**
             * 用户点击了广告（如打开了 landingUrl 或 内置的网页浏览器）时触发本方法。
             */
            public void onAdOpened() {
                super.onAdOpened();
            }

            /**
             * 表示广告加载失败，参数 errorCode 为错误码。
             */
            public void onAdFailed(int errorCode) {
                LogUtils.info(TAG, "获取广告失败，errorCode：" + errorCode);
                if(callback != null){
                    callback.onAdFailed(errorCode);
                }
            }
        });



        // 发起广告请求加载广告
        final AdParam adParam = new AdParam.Builder().build();
        // Loading starts only after the listener is set, so both onAdLoaded and onAdFailed reach
        // it.
        interstitialAd.loadAd(adParam);
        return interstitialAd;
    }
}

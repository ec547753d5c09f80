/*
 * Builds a full-size SplashView for one ad id, starts loading a portrait splash into it, and adds
 * it to the container straight away. Load results reach the optional AdEventListener:
 * onAdRenderFailed with the error code on failure, onAdPresent with "pps" once loaded, and
 * onADDismissed when the splash ends. Display and click events are only logged. The SplashView is
 * returned to the caller.
 */
package com.seltarel.advert.pps.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashAdDisplayListener;
import com.huawei.hms.ads.splash.SplashView;

import com.common.framework.util.LogUtils;

import com.seltarel.advert.AdEventListener;

/**
 * 华为cpc开屏接口
 */
public class PpsSplashUtil {

    private static final String TAG = "PpsSplashADUtil";

    /**
     * The layout params match the parent in both directions, so the splash covers the whole
     * container.
     */
    private static SplashView createSplashView(Context context) {
        SplashView splashView = new SplashView(context);

        splashView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        return splashView;
    }

    /**
     * splashViewAd becomes the splash logo view, logoResId the app logo, and mediaNameResId the
     * media name. adId selects the ad to load.
     */
    public static SplashView loadSplash(Activity context, ViewGroup container, View adContainer, View splashViewAd,
                                        int logoResId, int mediaNameResId, String adId, final AdEventListener listener){
        AdParam adParam = new AdParam.Builder().build();
        // Portrait is fixed here; the device's current orientation is not read.
        int orientation = Configuration.ORIENTATION_PORTRAIT;

        SplashView splashView = createSplashView(context);
        splashView.setAdDisplayListener(new SplashAdDisplayListener() {
            public void onAdShowed() {
                // 开屏展示成功。
                // Callback when a splash ad is displayed successfully.
                LogUtils.info(TAG, "onAdShowed");
            }

            public void onAdClick() {
                // 开屏点击跳转。
                // Callback when a splash ad is clicked.
                LogUtils.info(TAG, "onAdClick");
            }
        });

        splashView.setLogo(splashViewAd);
        //设置应用logo，支持设置资源文件id
        splashView.setLogoResId(logoResId);
        //设置媒体名称
        splashView.setMediaNameResId(mediaNameResId);

        // 设置开屏音频焦点类型
        splashView.setAudioFocusType(1);

        // 发起开屏广告请求加载开屏广告并展示
        //注意：请为每个广告位指定一个单独的SplashView实例，即一个实例只负责一个广告位广告的加载展示
        splashView.load(adId, orientation, adParam, new SplashView.SplashAdLoadListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                // 开屏加载失败后的错误码回调。
                // Callback when a splash ad fails to be loaded. The errorCode parameter is an error code that indicates an ad load failure cause.
                LogUtils.info(TAG, "onAdFailedToLoad: " + i);
                // The failure code is passed on unchanged, and nothing is removed from the
                // container.
                if (listener != null) {
                    listener.onAdRenderFailed(i);
                }
            }

            @Override
            public void onAdLoaded() {
                // 开屏加载成功，并不意味着广告曝光成功。
                LogUtils.info(TAG, "onAdLoaded");
                // onAdPresent is sent from the load callback, while onAdShowed in the display
                // listener only logs.
                if (listener != null) {
                    listener.onAdPresent("pps");
                }
            }

            @Override
            public void onAdDismissed() {
                // 开屏广告消失。
                // Callback when splash ad display ends.
                LogUtils.info(TAG, "onAdDismissed");
                if (listener != null) {
                    listener.onADDismissed();
                }
            }
        });



        // 将开屏视图添加到容器中
        container.removeAllViews();
        // Any earlier content of the container, such as a previous splash, is removed before this
        // view is added.
        container.addView(splashView);
        return splashView;
    }
}

/*
 * Loads a mediated splash ad sized to the whole screen and shows it in the caller's container once
 * it has rendered. loadSplash requests the ad with a 4000 ms timeout. On render success it passes
 * the ad to showSplash, which sets a show and close listener and then calls showSplashView. The
 * optional AdEventListener gets onAdPresent with "groMore" on show and onADDismissed on close. It
 * gets onAdRenderFailed with the SDK error code when either loading or rendering fails.
 */
package com.seltarel.advert.gromore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.common.framework.util.LogUtils;
import com.common.framework.util.ScreenUtil;

import com.seltarel.advert.AdEventListener;

public class SplashAdHelper {

    /**
     * Resolves to the prefix plus the simple class name, giving TMediationSDK_SplashAdHelper.
     */
    private static final String TAG = MediationConstants.LOG_PREFIX + SplashAdHelper.class.getSimpleName();
    //开屏广告加载超时时间，单位ms
    private static final int TIMEOUT_MS = 4000;

    /**
     * Requests the display's full width and height, for example 1080 by 2340 px, so the splash can
     * fill the screen.
     */
    private AdSlot createSplashSlot(Context context, String codeId) {
        return new AdSlot.Builder()
                .setCodeId(codeId)
                //setImageAcceptedSize单位px
                .setImageAcceptedSize(ScreenUtil.getDisplayWidth(context), ScreenUtil.getDisplayHeight(context))
                .build();
    }

    private void showSplash(CSJSplashAd splashAd, ViewGroup container, AdEventListener listener) {
        // With a null ad or container, nothing is shown and the listener is never called, so a
        // caller waiting for present or dismiss hears neither.
        if (splashAd == null || container == null) {
            return;
        }

        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {

            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                //用于获取竞胜方以及竞价系统信息
                MediationBaseManager baseManager = splashAd.getMediationManager();
                // The ecpm info is read only when the manager has it; the listener is told the
                // splash appeared either way.
                if (baseManager != null && baseManager.getShowEcpm() != null) {
                    MediationAdEcpmInfo mediationAdEcpmInfo = baseManager.getShowEcpm();
                    //竞胜方ecpm
                    mediationAdEcpmInfo.getEcpm();
                    //竞胜方广平方id
                    mediationAdEcpmInfo.getSdkName();
                    //竞价layer参数
                    mediationAdEcpmInfo.getSlotId();
                }

                LogUtils.info(TAG, "onAdShow");
                if (listener != null) {
                    listener.onAdPresent("groMore");
                }

            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
            }

            // Every close type leads to onADDismissed; the type value is only logged.
            @Override
            public void onSplashAdClose(CSJSplashAd ad, int type) {
                LogUtils.info(TAG, "i:" + type);
                if (listener != null) {
                    listener.onADDismissed();
                }
            }
        });
        // The listener is attached first, so it is in place when the show event fires.
        splashAd.showSplashView(container);
    }

    public void onSplashFinished() {
    }

    public void loadSplash(Activity activity, ViewGroup container, String codeId, AdEventListener listener) {
        TTAdNative ttan = TTAdSdk.getAdManager().createAdNative(activity);
        // If the SDK returns no TTAdNative, the method returns without notifying listener.
        if (ttan == null) {
            return;
        }
        AdSlot adSlot = createSplashSlot(activity, codeId);
        ttan.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {

            // Showing waits for render success, not load success; onSplashLoadSuccess has no body.
            @Override
            public void onSplashRenderSuccess(CSJSplashAd splashAd) {
                showSplash(splashAd, container, listener);
            }

            // Render failures and load failures reach the listener the same way, through
            // onAdRenderFailed with the error's code.
            @Override
            public void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError csjAdError) {
                LogUtils.error(TAG, "load splash ad error onSplashRenderFail: " + csjAdError.getMsg());
                if(listener != null){
                    listener.onAdRenderFailed(csjAdError.getCode());
                }
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {

            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                LogUtils.error(TAG, "load splash ad error : " + csjAdError.getCode() + ", " + csjAdError.getMsg());
                if (listener != null) {
                    listener.onAdRenderFailed(csjAdError.getCode());
                }
            }

        }, TIMEOUT_MS);
    }
}

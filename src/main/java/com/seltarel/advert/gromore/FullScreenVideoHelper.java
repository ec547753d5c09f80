/*
 * Loads a full-screen video ad for a code id and shows it over the activity as soon as the SDK
 * reports it cached. loadVideo builds the slot and starts the load. The cached callback that
 * carries the ad passes it to showVideo, which attaches an interaction listener and then calls
 * showFullScreenVideoAd. The optional AdCallback hears onAdFailed with the SDK code when loading
 * fails and onAdShown when the ad appears. No state is kept between calls.
 */
package com.seltarel.advert.gromore;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import callback.AdCallback;

public class FullScreenVideoHelper {

    /**
     * Only the code id and orientation are set; no image size is requested for this slot.
     */
    private AdSlot createVideoSlot(String codeId) {
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(1)
                .build();
    }


    /**
     * Creates a new TTAdNative on each call. callback may be null, because every use of it is
     * checked.
     */
    public void loadVideo(Activity activity, String codeId, final AdCallback callback) {
        TTAdNative ttan = TTAdSdk.getAdManager().createAdNative(activity);
        //创建全屏广告请求参数AdSlot
        AdSlot vedioAdSlot = createVideoSlot(codeId);
        //请求广告，缓存完成后展示
        ttan.loadFullScreenVideoAd(vedioAdSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                // This is the callback parameter of this call.
                if (callback != null) {
                    callback.onAdFailed(code);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            // The ad is shown only from this overload. The load callback and the no-argument
            // cached callback have no body, so showing waits until caching has finished.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                showVideo(activity, ttFullScreenVideoAd, callback);
            }
        });
    }

    //在获取到广告后直接展示
    private void showVideo(Activity activity, TTFullScreenVideoAd videoAd, final AdCallback callback) {
        // With a null activity or ad, the method returns without showing anything and without
        // notifying callback.
        if (activity == null || videoAd == null) {
            return;
        }

        videoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

            // onAdShown is forwarded before the mediation ecpm info is read.
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShown();
                }
                //用于获取竞胜方以及竞价系统信息
                MediationBaseManager baseManager = videoAd.getMediationManager();
                if (baseManager != null && baseManager.getShowEcpm() != null) {
                    MediationAdEcpmInfo mediationAdEcpmInfo = baseManager.getShowEcpm();
                    //竞胜方ecpm
                    mediationAdEcpmInfo.getEcpm();
                    //竞胜方广平方id
                    mediationAdEcpmInfo.getSdkName();
                    //竞价layer参数
                    mediationAdEcpmInfo.getSlotId();
                }
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
            }
        });

        // Runs after the interaction listener is set, so the show event reaches it.
        videoAd.showFullScreenVideoAd(activity);
    }

    /**
     * Has no body. showVideo reports shows through the AdCallback, not through this method.
     */
    public void onAdShown() {
    }
}

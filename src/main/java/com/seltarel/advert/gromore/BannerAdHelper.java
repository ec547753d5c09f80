/*
 * Requests a mediated express banner for a code id and swaps its view into the container the
 * caller passes. loadBanner builds the slot with createBannerSlot and starts an asynchronous load.
 * The first ad from the load callback goes to bindExpressAd, which registers the show and dislike
 * listeners and then replaces the container's views. The field mBannerAd is read and written by
 * bindExpressAd, the dislike callback and onDestroy, so one helper instance tracks one banner at a
 * time.
 */
package com.seltarel.advert.gromore;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeAdInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeToBannerListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.common.framework.util.DensityUtil;
import com.common.framework.util.ScreenUtil;

import java.util.List;

/**
 * Loads one express banner through the mediation SDK and places it in a caller-supplied container.
 * The last bound ad is kept so it can be destroyed when replaced, dismissed or on destroy.
 */
public class BannerAdHelper {

    /**
     * Ad whose view was last attached by bindExpressAd, or null. Because a new bind destroys any
     * different tracked ad, using one helper for two containers makes the second load destroy the
     * first banner.
     */
    private TTNativeExpressAd mBannerAd;

    /**
     * Asks for the full display width by 150 dp passed through dpToPx. For example, on a 1080 px
     * wide screen at density 3, the request would be 1080 by 450 px.
     */
    private AdSlot createBannerSlot(Context context, String codeId) {
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(ScreenUtil.getDisplayWidth(context), DensityUtil.dpToPx(context, 150.0F))
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMediationNativeToBannerListener(new MediationNativeToBannerListener() {
                            @Nullable
                            @Override
                            public View getMediationBannerViewFromNativeAd(IMediationNativeAdInfo iMediationNativeAdInfo) {
                                //不从原生广告生成横幅视图，返回null
                                return null;
                            }
                        })
                        .build())
                .build();
    }

    /**
     * Creates a fresh TTAdNative on each call. onError has no body, so a failed load leaves the
     * container showing whatever it had before.
     */
    public void loadBanner(Activity activity, FrameLayout container, String codeId) {
        TTAdNative ttan = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = createBannerSlot(activity, codeId);

        ttan.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // Only the first ad in the list is bound. A null or empty list changes nothing.
                if (list != null && list.size() > 0) {
                    bindExpressAd(activity, list.get(0), container);
                }
            }
        });
    }

    /**
     * Sets the listeners before reading the express view, so they are in place by the time the
     * view is attached and shown.
     */
    private void bindExpressAd(Activity activity, TTNativeExpressAd ad, ViewGroup container) {
        // If the ad or the container is null, both the container and mBannerAd stay as they were.
        if (ad == null || container == null) {
            return;
        }

        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {

            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
                //用于获取竞胜方以及竞价系统信息
                MediationBaseManager baseManager = ad.getMediationManager();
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
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
            }

        });

        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int i, String s, boolean b) {
                container.removeAllViews();
                // The field is cleared only while it still points at this ad, so dismissing an ad
                // that was already replaced does not drop the newer one.
                if (mBannerAd == ad) {
                    mBannerAd = null;
                }
                ad.destroy();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        });

        // If the ad has no express view, nothing is attached and the previously tracked banner
        // stays in place.
        View expressView = ad.getExpressAdView();
        if (expressView != null) {
            container.removeAllViews();
            container.addView(expressView);
            // The old ad is destroyed only after the new view is attached. It is skipped when the
            // same ad is bound again, which would otherwise destroy the ad just shown.
            if (mBannerAd != null && mBannerAd != ad) {
                mBannerAd.destroy();
            }
            mBannerAd = ad;
        }
    }

    /**
     * Destroys the tracked ad and clears the field; with no tracked ad it does nothing. It does
     * not remove the view from the container.
     */
    public void onDestroy() {
        if (mBannerAd != null) {
            mBannerAd.destroy();
            mBannerAd = null;
        }
    }
}

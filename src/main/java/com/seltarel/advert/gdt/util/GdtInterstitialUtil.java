/*
 * Loads and shows one GDT unified interstitial ad per instance, with the instance acting as the
 * SDK's listener. loadAD stores the caller's AdCallback, builds a new ad in place of any earlier
 * one, applies a default video option and requests the ad. When the ad arrives, onADReceive shows
 * it if it is valid and no render failure was reported. No-fill errors and exposure events are
 * forwarded to the callback.
 */
package com.seltarel.advert.gdt.util;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.common.framework.util.LogUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.util.AdError;

import callback.AdCallback;

import java.util.HashMap;
import java.util.Map;

public class GdtInterstitialUtil implements UnifiedInterstitialADListener {

    public final static String TAG = "InterstitialADUtil";

    public final static long cacheDurationSeconds = 12 * 3600;//seconds
    private static Map<Object, UnifiedInterstitialAD> adCache = new HashMap<>();

    private AdCallback callback;

    private UnifiedInterstitialAD interstitialAd;
    protected String biddingToken;

    private UnifiedInterstitialAD createInterstitialAd(Activity context) {
        // Closes and destroys any previous ad before building a new one, so each instance holds a
        // single live ad.
        if (interstitialAd != null) {
            interstitialAd.close();
            interstitialAd.destroy();
            interstitialAd = null;
        }
        // Resets the flag so a render failure from an earlier ad does not block showing this one.
        renderFailed = false;

        String posId = getInterstitialPosId();
        LogUtils.debug(TAG, "getIAD: BiddingToken " + biddingToken);

        // The block above always leaves interstitialAd null, so this branch is always taken.
        if (interstitialAd == null || !TextUtils.isEmpty(biddingToken)) {
            // A non-empty bidding token selects the token constructor, otherwise the plain one is
            // used.
            if (!TextUtils.isEmpty(biddingToken)) {
                interstitialAd = new UnifiedInterstitialAD(context, posId, this, null, biddingToken);
            } else {
                interstitialAd = new UnifiedInterstitialAD(context, posId, this);
            }
            interstitialAd.setNegativeFeedbackListener(new NegativeFeedbackListener() {
                @Override
                public void onComplainSuccess() {
                    Log.i(TAG, "onComplainSuccess");
                }
            });
        }
        return interstitialAd;
    }

    private String getInterstitialPosId() {
        return GdtAdIds.getInterstitialPosId();
    }

    private void configureVideo() {
        // Reads the field directly, so this must run after createInterstitialAd has assigned it.
        VideoOption option = new VideoOption.Builder().build();
        interstitialAd.setVideoOption(option);
    }


    public void destroyAd() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    public void loadAd(Activity context, AdCallback listener) {
        this.callback = listener;

        // The order is needed: create the ad, then configure video on it, then request it.
        interstitialAd = createInterstitialAd(context);
        configureVideo();
        interstitialAd.loadAD();
    }


    @Override
    public void onADReceive() {
        Log.d(TAG, "onADReceive eCPMLevel = " + interstitialAd.getECPMLevel() + ", ECPM: " + interstitialAd.getECPM() + ", videoduration=" + interstitialAd.getVideoDuration() + ", testExtraInfo:" + interstitialAd.getExtraInfo().get("mp") + ", request_id:" + interstitialAd.getExtraInfo().get("request_id"));
        // Shows the ad only if the SDK still reports it valid and onRenderFail has not fired for
        // it.
        if (interstitialAd != null && interstitialAd.isValid()) {
            if (!renderFailed) {
                interstitialAd.show();
            }
        }
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onNoAD(AdError adError) {
        // A null callback makes a failure silent. Otherwise the SDK error code is passed on, for
        // example to trigger a banner fallback.
        if (callback != null) {
            callback.onAdFailed(adError.getErrorCode());
        }
    }

    /**
     * Set by onRenderFail and cleared at the start of each createInterstitialAd.
     */
    private boolean renderFailed;

    @Override
    public void onRenderFail() {
        renderFailed = true;
    }

    @Override
    public void onRenderSuccess() {

    }

    @Override
    public void onADOpened() {

    }

    @Override
    public void onADExposure() {
        // Exposure is reported to the callback as the ad having been shown.
        if (callback != null) {
            callback.onAdShown();
        }
    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADClosed() {

    }

}

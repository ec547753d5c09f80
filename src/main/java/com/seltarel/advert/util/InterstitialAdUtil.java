package com.seltarel.advert.util;

import android.app.Activity;

import com.seltarel.advert.gdt.util.GdtInterstitialUtil;
import com.seltarel.advert.gromore.FullScreenVideoHelper;
import com.seltarel.advert.gromore.MediationConstants;
import com.seltarel.advert.gromore.TtSdkInitializer;
import com.seltarel.advert.pps.util.PpsInterstitialUtil;
import com.seltarel.timelogger.MyApplication;

import ads.AdLoader;
import callback.AdCallback;

/**
 * Requests an interstitial (GroMore: a full-screen video), which shows as soon as it loads. When
 * no request is made (ads off, or the server switch showInterstitialAd off) the callback gets
 * onAdFailed at once, so the caller can fall back to a banner.
 */
public class InterstitialAdUtil {

    public AdLoader loadInterstitialAd(Activity activity, AdCallback callback) {
        if (!AdUtil.isAdEnabled() || !MyApplication.getInstance2().getClientSetting().showInterstitialAdvert()) {
            callback.onAdFailed(AdUtil.NOT_REQUESTED);
            return null;
        }
        AdvertSdkManager.start(activity);
        if (AdUtil.usePps()) {
            PpsInterstitialUtil.loadInterstitial(activity, callback);
            return new AdLoader(null);
        }
        if (TtSdkInitializer.isEnabled()) {
            new FullScreenVideoHelper().loadVideo(activity, MediationConstants.SLOT_ID_3, callback);
            return new AdLoader(null);
        }
        GdtInterstitialUtil gdt = new GdtInterstitialUtil();
        gdt.loadAd(activity, callback);
        return new AdLoader(gdt::destroyAd);
    }
}

package com.seltarel.advert.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.ads.splash.SplashAD;
import com.seltarel.advert.AdEventListener;
import com.seltarel.advert.gdt.util.GdtAdIds;
import com.seltarel.advert.gdt.util.GdtSplashUtil;
import com.seltarel.advert.gromore.MediationConstants;
import com.seltarel.advert.gromore.SplashAdHelper;
import com.seltarel.advert.gromore.TtSdkInitializer;
import com.seltarel.advert.pps.util.PpsConstants;
import com.seltarel.advert.pps.util.PpsSplashUtil;

import ads.SplashAd;

/**
 * Requests the splash ad from one SDK: Huawei when the server asks for it, else GroMore when that
 * SDK is enabled, else GDT. Every outcome reaches the listener (SplashActivity).
 */
public class SplashAdUtil {

    public static SplashAd loadSplashAd(Activity activity, ViewGroup container, TextView skipView, View ppsLogo,
                                        int logoResId, int appNameResId, AdEventListener listener) {
        AdvertSdkManager.start(activity);
        if (AdUtil.usePps()) {
            PpsSplashUtil.loadSplash(activity, container, skipView, ppsLogo, logoResId, appNameResId,
                    PpsConstants.AD_ID_1, listener);
            return new SplashAd(container::removeAllViews);
        }
        if (TtSdkInitializer.isEnabled()) {
            SplashAdHelper helper = new SplashAdHelper();
            helper.loadSplash(activity, container, MediationConstants.SLOT_ID_1, listener);
            return new SplashAd(helper::onSplashFinished);
        }
        SplashAD splashAD = GdtSplashUtil.loadSplashAd(activity, container, GdtAdIds.splashPosId, listener);
        // null: the GDT SDK has not started, so no ad can come.
        if (splashAD == null) {
            listener.onAdFailed(AdUtil.NOT_REQUESTED);
        }
        return new SplashAd(null);
    }
}

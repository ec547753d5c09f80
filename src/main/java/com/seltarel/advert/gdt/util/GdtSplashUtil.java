/*
 * Creates and shows GDT full-screen splash ads. loadSplashAd does nothing unless the flag is on
 * and GdtSdkUtil reports the SDK as started. Otherwise it builds a listener that forwards clicks,
 * dismissal, presentation and failures to an AdEventListener. It creates the SplashAD with a
 * developer logo and restricts fetching to full-screen ads. showSplashAd later displays the
 * fetched ad in a container under the same enabled check.
 */
package com.seltarel.advert.gdt.util;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.common.framework.util.LogUtils;
import com.seltarel.advert.AdEventListener;
import com.seltarel.advert.R;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

public class GdtSplashUtil {

    public static final boolean enabled = true;

    protected static SplashAD createSplashAd(
            Activity activity,
            String posId,
            SplashADListener listener,
            Integer fetchTimeout,
            String token,
            boolean allowDeveloperLogo,
            int logoImageResId) {
        // An empty token selects the constructor without one, and a null fetch timeout is passed
        // as 0.
        SplashAD splashAD = TextUtils.isEmpty(token) ?
                new SplashAD(activity, posId, listener, fetchTimeout == null ? 0 : fetchTimeout) :
                new SplashAD(activity, posId, listener, fetchTimeout == null ? 0 : fetchTimeout, token);
        // The logo resource is applied only when allowDeveloperLogo is true.
        if (allowDeveloperLogo) {
            splashAD.setDeveloperLogo(logoImageResId);
        }
        return splashAD;
    }

    private static boolean isGdtEnabled() {
        // Both conditions must hold, so ads stay off until the SDK start succeeds.
        return enabled && GdtSdkUtil.isInitialized();
    }

    public static SplashAD loadSplashAd(Activity context, ViewGroup container, String posId, AdEventListener listener) {
        // Callers must handle a null result when the SDK is disabled or not yet started.
        if (!isGdtEnabled()) {
            return null;
        }

        AdEventListener l = listener;
        SplashAD splashAD;
        SplashADListener adListener = new SplashADListener() {
            @Override
            public void onADClicked() {
                if (l != null) {
                    l.onADClicked();
                }
            }

            @Override
            public void onADDismissed() {
                LogUtils.debug("AD_DEMO", "jsonjson SplashADListener onADDismissed");
                if (l != null) {
                    l.onADDismissed();
                }
            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADLoaded(long l) {
                LogUtils.debug("AD_DEMO", "jsonjson LoadSplashADFail, onADLoaded ");
            }

            @Override
            public void onADPresent() {
                LogUtils.debug("AD_DEMO", "jsonjson Splash onADPresent");
                if (l != null) {
                    // Passes "gdt" to identify the ad network that presented the splash.
                    l.onAdPresent("gdt");
                }
            }

            @Override
            public void onADTick(long millisUntilFinished) {
            }

            @Override
            public void onNoAD(AdError error) {
                LogUtils.error("AD_DEMO", "jsonjson LoadSplashADFail, onNoAD errorCode=" + error.getErrorCode() + " msg:" + error.getErrorMsg());
                if (l != null) {
                    // Forwards the SDK error code so the caller can fall back or move on.
                    l.onAdFailed(error.getErrorCode());
                }
            }
        };
        int logoImageId = R.drawable.logo;
        // Passes a timeout of 0 and a null token, so createSplashAd always takes the no-token
        // constructor, and always sets the app logo.
        splashAD = createSplashAd(context, posId, adListener, 0, null
                , true, logoImageId);
        // 只拉取全屏开屏广告
        splashAD.fetchFullScreenAdOnly();
        return splashAD;
    }

    public static void showSplashAd(long expireTimestamp, ViewGroup container, SplashAD splashAd) {
        // Does nothing if the SDK is not ready or splashAd is null, so calling this with the
        // result of a failed load is harmless.
        if (isGdtEnabled()) {
            if (splashAd != null) {
                Log.i("AD_DEMO", "SplashADFetch expireTimestamp: " + expireTimestamp + ", eCPMLevel = "
                        + splashAd.getECPMLevel() + ", ECPM: " + splashAd.getECPM()
                        + ", testExtraInfo:" + splashAd.getExtraInfo().get("mp")
                        + ", request_id:" + splashAd.getExtraInfo().get("request_id"));
                // Displays the fetched full-screen ad inside the given container.
                splashAd.showFullScreenAd(container);
            }
        }
    }
}

// Stand-in for the GDT / Tencent ads SDK (com.qq.e), not served by any registry here.
// Ads are not rebuilt: the SDK never starts, and every request reports "no ad" to its listener.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import java.util.Collections;
import java.util.Map;

/**
 * Never holds an ad: fetching reports "no ad" and showing does nothing.
 */
public class SplashAD {

    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchTimeout) {
        this.listener = listener;
    }

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchTimeout, String token) {
        this(activity, posId, listener, fetchTimeout);
    }

    public void setDeveloperLogo(int logoResId) {
    }

    public void fetchFullScreenAdOnly() {
        if (listener != null) {
            listener.onNoAD(new AdError(AdError.NO_AD, AdError.NO_AD_MSG));
        }
    }

    public void showFullScreenAd(ViewGroup container) {
    }

    public String getECPMLevel() {
        return null;
    }

    public int getECPM() {
        return -1;
    }

    public Map<String, Object> getExtraInfo() {
        return Collections.emptyMap();
    }
}

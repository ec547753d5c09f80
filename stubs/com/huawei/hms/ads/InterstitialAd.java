// Stand-in for the HMS / Petal ads SDK (com.huawei.hms.ads), not served by any registry here.
// Ads are not rebuilt: every load reports "no ad" to its listener.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;

/**
 * Never holds an ad: loadAd reports "no ad", isLoaded is false and show does nothing.
 */
public class InterstitialAd {

    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdParam adParam) {
        if (listener != null) {
            listener.onAdFailed(AdParam.NO_AD);
        }
    }

    public boolean isLoaded() {
        return false;
    }

    public void show(Activity activity) {
    }
}

// Stand-in for the HMS / Petal ads SDK (com.huawei.hms.ads), not served by any registry here.
// Ads are not rebuilt: every load reports "no ad" to its listener.
package com.huawei.hms.ads;

/**
 * Ad events; the app overrides those it handles.
 */
public class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailed(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }

    public void onAdOpened() {
    }
}

// Stand-in for the GDT / Tencent ads SDK (com.qq.e), not served by any registry here.
// Ads are not rebuilt: the SDK never starts, and every request reports "no ad" to its listener.
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialADListener {
    void onADReceive();

    void onVideoCached();

    void onNoAD(AdError adError);

    void onRenderFail();

    void onRenderSuccess();

    void onADOpened();

    void onADExposure();

    void onADClicked();

    void onADLeftApplication();

    void onADClosed();
}

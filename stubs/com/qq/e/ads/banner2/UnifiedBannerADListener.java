// Stand-in for the GDT / Tencent ads SDK (com.qq.e), not served by any registry here.
// Ads are not rebuilt: the SDK never starts, and every request reports "no ad" to its listener.
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onNoAD(AdError adError);

    void onADReceive();

    void onADExposure();

    void onADClosed();

    void onADClicked();

    void onADLeftApplication();
}

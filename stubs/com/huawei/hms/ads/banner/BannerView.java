// Stand-in for the HMS / Petal ads SDK (com.huawei.hms.ads), not served by any registry here.
// Ads are not rebuilt: every load reports "no ad" to its listener.
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;

/**
 * An empty view; loadAd reports "no ad".
 */
public class BannerView extends FrameLayout {

    private AdListener listener;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdId(String adId) {
    }

    public void setBannerAdSize(BannerAdSize size) {
    }

    public void setBannerRefresh(long seconds) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdParam adParam) {
        if (listener != null) {
            listener.onAdFailed(AdParam.NO_AD);
        }
    }
}

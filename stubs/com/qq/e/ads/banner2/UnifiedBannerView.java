// Stand-in for the GDT / Tencent ads SDK (com.qq.e), not served by any registry here.
// Ads are not rebuilt: the SDK never starts, and every request reports "no ad" to its listener.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * An empty view; loadAD reports "no ad".
 */
public class UnifiedBannerView extends FrameLayout {

    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener,
                             Map<String, String> params, String token) {
        this(activity, posId, listener);
    }

    public void setRefresh(int seconds) {
    }

    public void setNegativeFeedbackListener(NegativeFeedbackListener listener) {
    }

    public void loadAD() {
        if (listener != null) {
            listener.onNoAD(new AdError(AdError.NO_AD, AdError.NO_AD_MSG));
        }
    }

    public void destroy() {
    }
}

// Stand-in for the HMS / Petal ads SDK (com.huawei.hms.ads), not served by any registry here.
// Ads are not rebuilt: every load reports "no ad" to its listener.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;

/**
 * An empty view; load reports "no ad".
 */
public class SplashView extends FrameLayout {

    public SplashView(Context context) {
        super(context);
    }

    public void setAdDisplayListener(SplashAdDisplayListener listener) {
    }

    public void setLogo(View logo) {
    }

    public void setLogoResId(int resId) {
    }

    public void setMediaNameResId(int resId) {
    }

    public void setAudioFocusType(int type) {
    }

    public void load(String adId, int orientation, AdParam adParam, SplashAdLoadListener listener) {
        if (listener != null) {
            listener.onAdFailedToLoad(AdParam.NO_AD);
        }
    }

    public abstract static class SplashAdLoadListener {
        public void onAdLoaded() {
        }

        public void onAdFailedToLoad(int errorCode) {
        }

        public void onAdDismissed() {
        }
    }
}

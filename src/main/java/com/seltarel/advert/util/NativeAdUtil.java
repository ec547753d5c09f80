package com.seltarel.advert.util;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Native ad slot of a screen. No native ad SDK is in this build, so the slot stays hidden.
 */
public class NativeAdUtil {

    public void showNativeAd(Activity activity, FrameLayout container) {
        container.setVisibility(View.GONE);
    }

    public void release() {
    }
}

// Stand-in for the GDT / Tencent ads SDK (com.qq.e), not served by any registry here.
// Ads are not rebuilt: the SDK never starts, and every request reports "no ad" to its listener.
package com.qq.e.comm.managers;

import android.content.Context;

import com.qq.e.comm.util.AdError;

public final class GDTAdSdk {

    private GDTAdSdk() {
    }

    public static void initWithoutStart(Context context, String appId) {
    }

    /**
     * Always fails: there is no SDK to start.
     */
    public static void start(OnStartListener listener) {
        if (listener != null) {
            listener.onStartFailed(new Exception(AdError.NO_AD_MSG));
        }
    }

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }
}

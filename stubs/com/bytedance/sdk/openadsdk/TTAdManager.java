// Stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk), not served by any registry here.
// Ads are not rebuilt: nothing loads, and every request reports failure to its listener.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTAdManager {

    public TTAdNative createAdNative(Activity activity) {
        return new TTAdNative();
    }
}

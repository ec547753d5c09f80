// Stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk), not served by any registry here.
// Ads are not rebuilt: nothing loads, and every request reports failure to its listener.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}

// Stand-in for the Umeng share SDK (com.umeng.socialize), not served by any registry here.
// Sign-in is not rebuilt: every authorization reports failure to its listener.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Reports an error at once: no platform can be reached without the SDK.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onError(platform, 0, new UnsupportedOperationException(
                    "the Umeng share SDK is not available in this build"));
        }
    }

    /**
     * No authorization is ever pending, so there is no result to deliver.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}

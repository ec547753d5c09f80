package com.seltarel.timelogger.open.umeng;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.UMShareAPI;

/**
 * The app's entry to the Umeng share SDK.
 */
public class UmengShare {
    private static final UmengShare INSTANCE = new UmengShare();

    public static UmengShare getInstance() {
        return INSTANCE;
    }

    /**
     * Hands an activity result to the SDK, which finishes a pending authorization with it.
     */
    public void onActivityResult2(Activity activity, int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }
}

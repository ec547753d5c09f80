// Stand-in for Tencent QQ connect (com.tencent.tauth), not served by any registry here.
// Sign-in is not rebuilt: QQ single sign-on is never supported.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;

public class Tencent {

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public boolean isSupportSSOLogin(Activity activity) {
        return false;
    }
}

package com.seltarel.timelogger.open.umeng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.common.app.base.BaseApplication;
import com.seltarel.timelogger.R;
import com.umeng.socialize.UMShareAPI;

/**
 * The app's entry to the Umeng share SDK. Sharing goes through the system share sheet with a
 * plain text intent.
 */
public class UmengShare {
    private static final UmengShare INSTANCE = new UmengShare();

    public static UmengShare getInstance() {
        return INSTANCE;
    }

    public static String getAppName(Context context) {
        return context.getString(R.string.app_name);
    }

    public static String getShareText() {
        return BaseApplication.getInstance().getString(R.string.share_app_text);
    }

    public static String getShareUrl() {
        return BaseApplication.getInstance().getString(R.string.share_app_url);
    }

    /**
     * Opens the share sheet with the title as subject and the text followed by the link. A plain
     * text share carries no image, so imageRes is not sent.
     */
    public void share2(Activity activity, String title, String text, int imageRes, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text + " " + url);
        activity.startActivity(Intent.createChooser(intent, title));
    }

    /**
     * Hands an activity result to the SDK, which finishes a pending authorization with it.
     */
    public void onActivityResult2(Activity activity, int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }
}

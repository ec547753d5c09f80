package com.common.framework.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens links in other apps.
 */
public class AppUtil {

    /**
     * Opens the url in a browser; shows nothing when no app can handle it.
     */
    public static void openUrl(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

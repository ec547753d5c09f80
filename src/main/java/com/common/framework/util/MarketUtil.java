package com.common.framework.util;

import android.content.Context;

/**
 * App store pages.
 */
public class MarketUtil {

    /**
     * The package's details page in whichever app store handles market:// links.
     */
    public static void openAppMarket(Context context, String packageName) {
        AppUtil.openUrl(context, "market://details?id=" + packageName);
    }
}

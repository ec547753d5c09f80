package com.seltarel.advert.util;

import com.seltarel.advert.gdt.util.GdtSdkUtil;

/**
 * Whether an ad SDK is up to show a splash ad.
 */
public class AdvertSdkManager {

    public static boolean canShowSplashAdvert() {
        return GdtSdkUtil.isInitialized();
    }
}

package com.seltarel.advert.util;

import com.seltarel.timelogger.MyApplication;

import settings.AdSettings;
import vip.AppForeground;

/**
 * The gates every ad passes: the user's privacy consent, the server switch closeAd and VIP.
 */
public class AdUtil {

    /**
     * Error code handed to the callbacks when a request is not made at all.
     */
    public static final int NOT_REQUESTED = -1;

    public static boolean isAdEnabled() {
        return AdSettings.getInstance().isEnabled()
                && MyApplication.getInstance2().getClientSetting().canShowAdvert()
                && !AppForeground.isVip();
    }

    /**
     * Huawei (PPS) ads replace the others when the server switch showPpsAdvert is on.
     */
    static boolean usePps() {
        return MyApplication.getInstance2().getClientSetting().showHuaweiAdvert();
    }
}

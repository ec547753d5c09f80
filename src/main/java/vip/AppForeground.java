package vip;

import com.common.framework.util.TimeUtil;

import config.AppConfig2;

/**
 * VIP state of the signed-in user, from the stored user info: a member (vip > 0) whose expiry
 * time has not passed. An unreadable expiry counts as expired.
 */
public class AppForeground {

    public static boolean isVipValid() {
        AppConfig2.Prefs prefs = AppConfig2.getPrefs();
        return prefs.getVip() > 0 && TimeUtil.parseDateTimeMillis(prefs.getVipTime()) > System.currentTimeMillis();
    }

    /**
     * Same rule as isVipValid: an expired membership unlocks nothing.
     */
    public static boolean isVip() {
        return isVipValid();
    }
}

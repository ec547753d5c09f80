/*
 * Reports the distribution channel by comparing a fixed channel string with the three channel
 * constants through TextUtils.equals.
 */
package com.seltarel.timelogger.util;

import android.text.TextUtils;

public class ChannelUtil {

    public static final String GOOGLE = "google";
    public static final String BAIDU = "baidu";
    public static final String HUAWEI = "huawei";

    public static boolean isBaidu() {
        return TextUtils.equals("yingyongbao", BAIDU);
    }

    public static boolean isGoogle() {
        return TextUtils.equals("yingyongbao", GOOGLE);
    }

    public static boolean isHuawei() {
        return TextUtils.equals("yingyongbao", HUAWEI);
    }
}

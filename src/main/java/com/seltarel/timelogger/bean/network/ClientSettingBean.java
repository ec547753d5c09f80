/*
 * Client switches sent by the server for payment methods, problem reporting and several advert
 * types, with helpers that turn the raw string or int flags into booleans.
 */
package com.seltarel.timelogger.bean.network;

import android.text.TextUtils;

// 客户端设置 实体
public class ClientSettingBean extends NetBeanInfo {
    public String closeAliPay;// 是否允许支付宝 1：不支持，0：支持
    public String closeWechatPay;// 是否允许微信支付 1：不支持，0：支持
    public String reportProblem;// 是否支持问题上报 0：不支持，1：支持

    public String closeAd;// 是否允许大广告显示 1：不显示，0：显示

    public int showPpsAdvert;// 是否显示华为广告 0：隐藏，1：显示

    public String showInterstitialAd; // 插屏广告展示（0：关，1：开）
    public String closeSplashAd;// 是否关闭开屏广告 0：开，1：关

    public String vivoToken;// 关于vivo积分墙相关

    public AdInfo adInfo;// 自定义横幅广告信息

    /**
     * A null or missing value counts as not closed, so the payment option stays available.
     */
    public boolean isCloseAliPay() {
        return TextUtils.equals(closeAliPay, "1");
    }

    public boolean isCloseWechatPay() {
        return TextUtils.equals(closeWechatPay, "1");
    }

    public boolean canReportProblem() {
        return TextUtils.equals(reportProblem, "1");
    }

    /**
     * Only the string "1" hides adverts, so a null closeAd still allows them, while a null
     * showInterstitialAd or reportProblem reads as off.
     */
    public boolean canShowAdvert() {
        return !TextUtils.equals(closeAd, "1");
    }

    public boolean showInterstitialAdvert() {
        return TextUtils.equals(showInterstitialAd, "1");
    }

    public boolean showSplashAdvert() {
        return !TextUtils.equals(closeSplashAd, "1");
    }

    public boolean showHuaweiAdvert() {
        return showPpsAdvert == 1;
    }

    /**
     * Needs adInfo to be present with both the image URL and the jump URL non-empty; if either is
     * missing, there is no custom banner.
     */
    public boolean hasCustomBanner() {
        return null != adInfo && !TextUtils.isEmpty(adInfo.bannerUrl) && !TextUtils.isEmpty(adInfo.bannerJumpUrl);
    }
}

/*
 * Keeps the signed-in user's account fields in the preferences object returned by
 * AppConfig2.getPrefs(), which every method here reads or writes directly. The save methods copy
 * bean fields into it and the build and load methods rebuild beans from it. A user counts as
 * logged in while both uid and token are non-empty, the same test buildUserInfo makes before
 * returning a bean.
 */
package com.seltarel.timelogger.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.seltarel.timelogger.bean.UnionUserInfoBean;
import com.seltarel.timelogger.bean.network.UserInfoBean;
import com.seltarel.timelogger.global.ConstParams;

import config.AppConfig2;
import settings.TimeLoggerSettings;

public class UserUtil {
    public static void logout() {
        // Calls clear() on the whole preferences object, not only on the account fields written in
        // this class.
        AppConfig2.getPrefs().clear();
    }

    /**
     * Both text getters pass the stored setting through ConstParams.formatRemindInterval.
     */
    public static String getNoticeTimeText() {
        return ConstParams.formatRemindInterval(TimeLoggerSettings.getInstance().getNoticeTime());
    }

    public static String getTomatoTimeText() {
        return ConstParams.formatRemindInterval(TimeLoggerSettings.getInstance().getTomatoTime());
    }

    public static UserInfoBean buildUserInfo() {
        String token = AppConfig2.getPrefs().getToken();
        String uid = AppConfig2.getPrefs().getUid();
        String nickname = AppConfig2.getPrefs().getNickname();
        String profileImageUrl = AppConfig2.getPrefs().getProfileImageUrl();
        int vip = AppConfig2.getPrefs().getVip();
        String vipTime = AppConfig2.getPrefs().getVipTime();
        String bindQQ = AppConfig2.getPrefs().getBindQq();
        String bindWechat = AppConfig2.getPrefs().getBindWechat();
        String inviterUid = AppConfig2.getPrefs().getInviterUid();
        String maskMobile = AppConfig2.getPrefs().getMaskMobile();
        // Every field is read first, but without both token and uid the result is null, so callers
        // must handle a missing user.
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(uid)) {
            return null;
        }
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.token = token;
        userInfoBean.uid = uid;
        userInfoBean.nickname = nickname;
        userInfoBean.vip = vip;
        userInfoBean.vipTime = vipTime;
        userInfoBean.profileImageUrl = profileImageUrl;
        userInfoBean.bindQQ = bindQQ;
        userInfoBean.bindWechat = bindWechat;
        userInfoBean.inviterUid = inviterUid;
        userInfoBean.maskMobile = maskMobile;
        return userInfoBean;
    }

    public static boolean isLoggedIn() {
        String uidString = AppConfig2.getPrefs().getUid();
        String tokenString = AppConfig2.getPrefs().getToken();
        AppConfig2.getPrefs().getOpenId();
        return !TextUtils.isEmpty(uidString) && !TextUtils.isEmpty(tokenString);
    }

    public static boolean isLoggedOut() {
        return !isLoggedIn();
    }

    /**
     * Same effect as logout(); the activity argument is not read.
     */
    public static void logoutWithActivity(Activity activity) {
        UserUtil.logout();
    }

    /**
     * Returns false only for a null context or bean; an exception while writing is printed and the
     * method still returns true.
     */
    public static boolean saveUnionUserInfo(Context context, UnionUserInfoBean unionUserInfo) {
        if (context == null || unionUserInfo == null) {
            return false;
        }
        try {
            // The access token is kept when the new one is empty, while uid, openId, nickname and
            // profile image are written as given, even when empty.
            if (!TextUtils.isEmpty(unionUserInfo.accessToken)) {
                AppConfig2.getPrefs().setAccessToken(unionUserInfo.accessToken);
            }
            AppConfig2.getPrefs().setOtherUid(unionUserInfo.uid);
            AppConfig2.getPrefs().setOpenId(unionUserInfo.openId);
            AppConfig2.getPrefs().setNickname(unionUserInfo.screenName);
            AppConfig2.getPrefs().setProfileImageUrl(unionUserInfo.profileImageUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public static boolean saveUserInfo(Context context, UserInfoBean userInfo) {
        if (context == null || userInfo == null) {
            return false;
        }

        // Any exception from the preferences object is printed and the method still returns true.
        try {
            if (!TextUtils.isEmpty(userInfo.token)) {
                AppConfig2.getPrefs().setToken(userInfo.token);
            }
            // uid, vip and vipTime are always overwritten; the other text fields keep their stored
            // value when the bean's value is empty.
            AppConfig2.getPrefs().setUid(userInfo.uid);
            if (!TextUtils.isEmpty(userInfo.nickname)) {
                AppConfig2.getPrefs().setNickname(userInfo.nickname);
            }
            if (!TextUtils.isEmpty(userInfo.otherUid)) {
                AppConfig2.getPrefs().setOtherUid(userInfo.otherUid);
            }
            AppConfig2.getPrefs().setVip(userInfo.vip);
            AppConfig2.getPrefs().setVipTime(userInfo.vipTime);
            if (!TextUtils.isEmpty(userInfo.bindQQ)) {
                AppConfig2.getPrefs().setBindQq(userInfo.bindQQ);
            }
            if (!TextUtils.isEmpty(userInfo.bindWechat)) {
                AppConfig2.getPrefs().setBindWechat(userInfo.bindWechat);
            }
            if (!TextUtils.isEmpty(userInfo.inviterUid)) {
                AppConfig2.getPrefs().setInviterUid(userInfo.inviterUid);
            }
            // maskMobile is the one text field cleared to null when the bean has none, so an older
            // masked number does not stay behind.
            if (!TextUtils.isEmpty(userInfo.maskMobile)) {
                AppConfig2.getPrefs().setMaskMobile(userInfo.maskMobile);
            } else {
                AppConfig2.getPrefs().setMaskMobile(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public static UnionUserInfoBean loadUnionUserInfo() {
        String accessToken = AppConfig2.getPrefs().getAccessToken();
        String uid = AppConfig2.getPrefs().getUnionUid();
        String openId = AppConfig2.getPrefs().getOpenId();
        String nickname = AppConfig2.getPrefs().getNickname();
        String profileImageUrl = AppConfig2.getPrefs().getProfileImageUrl();
        // Null unless openId, access token and union uid are all stored; the access token is
        // checked but not put into the returned bean.
        if (TextUtils.isEmpty(openId) || TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(uid)) {
            return null;
        }
        return new UnionUserInfoBean(uid, openId, nickname, profileImageUrl);
    }
}

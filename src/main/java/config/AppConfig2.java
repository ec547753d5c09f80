/*
 * Keeps the signed-in user's data as typed string, int and key accessors over one private
 * "AppConfig2" preferences file. The singleton itself holds nothing: every call goes through the
 * static getPrefs, which builds the Prefs wrapper on first use and caches it. Every setter writes
 * with commit, so a value is on disk before the call returns. A missing string reads as "" and a
 * missing vip as 0. Prefs.clear wipes the whole file at once.
 */
package config;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.app.base.BaseApplication;
import com.seltarel.timelogger.data.network.BaseApi;

import app.constants.PrefKeys;

/**
 * The signed-in user: server token and uid, profile, VIP state and third-party bindings, kept in
 * one preferences file that logout clears.
 */
public class AppConfig2 {
    private static final String PREF_NAME = "AppConfig2";
    private static AppConfig2 instance;
    /**
     * Cached apart from instance, so callers may use getPrefs without getInstance; it keeps the
     * SharedPreferences of the Application that was current on first use, which is why the tests
     * null it between runs.
     */
    private static Prefs prefs;

    /**
     * Private and empty: all state sits in the static prefs, so this object only forwards calls.
     */
    private AppConfig2() {
    }

    public static synchronized AppConfig2 getInstance() {
        if (instance == null) {
            instance = new AppConfig2();
        }
        return instance;
    }

    /**
     * Synchronized so that two threads on first use cannot each build a Prefs.
     */
    public static synchronized Prefs getPrefs() {
        if (prefs == null) {
            prefs = new Prefs(BaseApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE));
        }
        return prefs;
    }

    public String getToken() {
        return getPrefs().getToken();
    }

    public String getDeviceId() {
        return BaseApi.getDeviceId();
    }

    /**
     * The uid sent with the device info upload.
     */
    public String getDeviceInfoParams() {
        return getPrefs().getUid();
    }

    /**
     * The token sent with the client setting request.
     */
    public String getClientSettingParams() {
        return getPrefs().getToken();
    }

    /**
     * Typed accessors over one SharedPreferences; the package-private constructor leaves getPrefs
     * as the only builder outside the config package.
     */
    public static class Prefs {
        private final SharedPreferences sp;

        Prefs(SharedPreferences sp) {
            this.sp = sp;
        }

        private String get(String key) {
            // Missing keys read as "", never null, so callers test for an empty value rather than
            // a null one.
            return sp.getString(key, "");
        }

        private void put(String key, String value) {
            // commit blocks until the write is done and its boolean result is dropped.
            sp.edit().putString(key, value).commit();
        }

        public void clear() {
            // Removes every key in the file, including the VIP state, the bindings and the
            // inviter, not only the token.
            sp.edit().clear().commit();
        }

        public String getToken() {
            return get(PrefKeys.token);
        }

        public void setToken(String token) {
            put(PrefKeys.token, token);
        }

        public String getUid() {
            return get(PrefKeys.userId);
        }

        public void setUid(String uid) {
            put(PrefKeys.userId, uid);
        }

        public String getNickname() {
            return get(PrefKeys.nickname);
        }

        public void setNickname(String nickname) {
            put(PrefKeys.nickname, nickname);
        }

        public String getProfileImageUrl() {
            return get(PrefKeys.profileImageUrl);
        }

        public void setProfileImageUrl(String url) {
            put(PrefKeys.profileImageUrl, url);
        }

        public String getOpenId() {
            return get(PrefKeys.openId);
        }

        public void setOpenId(String openId) {
            put(PrefKeys.openId, openId);
        }

        public String getAccessToken() {
            return get(PrefKeys.openToken);
        }

        public void setAccessToken(String accessToken) {
            put(PrefKeys.openToken, accessToken);
        }

        /**
         * The third-party account uid, stored by setOtherUid.
         */
        public String getUnionUid() {
            return get(PrefKeys.otherUid);
        }

        public void setOtherUid(String otherUid) {
            put(PrefKeys.otherUid, otherUid);
        }

        public String getMaskMobile() {
            return get(PrefKeys.mobile);
        }

        public void setMaskMobile(String maskMobile) {
            put(PrefKeys.mobile, maskMobile);
        }

        public int getVip() {
            // Stored as an int, not through get and put; a missing value reads as 0, which fails
            // the vip > 0 check in vip.AppForeground.
            return sp.getInt(PrefKeys.vip, 0);
        }

        public void setVip(int vip) {
            sp.edit().putInt(PrefKeys.vip, vip).commit();
        }

        /**
         * Expiry as "yyyy-MM-dd HH:mm:ss".
         */
        public String getVipTime() {
            return get(PrefKeys.vipTime);
        }

        public void setVipTime(String vipTime) {
            put(PrefKeys.vipTime, vipTime);
        }

        public String getBindQq() {
            return get(PrefKeys.bindQQ2);
        }

        public void setBindQq(String bindQq) {
            put(PrefKeys.bindQQ2, bindQq);
        }

        public String getBindWechat() {
            return get(PrefKeys.bindWechat2);
        }

        public void setBindWechat(String bindWechat) {
            put(PrefKeys.bindWechat2, bindWechat);
        }

        public String getInviterUid() {
            return get(PrefKeys.inviterUid);
        }

        public void setInviterUid(String inviterUid) {
            put(PrefKeys.inviterUid, inviterUid);
        }
    }
}

/*
 * Holds a user profile from a third-party login, built from a key-value map by toBean. The map
 * needs non-empty uid, name and access_token values. The values under openid and unionid are
 * optional and become empty strings when absent.
 */
package com.seltarel.timelogger.bean;

import android.text.TextUtils;

import java.util.Map;

public class UnionUserInfoBean {
    public String uid; //第三方uid
    public String accessToken; //第三方令牌
    public String screenName; //昵称
    public String profileImageUrl; //头像
    public String openId;
    public String realOpenId;
    public String unionId;

    public UnionUserInfoBean() {

    }

    /**
     * Returns null for a null map, or when any required key is missing or empty; for example, a
     * map with uid and name but no access_token gives null.
     */
    public static UnionUserInfoBean toBean(Map<String, String> dataMap) {

        if (dataMap == null) {
            return null;
        }

        if (TextUtils.isEmpty(dataMap.get("uid")) || TextUtils.isEmpty(dataMap.get("name")) || TextUtils.isEmpty(dataMap.get("access_token"))) {
            return null;
        }

        UnionUserInfoBean bean = new UnionUserInfoBean(dataMap.get("uid"),
                dataMap.get("access_token"),
                dataMap.get("name"),
                dataMap.get("profile_image_url"));

        bean.realOpenId = !TextUtils.isEmpty(dataMap.get("openid")) ? dataMap.get("openid") : "";

        bean.unionId = !TextUtils.isEmpty(dataMap.get("unionid")) ? dataMap.get("unionid") : "";

        return bean;
    }

    public UnionUserInfoBean(String uid, String accessToken, String screenName, String profileImageUrl) {
        this.uid = uid;
        // openId always copies uid, while the map's own openid value goes into realOpenId in
        // toBean.
        this.openId = uid;
        this.accessToken = accessToken;
        this.screenName = screenName;
        this.profileImageUrl = profileImageUrl;
    }
}

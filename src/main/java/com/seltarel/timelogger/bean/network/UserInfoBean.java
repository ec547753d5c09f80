/*
 * Profile of the logged-in user as sent by the server, with helpers that read the account binding
 * flags.
 */
package com.seltarel.timelogger.bean.network;

import android.text.TextUtils;

import com.seltarel.timelogger.bean.UnionUserInfoBean;

/**
 * 用户信息 实体
 */
public class UserInfoBean extends NetBeanInfo {
    public String uid;
    public String token;
    public String nickname;
    public String maskMobile;
    public String bindQQ;// 是否绑定QQ账号 1：绑定，0：未绑定
    public String bindWechat;// 是否绑定微信 1：绑定，0：未绑定
    public int isReg;//1：注册 0：未注册
    public String profileImageUrl;
    public String otherUid;
    public String other_uid;
    public int vip; // 是否VIP
    public String vipTime;// vip 到期时间
    public String inviterUid;// 邀请人UID

    public UnionUserInfoBean unionInfoBean;

    public String getMaskMobile() {
        return maskMobile;
    }

    /**
     * The mobile number counts as bound whenever the masked number is non-empty; null and an empty
     * string both give false.
     */
    public boolean isBindMobile() {
        return !TextUtils.isEmpty(maskMobile);
    }

    /**
     * Only the exact string "1" means bound; null or any other value gives false.
     */
    public boolean isBindQQ() {
        return TextUtils.equals(bindQQ, "1");
    }

    public boolean isBindWechat() {
        return TextUtils.equals(bindWechat, "1");
    }
}

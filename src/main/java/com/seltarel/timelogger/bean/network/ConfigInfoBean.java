/*
 * App config flag: adkAdv adverts are on only for the exact string "1", so a null value means off.
 */
package com.seltarel.timelogger.bean.network;

import android.text.TextUtils;

/**
 * app配置文件信息 实体
 */
public class ConfigInfoBean extends NetBeanInfo {

    public String adkAdv;//是否开启adkAdv广告：0关闭，1开启

    public boolean isOpenAdkAdv() {
        //是否开启adkAdv广告：0关闭，1开启
        return TextUtils.equals(adkAdv, "1");
    }

}

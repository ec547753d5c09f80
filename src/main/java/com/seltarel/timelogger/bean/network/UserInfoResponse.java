/*
 * Wrapper that carries the user profile in its userInfo field.
 */
package com.seltarel.timelogger.bean.network;

/**
 * 用户信息 实体
 */
public class UserInfoResponse extends NetBeanInfo {
    public UserInfoBean userInfo;

}

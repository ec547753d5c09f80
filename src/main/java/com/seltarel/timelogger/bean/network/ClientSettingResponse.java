/*
 * Wrapper that carries the client settings object in its config field.
 */
package com.seltarel.timelogger.bean.network;

// 客户端设置 实体
public class ClientSettingResponse extends NetBeanInfo {

    public ClientSettingBean config;

}

/*
 * Wrapper that carries the app configuration in its configInfo field.
 */
package com.seltarel.timelogger.bean.network;

/**
 * 配置文件信息 实体
 */
public class DeviceInfoResponse extends NetBeanInfo {

    public ConfigInfoBean configInfo;
}

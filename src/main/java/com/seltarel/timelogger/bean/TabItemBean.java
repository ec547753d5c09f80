/*
 * Tab entry that pairs a title with a resource id and extends NetBeanInfo, so it can be used
 * wherever that base type is expected.
 */
package com.seltarel.timelogger.bean;

import com.seltarel.timelogger.bean.network.NetBeanInfo;

public class TabItemBean extends NetBeanInfo {

    public String title; //文字
    public int resourceId; //资源id

    public TabItemBean(String title, int resId) {
        this.title = title;
        this.resourceId = resId;
    }
}

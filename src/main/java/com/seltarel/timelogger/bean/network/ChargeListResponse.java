/*
 * Page of charge entries, with tip text and the entry count.
 */
package com.seltarel.timelogger.bean.network;

import com.seltarel.timelogger.bean.ChargeInfoBean;

import java.util.List;

public class ChargeListResponse extends NetBeanInfo {

    public String tips;
    public List<ChargeInfoBean> list;
    public int total;//表示list长度
}

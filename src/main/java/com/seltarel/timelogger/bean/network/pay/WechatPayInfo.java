/*
 * Plain holder for the payment parameters sent back with a created order; timeStamp is a long and
 * every other field is a String.
 */
package com.seltarel.timelogger.bean.network.pay;

import com.seltarel.timelogger.bean.network.NetBeanInfo;

/**
 * 微信支付参数
 *
 */
public class WechatPayInfo extends NetBeanInfo {
    public String return_code;
    public String result_code;
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public long timeStamp;
    public String packageValue;
    public String sign;
    public String tradeType;
}

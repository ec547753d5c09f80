/*
 * Holds the reply to an order-create request: the new order id plus payment parameters, either a
 * wechatPay object or an aliPay string.
 */
package com.seltarel.timelogger.bean.network.pay;

import android.text.TextUtils;

import com.seltarel.timelogger.bean.network.NetBeanInfo;

/**
 * 创建订单的返回数据
 *
 */
public class OrderCreateResponse extends NetBeanInfo {
    public String orderId;
    /**
     * 微信支付参数
     */
    public WechatPayInfo wechatPay;

    /**
     * 支付宝支付参数
     */
    public String aliPay;

    public boolean isSuccess() {
        // True only with a non-empty orderId and at least one payment form; a null wechatPay with
        // an empty aliPay gives false.
        return !TextUtils.isEmpty(orderId) && (wechatPay != null || !TextUtils.isEmpty(aliPay));
    }
}

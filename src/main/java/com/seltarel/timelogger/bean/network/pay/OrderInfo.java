/*
 * Plain holder for one order's details as read from the network; it has no logic, and state is a
 * raw int whose values are not defined here.
 */
package com.seltarel.timelogger.bean.network.pay;

import com.seltarel.timelogger.bean.network.NetBeanInfo;

/**
 * 订单详情
 *
 */

public class OrderInfo extends NetBeanInfo {
    /** 订单id*/
    public String orderId;
    /** 支付渠道*/
    public String channelId;
    /** 支付渠道的订单号*/
    public String channelOrderId;
    public String chargeId;
    public String payMethod;
    /** 订单金额*/
    public double payMoney;
    public String remark;
    public int state;
    public String createTime;
    /** 订单完成时间*/
    public String finishTime;
}

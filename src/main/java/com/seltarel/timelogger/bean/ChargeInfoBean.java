/*
 * Plain data holder for a chargeable item, with its id, name, three prices and promotion text.
 */
package com.seltarel.timelogger.bean;

public class ChargeInfoBean {

    public String chargeId;
    public String name;
    public double marketPrice; //市场价（原价）
    public double salePrice; //销售价
    public double price; //实际支付价格
    public String promotionTips; //促销细节
    public String promotionTime; //促销截至时间
}

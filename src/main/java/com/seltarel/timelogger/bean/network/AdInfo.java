/*
 * Image URL and jump target for a custom banner advert.
 */
package com.seltarel.timelogger.bean.network;

public class AdInfo {
    // 广告图
    public String bannerUrl;
    // 广告跳转地址
    public String bannerJumpUrl;

}

/*
 * Checks and launches a payment for a created order, choosing the handler by whether payChannel is
 * "w".
 */
package com.seltarel.timelogger.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.pay.WechatPayHelper;

import com.common.framework.util.ToastUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.network.pay.OrderCreateResponse;
import com.seltarel.timelogger.open.alipay.AlipayHelper;

public class PayUtil {

    /**
     * Only the "w" channel is checked, against the installed-app query of WechatPayHelper's API,
     * with a toast on false; any other channel passes.
     */
    public static boolean checkPayAvailable(Context context, String payChannel) {
        if (TextUtils.equals(payChannel, "w")) {
            boolean isAppInstall = WechatPayHelper.createWxApi(context).isWXAppInstalled();
            if (!isAppInstall) {
                ToastUtil.show(R.string.not_install_wechat);
                return false;
            }
        }
        return true;
    }

    public static void pay(Activity activity,
                           String payChannel,
                           String viewFrom,
                           OrderCreateResponse response) {
        // Any channel other than "w", null included, goes to AlipayHelper with response.aliPay.
        if (TextUtils.equals(payChannel, "w")) {
            WechatPayHelper.sendPayRequest(WechatPayHelper.createWxApi(activity), viewFrom, response.wechatPay);
        } else {
            AlipayHelper.pay(activity, response.aliPay);
        }
    }
}

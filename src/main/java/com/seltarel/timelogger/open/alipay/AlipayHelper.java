package com.seltarel.timelogger.open.alipay;

import android.app.Activity;

import com.seltarel.timelogger.eventbus.PayResultEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Alipay payment. The Alipay SDK is not in this build, so every order comes back unpaid.
 */
public class AlipayHelper {

    public static void pay(Activity activity, String orderInfo) {
        EventBus.getDefault().post(new PayResultEvent(false, "Alipay is not available", null));
    }
}

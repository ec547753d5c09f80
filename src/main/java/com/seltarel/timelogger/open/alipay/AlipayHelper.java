package com.seltarel.timelogger.open.alipay;

import android.app.Activity;
import android.text.TextUtils;

import app.bus.EventPoster;

import com.alipay.sdk.app.PayTask;
import com.seltarel.timelogger.eventbus.PayResultEvent;

import java.util.Map;

/**
 * Hands the server-signed order string to the Alipay SDK off the main thread and posts its answer
 * as a PayResultEvent ("9000" is paid).
 */
public class AlipayHelper {

    public static void pay(final Activity activity, final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                boolean success = TextUtils.equals(result.get("resultStatus"), "9000");
                EventPoster.getInstance().post(new PayResultEvent(success, result.get("memo"), result.get("result")));
            }
        }).start();
    }
}

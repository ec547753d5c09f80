/*
 * Opens Alipay on an alipayqr link built from the user code; if nothing can handle the link, it
 * shows a toast and starts nothing.
 */
package com.common.minipay;

import android.content.Intent;
import android.net.Uri;

import com.common.app.R;
import com.common.framework.util.ToastUtil;

/**
 * Alipay tip: opens Alipay on the transfer page of the given user code.
 */
public class AliPayHelper {

    public static void startAliPay(PayRewardActivity activity, String aliZhiKey) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "alipayqr://platformapi/startapp?saId=10000007&qrcode=https://qr.alipay.com/" + aliZhiKey));
        // startActivity throws ActivityNotFoundException when no activity matches the intent.
        if (!PayRewardLauncher.isIntentResolvable(activity, intent)) {
            ToastUtil.show(R.string.not_install_alipay);
            return;
        }
        activity.startActivity(intent);
    }
}

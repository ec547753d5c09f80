/*
 * Copies payment fields into a WeChat PayReq and sends it through an API object made by
 * createWxApi, which creates and registers that object first.
 */
package app.pay;

import android.content.Context;

import com.seltarel.timelogger.bean.network.pay.WechatPayInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatPayHelper {

    public static void sendPayRequest(IWXAPI wxApi, String requestType, WechatPayInfo payInfo) {
        // A null API makes the call a silent no-op.
        if (wxApi == null) return;

        //微信支付
        PayReq payReq = new PayReq();
        payReq.appId = payInfo.appId;
        payReq.partnerId = payInfo.partnerId;
        payReq.prepayId = payInfo.prepayId;
        payReq.packageValue = payInfo.packageValue;
        payReq.nonceStr = payInfo.nonceStr;
        // PayReq holds the timestamp as text, so the value is turned into its decimal string by
        // concatenation, e.g. 1700000000 becomes "1700000000".
        payReq.timeStamp = "" + payInfo.timeStamp;//时间戳转为string

        payReq.sign = payInfo.sign;

        wxApi.sendReq(payReq);
    }

    public static IWXAPI createWxApi(Context context) {
        // The same id string goes to createWXAPI and registerApp; the false argument turns off the
        // SDK's signature check.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        return msgApi;
    }

}

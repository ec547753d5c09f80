/*
 * Receives WeChat's callback after a pay request. The IWXAPI hands the intent to onResp, which
 * posts a PayResultEvent whose success flag is true only for ERR_OK, then closes the activity.
 */
package com.seltarel.timelogger.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.bus.EventPoster;
import app.pay.WechatPayHelper;

import com.seltarel.timelogger.eventbus.PayResultEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat returns here after a pay request; the answer is posted as a PayResultEvent.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WechatPayHelper.createWxApi(this);
        // If the intent is not a WeChat message, handleIntent returns false and the activity
        // closes at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent calls return the newest callback rather than the launch intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses post an event; every other response type just closes the screen.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventPoster.getInstance().post(new PayResultEvent(resp.errCode == BaseResp.ErrCode.ERR_OK, resp.errStr, resp.transaction));
        }
        finish();
    }
}

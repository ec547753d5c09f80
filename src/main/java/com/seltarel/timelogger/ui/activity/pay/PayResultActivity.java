/*
 * Shows the outcome of a payment: success or failure, the payment method and the order number. It
 * first fills the views from the intent extras sent by ChargeActivity. Then, if a token and an
 * order id both exist, it asks the server for the order and redraws from that reply. A
 * PayResultEvent received while the screen is open also rewrites the result line and the order
 * number.
 */
package com.seltarel.timelogger.ui.activity.pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bus.EventPoster;
import config.AppConfig2;
import app.network.ResultCallback;

import com.common.framework.network.ApiResponse;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.network.pay.OrderInfo;
import com.seltarel.timelogger.data.network.OrderApi;
import com.seltarel.timelogger.databinding.ActivityPayResultBinding;
import com.seltarel.timelogger.eventbus.PayResultEvent;
import com.seltarel.timelogger.ui.activity.BaseTopToolBarActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayResultActivity extends BaseTopToolBarActivity<ActivityPayResultBinding> implements ResultCallback {
    private TextView resultText;
    //支付方式
    private TextView payMethodText;
    //订单号
    private TextView orderNoText;
    //主体布局
    private LinearLayout mainLayout;

    /**
     * Values from the intent, used for the first render; a later server reply changes what is
     * shown but not these fields.
     */
    private boolean success;
    /**
     * Starts empty, but getStringExtra returns null when the extra is missing; the isEmpty check
     * in loadData covers both cases.
     */
    private String orderId = "";
    private String payMethod;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        title = getResources().getString(R.string.pay_result);
        Intent intent = getIntent();
        if (intent != null) {
            success = intent.getBooleanExtra("isSuccess", false);
            orderId = intent.getStringExtra("orderId");
            payMethod = intent.getStringExtra("payMethod");
        }

        // Paired with unregister in onDestroy; lets onEventMain update the screen if another pay
        // result arrives.
        EventPoster.getInstance().register(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mainLayout = (LinearLayout) findViewById(R.id.ll_main);
        resultText = (TextView) findViewById(R.id.tv_pay_result);
        payMethodText = (TextView) findViewById(R.id.tv_pay_method);
        orderNoText = (TextView) findViewById(R.id.tv_order_no);


        mainLayout.setVisibility(View.VISIBLE);

        updateResultViews(success, orderId, payMethod);
    }


    @Override
    protected void loadData() {
        String token = AppConfig2.getInstance().getToken();
        // Skips the order query when either value is empty, leaving the intent-based values on
        // screen.
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(orderId)) {
            // Request code 0 is matched by the literal case in onSuccess.
            OrderApi.getInstance().getOrder(activity, 0, this, token, orderId);
        }
    }

    @Override
    public void onFailure(int requestCode, Exception e, Object... query) {
    }

    @Override
    public void onSuccess(int requestCode, Object result, Object... query) {
        switch (requestCode) {
            case 0:
                final ApiResponse<OrderInfo> response = (ApiResponse<OrderInfo>) result;
                if (response.data == null) {
                    break;
                }
                // The server reply decides success: the order counts as paid only when it has both
                // a channel order id and a finish time, so an order with a channel id but no
                // finish time shows as failed. This local value shadows the field, which keeps the
                // intent value.
                boolean success = !TextUtils.isEmpty(response.data.channelOrderId) && !TextUtils.isEmpty(response.data.finishTime);
                updateResultViews(success, response.data.orderId, response.data.payMethod);
                break;
        }
    }

    private void updateResultViews(boolean success, String orderId, String payMethod) {
        if (success) {
            resultText.setText(R.string.pay_success);
        } else {
            resultText.setText(R.string.pay_failed);
        }

        // z and w map to the two named methods; anything else, including null, shows the generic
        // label.
        if (TextUtils.equals(payMethod, "z")) {
            payMethodText.setText(R.string.zhifubao);
        } else if(TextUtils.equals(payMethod, "w")){
            payMethodText.setText(R.string.weixin_pay);
        } else {
            payMethodText.setText(R.string._other);
        }

        orderNoText.setText(orderId);
    }

    @Override
    public Object provideResult(int requestCode, Object... query) {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventPoster.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(PayResultEvent event) {
        if (event != null) {
            if (event.isSuccess) {
                resultText.setText(R.string.pay_success);
            } else {
                resultText.setText(R.string.pay_failed);
            }
            // Puts the event's transaction value in the order number row, replacing the order id
            // shown there before.
            orderNoText.setText(event.transaction);
        }
    }
}

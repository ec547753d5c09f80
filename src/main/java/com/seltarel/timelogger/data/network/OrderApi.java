/*
 * Creates payment orders and reads them back. Each method adds the common parameters, the token
 * and the order fields, and the callback receives an ApiResponse of OrderCreateResponse or
 * OrderInfo.
 */
package com.seltarel.timelogger.data.network;

import android.content.Context;

import app.network.ResultCallback;

import com.common.framework.network.ApiResponse;
import com.google.gson.reflect.TypeToken;
import com.seltarel.timelogger.bean.network.pay.OrderCreateResponse;
import com.seltarel.timelogger.bean.network.pay.OrderInfo;

import java.util.HashMap;

/**
 * 订单API
 */
public class OrderApi extends BaseApi {

    private static OrderApi INSTANCE = new OrderApi();

    private OrderApi() {
    }

    public static OrderApi getInstance() {
        return INSTANCE;
    }


    public void createOrder(Context context, int requestId, ResultCallback callback,
                            String token, String chargeId, String channel, String payMethod) {
        HashMap<String, Object> params = new HashMap<>();
        addCommonParams(params);

        params.put(ApiConstants.TOKEN, token);
        params.put(ApiConstants.CHARGE_ID, chargeId);
        // Replaces the channel value that addCommonParams set from BaseApplication.appKey with the
        // caller's channel.
        params.put(ApiConstants.CHANNEL, channel);
        params.put(ApiConstants.PAY_METHOD, payMethod);

        sendRequest(requestId, callback,
                ApiConstants.ORDER_CREATE_PATH,
                params,
                new TypeToken<ApiResponse<OrderCreateResponse>>() {
                }.getType());
    }

    public void getOrder(Context context, int requestId, ResultCallback callback,
                         String token, String orderId) {
        HashMap<String, Object> params = new HashMap<>();
        addCommonParams(params);

        params.put(ApiConstants.TOKEN, token);
        // Beyond the common parameters, getOrder sends only the token and the order id.
        params.put(ApiConstants.ORDER_ID, orderId);

        sendRequest(requestId, callback,
                ApiConstants.ORDER_GET_PATH,
                params,
                new TypeToken<ApiResponse<OrderInfo>>() {
                }.getType());
    }

}

/*
 * Uploads and fetches order activity records for the logged-in user. Both calls send the common
 * parameters plus token and parse the reply as UploadOrderActivityListResponse.
 */
package com.seltarel.timelogger.data.network;

import android.content.Context;

import app.network.ResultCallback;

import com.common.framework.network.ApiResponse;
import com.google.gson.reflect.TypeToken;
import com.seltarel.timelogger.bean.network.UploadOrderActivityListResponse;

import java.util.HashMap;

/**
 * 订单活动记录
 */
public class OrderActivityApi extends BaseApi {

    /**
     * Single instance created when the class loads.
     */
    private static OrderActivityApi INSTANCE = new OrderActivityApi();

    private OrderActivityApi() {
    }

    public static OrderActivityApi getInstance() {
        return INSTANCE;
    }


    public void uploadOrderActivities(Context context, int requestId, ResultCallback callback, String token, String data) {
        HashMap<String, Object> params = new HashMap<>();
        addCommonParams(params);
        params.put(ApiConstants.TOKEN, token);
        // The records arrive as one prepared string under the key d; this class neither builds nor
        // checks it.
        params.put("d", data);

        sendRequest(requestId, callback,
                ApiConstants.ADD_ORDER_ACTIVITY_LIST_PATH,
                params,
                new TypeToken<ApiResponse<UploadOrderActivityListResponse>>() {
                }.getType());
    }

    public void getOrderActivityList(Context context, int requestId, ResultCallback callback, String token) {
        HashMap<String, Object> params = new HashMap<>();
        addCommonParams(params);
        params.put(ApiConstants.TOKEN, token);

        sendRequest(requestId, callback,
                ApiConstants.ORDER_ACTIVITY_LIST_PATH,
                params,
                new TypeToken<ApiResponse<UploadOrderActivityListResponse>>() {
                }.getType());
    }

}

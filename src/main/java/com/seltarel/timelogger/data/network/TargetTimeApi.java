/*
 * Uploads and fetches target time records, sending the common parameters plus token, and reads
 * both replies as UploadTargetTimeListResponse.
 */
package com.seltarel.timelogger.data.network;

import android.content.Context;

import app.network.ResultCallback;

import com.common.framework.network.ApiResponse;
import com.google.gson.reflect.TypeToken;
import com.seltarel.timelogger.bean.network.UploadTargetTimeListResponse;

import java.util.HashMap;

/**
 * 目标时间
 */
public class TargetTimeApi extends BaseApi {

    /**
     * Single instance created when the class loads.
     */
    private static TargetTimeApi INSTANCE = new TargetTimeApi();

    private TargetTimeApi() {
    }

    public static TargetTimeApi getInstance() {
        return INSTANCE;
    }


    public void uploadTargetTimes(Context context, int requestId, ResultCallback callback, String token, String data) {
        HashMap<String, Object> params = new HashMap<>();
        addCommonParams(params);

        params.put(ApiConstants.TOKEN, token);
        // Upload data comes in already serialized as one string under the key d.
        params.put("d", data);

        sendRequest(requestId, callback,
                ApiConstants.ADD_TARGET_TIME_LIST_PATH,
                params,
                new TypeToken<ApiResponse<UploadTargetTimeListResponse>>() {
                }.getType());
    }

    public void getTargetTimeList(Context context, int requestId, ResultCallback callback, String token) {
        HashMap<String, Object> params = new HashMap<>();
        addCommonParams(params);
        params.put(ApiConstants.TOKEN, token);

        sendRequest(requestId, callback,
                ApiConstants.TARGET_TIME_LIST_PATH,
                params,
                new TypeToken<ApiResponse<UploadTargetTimeListResponse>>() {
                }.getType());
    }

}

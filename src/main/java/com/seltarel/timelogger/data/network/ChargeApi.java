/*
 * Fetches the charge list: the single instance sends the common parameters and token to the charge
 * list path, and the callback gets an ApiResponse of ChargeListResponse.
 */
package com.seltarel.timelogger.data.network;

import android.content.Context;

import app.network.ResultCallback;

import com.common.framework.network.ApiResponse;
import com.google.gson.reflect.TypeToken;
import com.seltarel.timelogger.bean.network.ChargeListResponse;

import java.util.HashMap;

public class ChargeApi extends BaseApi {

    /**
     * Created when the class loads; the private constructor keeps it the only instance.
     */
    private static ChargeApi INSTANCE = new ChargeApi();

    private ChargeApi() {
    }

    public static ChargeApi getInstance() {
        return INSTANCE;
    }


    public void getChargeList(Context context, int requestId, ResultCallback callback, String token) {
        HashMap<String, Object> params = new HashMap<>();
        addCommonParams(params);
        params.put(ApiConstants.TOKEN, token);

        sendRequest(requestId, callback,
                ApiConstants.CHARGE_LIST_PATH,
                params,
                new TypeToken<ApiResponse<ChargeListResponse>>() {
                }.getType());
    }

}

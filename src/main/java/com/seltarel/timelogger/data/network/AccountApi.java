/*
 * Sends third-party account binding requests. Each method fills the common device and app
 * parameters through BaseApi, adds the binding fields and posts them to its own path. The reply is
 * parsed as an ApiResponse of UserInfoBean and delivered to the callback under requestId.
 */
package com.seltarel.timelogger.data.network;

import android.content.Context;

import app.network.ResultCallback;

import com.common.framework.network.ApiResponse;
import com.google.gson.reflect.TypeToken;
import com.seltarel.timelogger.bean.network.UserInfoBean;

import java.util.HashMap;

/**
 * 账号API
 */
public class AccountApi extends BaseApi {

    /**
     * Created lazily on the first getInstance call; the second null check inside the lock stops a
     * second instance when two threads arrive together.
     */
    private static AccountApi INSTANCE = null;

    public static AccountApi getInstance() {
        if (INSTANCE == null) {
            synchronized (AccountApi.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AccountApi();
                }
            }
        }
        return INSTANCE;
    }


    /**
     * 绑定第三方账号
     *
     * @param authType   qq wechat
     */
    public void bindAccount(Context context, int requestId, ResultCallback callback,
                            String openToken, String openId, String realOpenId, String unionId, String authType) {
        HashMap<String, Object> params = new HashMap<>();
        addCommonParams(params);

        params.put(ApiConstants.OPEN_TOKEN, openToken);
        params.put(ApiConstants.OPEN_ID, openId);
        params.put(ApiConstants.REAL_OPEN_ID, realOpenId);
        params.put(ApiConstants.UNION_ID, unionId);
        params.put(ApiConstants.AUTH_TYPE, authType);

        sendRequest(requestId, callback,
                ApiConstants.OPEN_BIND_PATH,
                params,
                new TypeToken<ApiResponse<UserInfoBean>>() {
                }.getType());
    }

    /**
     * 绑定其他账号
     *
     * @param authType  qq wechat
     */
    public void bindOtherAccount(Context context, int requestId, ResultCallback callback,
                                 String token, String openToken, String openId, String authType) {
        HashMap<String, Object> params = new HashMap<>();
        addCommonParams(params);

        // Unlike bindAccount, this also sends the current session token under the key t, and it
        // sends no real_open_id or union_id.
        params.put(ApiConstants.TOKEN, token);
        params.put(ApiConstants.OPEN_TOKEN, openToken);
        params.put(ApiConstants.OPEN_ID, openId);
        params.put(ApiConstants.AUTH_TYPE, authType);

        sendRequest(requestId, callback,
                ApiConstants.OPEN_BIND_OTHER_PATH,
                params,
                new TypeToken<ApiResponse<UserInfoBean>>() {
                }.getType());
    }
}

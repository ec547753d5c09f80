/*
 * Wraps the user-account requests: cancellation, authorization code, login and binding by phone
 * number with an SMS code, invite and profile lookup. Each method builds a new parameter map
 * starting with the common parameters. Calls made for a signed-in user add the token. The map,
 * endpoint path and reply type then go to BaseApi.sendRequest. Phone numbers are always
 * Base64-encoded with Base64Util before they go into the map. The two SMS helpers funnel into
 * sendSmsCode and differ only in the service name and whether a token is passed.
 */
package com.seltarel.timelogger.data.network;

import android.content.Context;
import android.text.TextUtils;

import app.network.ResultCallback;
import com.common.framework.network.ApiResponse;
import com.common.framework.util.Base64Util;
import com.google.gson.reflect.TypeToken;
import com.seltarel.timelogger.bean.network.AuthorizationCodeResponse;
import com.seltarel.timelogger.bean.network.SimpleResponse;
import com.seltarel.timelogger.bean.network.UserInfoBean;
import com.seltarel.timelogger.bean.network.UserInfoResponse;

import java.util.HashMap;

public class UserApi extends BaseApi {
    private static UserApi instance;

    public UserApi() {
    }

    /**
     * Creates the shared instance on first use. A second check inside the class lock makes
     * concurrent first callers build only one instance, and later calls skip the lock once the
     * field is set.
     */
    public static UserApi getInstance() {
        if (instance == null) {
            synchronized (UserApi.class) {
                if (instance == null) {
                    instance = new UserApi();
                }
            }
        }
        return instance;
    }

    public void delete(Context context, int requestId, ResultCallback callback, String token) {
        HashMap<String, Object> params = new HashMap<>();
        addCommonParams(params);
        params.put(ApiConstants.TOKEN, token);

        sendRequest(requestId, callback, "api/user/cancel",
                params,
                new TypeToken<ApiResponse<SimpleResponse>>() {}.getType());
    }

    public void getAuthorizationCode(Context context, int requestId, ResultCallback callback, String token) {
        HashMap<String, Object> params = new HashMap<>();
        addCommonParams(params);
        params.put(ApiConstants.TOKEN, token);

        sendRequest(requestId, callback, "api/user/authorization/code",
                params,
                new TypeToken<ApiResponse<AuthorizationCodeResponse>>() {}.getType());
    }

    public void bindMobile(Context context, int requestId, ResultCallback callback, String token, String mobile, String code) {
        HashMap<String, Object> params = new HashMap<>();
        addCommonParams(params);
        params.put(ApiConstants.TOKEN, token);
        // The number is Base64-encoded here while the SMS code is sent as given, so callers pass
        // the raw number; encoding it beforehand would encode it twice.
        params.put(ApiConstants.MOBILE, Base64Util.encodeString(mobile));
        params.put(ApiConstants.CODE, code);

        sendRequest(requestId, callback, "api/user/mobile/bind",
                params,
                new TypeToken<ApiResponse<UserInfoResponse>>() {}.getType());
    }

    public void getUserInfo(Context context, int requestId, ResultCallback callback, String token) {
        HashMap<String, Object> params = new HashMap<>();
        addCommonParams(params);
        params.put(ApiConstants.TOKEN, token);

        sendRequest(requestId, callback, "api/user/getInfo",
                params,
                new TypeToken<ApiResponse<UserInfoResponse>>() {}.getType());
    }

    public void invite(Context context, int requestId, ResultCallback callback, String token, String inviteCode) {
        HashMap<String, Object> params = new HashMap<>();
        addCommonParams(params);
        params.put(ApiConstants.TOKEN, token);
        params.put(ApiConstants.INVITE_ID, inviteCode);

        sendRequest(requestId, callback, "api/user/invite",
                params,
                new TypeToken<ApiResponse<UserInfoResponse>>() {}.getType());
    }

    /**
     * Sends no token. Its reply parses straight into UserInfoBean, not the UserInfoResponse that
     * bindMobile, getUserInfo and invite use.
     */
    public void loginByMobile(Context context, int requestId, ResultCallback callback, String mobile, String code) {
        HashMap<String, Object> params = new HashMap<>();
        addCommonParams(params);
        params.put(ApiConstants.MOBILE, Base64Util.encodeString(mobile));
        params.put(ApiConstants.CODE, code);

        sendRequest(requestId, callback, "api/user/login/mobile",
                params,
                new TypeToken<ApiResponse<UserInfoBean>>() {}.getType());
    }


    public void sendLoginSmsCode(Context context, int requestId, ResultCallback callback, String mobile) {
        // Passes a null token, so sendSmsCode leaves the token key out entirely and sends "login"
        // as the service value.
        sendSmsCode(context, requestId, callback, null, mobile, "login");
    }

    /**
     * Same request as the login variant, but with the caller's token and the service value "bind".
     */
    public void sendBindSmsCode(Context context, int requestId, ResultCallback callback, String token, String mobile) {
        sendSmsCode(context, requestId, callback, token, mobile, "bind");
    }

    public void sendSmsCode(Context context, int requestId, ResultCallback callback, String token, String mobile, String service) {
        HashMap<String, Object> params = new HashMap<>();
        addCommonParams(params);
        // A null or empty token leaves the key out rather than sending an empty value; for
        // example, sendLoginSmsCode sends only the common parameters, the encoded mobile and
        // service "login".
        if (!TextUtils.isEmpty(token)) {
            params.put(ApiConstants.TOKEN, token);
        }
        params.put(ApiConstants.MOBILE, Base64Util.encodeString(mobile));
        params.put(ApiConstants.SERVICE, service);

        // The reply is parsed as a plain Object, so callers get no typed payload from this
        // endpoint.
        sendRequest(requestId, callback, "api/user/mobile/smsCode",
                params,
                new TypeToken<ApiResponse<Object>>() {}.getType());
    }
}

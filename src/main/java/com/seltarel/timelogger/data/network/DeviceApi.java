/*
 * Sends device details and fetches client settings. uploadDeviceInfo packs Build fields, network
 * type and device id into a map, then turns it into JSON and then Base64. It sends that with the
 * common parameters, a request time and the user id. getClientSetting sends only the common
 * parameters and token; both reply through the callback under requestId.
 */
package com.seltarel.timelogger.data.network;

import android.content.Context;
import android.os.Build;

import app.network.ResultCallback;

import com.common.framework.network.ApiResponse;
import com.common.framework.util.Base64Util;
import com.common.framework.util.TimeUtil;
import com.common.framework.util.JsonUtils;
import com.common.framework.util.NetworkUtils;
import com.google.gson.reflect.TypeToken;
import com.seltarel.timelogger.bean.network.ClientSettingResponse;
import com.seltarel.timelogger.bean.network.DeviceInfoResponse;

import java.util.HashMap;
import java.util.Map;

public class DeviceApi extends BaseApi {

    /**
     * Created lazily under a class lock on the first getInstance call.
     */
    private static DeviceApi INSTANCE = null;

    public static DeviceApi getInstance() {
        if (INSTANCE == null) {
            synchronized (DeviceApi.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DeviceApi();
                }
            }
        }
        return INSTANCE;
    }

    public void uploadDeviceInfo(Context context, int requestId, ResultCallback callback, String uid) {
        HashMap<String, Object> params = new HashMap<>();
        addCommonParams(params);

        // deviceInfo
        String did = getDeviceId();
        // mid repeats the device id, while imsi and mac are always sent empty.
        String mid = did;
        String imsi = "";
        String mac = "";
        // os carries Build.USER, the name of the user who made the build, not an operating system
        // name.
        String os = Build.USER;
        String osVersion = Build.VERSION.RELEASE;
        String osSn = Build.DISPLAY;
        String model = Build.MODEL;
        String product = Build.PRODUCT;
        String brand = Build.BRAND;

        Map<String, String> deviceInfo = new HashMap<>();
        deviceInfo.put("mid", mid);
        deviceInfo.put("imsi", imsi);
        deviceInfo.put("mac", mac);
        deviceInfo.put("os", os);
        deviceInfo.put("osVersion", osVersion);
        deviceInfo.put("osSn", osSn);
        deviceInfo.put("model", model);
        deviceInfo.put("product", product);
        deviceInfo.put("network", NetworkUtils.getNetworkType(context));
        deviceInfo.put("brand", brand);

        String deviceInfoJson = JsonUtils.toJson(deviceInfo);
        // getBytes uses the platform default charset; the Base64 text goes under deviceInfo, so
        // the server decodes it before reading the JSON.
        String deviceInfoBase64 = Base64Util.encode(deviceInfoJson.getBytes());

        String requestTime = TimeUtil.getNowDateTime();

        params.put("deviceInfo", deviceInfoBase64);
        // addCommonParams already put the device id under did, so the request carries it twice.
        params.put("deviceId", did);
        params.put("requestTime", requestTime);
        params.put("uid", uid);

        sendRequest(requestId, callback,
                ApiConstants.DEVICE_INFO_PATH,
                params,
                new TypeToken<ApiResponse<DeviceInfoResponse>>() {
                }.getType());
    }

    public void getClientSetting(Context context, int requestId, ResultCallback callback, String token) {
        HashMap<String, Object> params = new HashMap<>();
        addCommonParams(params);
        params.put(ApiConstants.TOKEN, token);

        sendRequest(requestId, callback,
                ApiConstants.CLIENT_SETTING_PATH,
                params,
                new TypeToken<ApiResponse<ClientSettingResponse>>() {
                }.getType());
    }
}

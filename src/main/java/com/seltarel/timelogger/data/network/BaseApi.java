/*
 * Base for the API singletons: builds the shared request parameters and sends requests through
 * Volley to the base URL plus a path. The shared parameters are app type, version, channel,
 * platform, device model, locale and device id. Subclasses create a map, call addCommonParams, add
 * their own fields, then call sendRequest with a TypeToken type that the parser uses to read the
 * reply.
 */
package com.seltarel.timelogger.data.network;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.common.framework.util.DeviceUtils;
import app.network.ResultCallback;

import com.common.app.base.BaseApplication;
import com.common.framework.network.parser.NetResponseParser;
import com.common.framework.network.volley.MultipartBuilder;
import com.common.framework.network.volley.VolleyRequestSender;
import com.common.framework.util.LocaleUtil;
import com.seltarel.timelogger.MyApplication;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * API基类
 */
public class BaseApi {

    private static String platform = "android";
    /**
     * Empty until getDeviceId first finds a value; after that the cached value is returned without
     * another lookup.
     */
    private static String cachedDeviceId = "";

    public static String getDeviceId() {
        if (!TextUtils.isEmpty(cachedDeviceId)) {
            return cachedDeviceId;
        }
        Context context = BaseApplication.getInstance().getApplicationContext();
        String deviceId = DeviceUtils.getImei(context, null);
        // When the IMEI lookup gives nothing, a fixed string is used and cached, so every such
        // device reports the same id.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = "Android-0000-0000-0000";
        }
        cachedDeviceId = deviceId;
        return deviceId;
    }

    /**
     * Both helpers fill and return the same map they were given, so the caller's own map holds the
     * values.
     */
    public static Map<String, Object> addCommonParams(Map<String, Object> params) {
        addBaseParams(params);
        String deviceId = getDeviceId();
        params.put(ApiConstants.DEVICE_ID, deviceId);
        return params;
    }

    public static Map<String, Object> addBaseParams(Map<String, Object> params) {
        // The version string is fixed here, not read from the build.
        params.put(ApiConstants.VERSION, "5.10.0");
        params.put(ApiConstants.CHANNEL, BaseApplication.appKey);
        params.put(ApiConstants.APP_TYPE, MyApplication.getInstance2().getAppType());
        params.put(ApiConstants.PLATFORM, platform);
        String brand = Build.BRAND;//设备品牌,如:Xiaomi  HUAWEI
        String manufacturer = Build.MANUFACTURER;//设备制造厂商,如:Xiaomi  HUAWEI
        String model = Build.MODEL;//设备型号,如：MI 2SC  HUAWEITAG-TL00
        params.put(ApiConstants.BRAND, brand);
        params.put(ApiConstants.MANUFACTURER, manufacturer);
        params.put(ApiConstants.BRAND_MODEL, model);

        // If the locale lookup throws, country and language are left out and the request still
        // goes ahead.
        try {
            Context context = BaseApplication.getInstance().getApplicationContext();
            params.put(ApiConstants.COUNTRY, LocaleUtil.getCountry(context));
            params.put(ApiConstants.LANGUAGE, LocaleUtil.getLanguage(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    protected MultipartBuilder addHeaders(MultipartBuilder builder) {
        final String deviceId = BaseApi.getDeviceId();
        // Multipart requests carry the app secret, app key, app version and device id as string
        // parts under these keys.
        builder.addStringPart(ApiConstants.VERSION, BaseApplication.appSecret);
        builder.addStringPart(ApiConstants.CHANNEL, BaseApplication.appKey);
        builder.addStringPart(ApiConstants.APP_TYPE, BaseApplication.appVersion);
        builder.addStringPart("imei", deviceId);
        return builder;
    }


    protected void sendRequest(int requestId, ResultCallback callback, String path, HashMap<String, Object> params, Type type) {
        if (null != callback) {
            // The callback receives the request id and the full parameter map before the request
            // is sent.
            callback.provideResult(requestId, params);
        }
        // The parser uses type to read the response into the matching ApiResponse and reports to
        // callback under requestId.
        NetResponseParser parser = new NetResponseParser(requestId, type, callback);
        VolleyRequestSender.send(baseUrl() + path, "", params, parser);
    }

    protected void sendRawRequest(String path, MultipartBuilder builder, NetResponseParser parser) {
        VolleyRequestSender.upload(baseUrl() + path, builder, parser);
    }

    /**
     * BASE_URL, unless the system property timelogger.api.url names another server (the
     * replacement in stubs/server, see README).
     */
    private static String baseUrl() {
        return System.getProperty("timelogger.api.url", ApiConstants.BASE_URL);
    }
}

/*
 * Sends and fetches time log records. New, temporary and updated records go as a ready-made string
 * under d to three different paths, and getTimeLogList fetches records page by page. Each call
 * adds the common parameters and token, and each reply is parsed as UploadTimeLoggerListResponse.
 */
package com.seltarel.timelogger.data.network;

import android.content.Context;

import app.network.ResultCallback;

import com.common.framework.network.ApiResponse;
import com.google.gson.reflect.TypeToken;
import com.seltarel.timelogger.bean.network.UploadTimeLoggerListResponse;

import java.util.HashMap;

/**
 * TimeLogger API
 */
public class TimeLoggerApi extends BaseApi {

    /**
     * Single instance created when the class loads; the private constructor blocks others.
     */
    private static TimeLoggerApi INSTANCE = new TimeLoggerApi();

    private TimeLoggerApi() {
    }

    public static TimeLoggerApi getInstance() {
        return INSTANCE;
    }


    public void uploadTimeLogs(Context context, int requestId, ResultCallback callback, String token, String data) {
        HashMap<String, Object> params = new HashMap<>();
        addCommonParams(params);

        params.put(ApiConstants.TOKEN, token);
        params.put("d", data);

        sendRequest(requestId, callback,
                ApiConstants.ADD_LIST_PATH,
                params,
                new TypeToken<ApiResponse<UploadTimeLoggerListResponse>>() {
                }.getType());
    }


    /**
     * Same request as uploadTimeLogs except for the path, ADD_LIST_TEMP_PATH.
     */
    public void uploadTempTimeLogs(Context context, int requestId, ResultCallback callback, String token, String data) {
        HashMap<String, Object> params = new HashMap<>();
        addCommonParams(params);

        params.put(ApiConstants.TOKEN, token);
        params.put("d", data);

        sendRequest(requestId, callback,
                ApiConstants.ADD_LIST_TEMP_PATH,
                params,
                new TypeToken<ApiResponse<UploadTimeLoggerListResponse>>() {
                }.getType());
    }

    public void getTimeLogList(Context context, int requestId, ResultCallback callback, String token, int page, int pageSize) {
        HashMap<String, Object> params = new HashMap<>();
        addCommonParams(params);

        params.put(ApiConstants.TOKEN, token);
        // page and pageSize go into the map as integers, not strings.
        params.put(ApiConstants.PAGE, page);
        params.put(ApiConstants.PAGE_SIZE, pageSize);

        sendRequest(requestId, callback,
                ApiConstants.LIST_PATH,
                params,
                new TypeToken<ApiResponse<UploadTimeLoggerListResponse>>() {
                }.getType());
    }

    /**
     * Sends changed records to UPDATE_LIST_PATH; the reply type is the same as for uploads.
     */
    public void updateTimeLogs(Context context, int requestId, ResultCallback callback, String token,
                               String data) {
        HashMap<String, Object> params = new HashMap<>();
        addCommonParams(params);
        params.put(ApiConstants.TOKEN, token);
        params.put("d", data);

        sendRequest(requestId, callback,
                ApiConstants.UPDATE_LIST_PATH,
                params,
                new TypeToken<ApiResponse<UploadTimeLoggerListResponse>>() {
                }.getType());
    }
}

/*
 * Sends the user's category list to the server and reads it back, all through one shared instance.
 * Each call builds a fresh parameter map, fills in the common parameters and then the token, and
 * for writes adds the serialized list under "d". It then hands the map, the endpoint path and the
 * Gson reply type to BaseApi.sendRequest. All four calls expect the same reply type, and none
 * returns a value, so any outcome has to come through the callback given to sendRequest.
 */
package com.seltarel.timelogger.data.network;

import android.content.Context;

import app.network.ResultCallback;
import com.common.framework.network.ApiResponse;
import com.google.gson.reflect.TypeToken;
import com.seltarel.timelogger.bean.network.UploadCategoryListResponse;

import java.util.HashMap;

public class CategoryApi extends BaseApi {
    /**
     * Created when the class loads, so getInstance needs no locking and never returns null; the
     * private constructor keeps this the only instance.
     */
    private static CategoryApi instance = new CategoryApi();

    public static CategoryApi getInstance() {
        return instance;
    }


    private CategoryApi() {
    }


    public void addCategoryList(Context context, int requestId, ResultCallback callback, String token, String categoryList) {
        HashMap<String, Object> params = new HashMap<>();
        addCommonParams(params);
        params.put(ApiConstants.TOKEN, token);
        // The write calls carry the list as one string that is already serialized, under key "d";
        // this class does no encoding of its own.
        params.put("d", categoryList);
        // The anonymous TypeToken subclass keeps the full generic type
        // ApiResponse<UploadCategoryListResponse>, which Gson needs to parse the nested payload.
        sendRequest(requestId, callback, "api/tlogger/addCategoryList",
                params,
                new TypeToken<ApiResponse<UploadCategoryListResponse>>() {}.getType());
    }

    /**
     * Same parameters and reply type as addCategoryList; only the endpoint path differs.
     */
    public void addCategoryListTemp(Context context, int requestId, ResultCallback callback, String token, String categoryList) {
        HashMap<String, Object> params = new HashMap<>();
        addCommonParams(params);
        params.put(ApiConstants.TOKEN, token);
        params.put("d", categoryList);
        sendRequest(requestId, callback, "api/tlogger/addCategoryListTemp",
                params,
                new TypeToken<ApiResponse<UploadCategoryListResponse>>() {}.getType());
    }


    public void getCategoryList(Context context, int requestId, ResultCallback callback, String token) {
        HashMap<String, Object> params = new HashMap<>();
        addCommonParams(params);
        params.put(ApiConstants.TOKEN, token);
        sendRequest(requestId, callback, "api/tlogger/getCategoryList",
                params,
                new TypeToken<ApiResponse<UploadCategoryListResponse>>() {}.getType());
    }

    public void updateCategoryList(Context context, int requestId, ResultCallback callback, String token, String categoryList) {
        HashMap<String, Object> params = new HashMap<>();
        addCommonParams(params);
        params.put(ApiConstants.TOKEN, token);
        params.put("d", categoryList);
        sendRequest(requestId, callback, "api/tlogger/updateCategoryList",
                params,
                new TypeToken<ApiResponse<UploadCategoryListResponse>>() {}.getType());
    }
}

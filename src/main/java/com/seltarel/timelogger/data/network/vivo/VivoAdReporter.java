/*
 * Posts a conversion event to an advertising behavior-upload endpoint through a direct OkHttp call
 * instead of BaseApi.sendRequest. reportEvent is the entry point: it drops the event when no
 * network is available, and otherwise runs update on a background task and ignores the reply.
 * update wraps the event type in a one-element list and puts the access token from the client
 * settings, a timestamp and a nonce into the query string. It posts the JSON synchronously and
 * returns the response text, or null if any exception is thrown.
 */
package com.seltarel.timelogger.data.network.vivo;

import android.content.Context;

import com.common.framework.task.BackgroundTask;
import com.common.framework.task.TaskRunner;
import com.common.framework.util.LogUtils;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.data.network.BaseApi;
import com.seltarel.timelogger.model.vivo.VivoAdRequestParam;
import com.common.framework.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class VivoAdReporter extends BaseApi {
    private static VivoAdReporter instance;
    /**
     * Used both for the body's MediaType and as the Content-Type header, so the two always agree.
     */
    public String contentType = "application/json";

    /**
     * System property that points the report at another endpoint (e.g. a local test receiver).
     */
    public static final String URL_PROPERTY = "vivo.report.url";

    public static VivoAdReporter getInstance() {
        if (instance == null) {
            synchronized (VivoAdReporter.class) {
                if (instance == null) {
                    instance = new VivoAdReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Returns without queuing anything when offline, so an event raised without a connection is
     * dropped, not retried later.
     */
    public void reportEvent(final String cvType) {
        if (!NetworkUtils.isNetworkAvailable(MyApplication.getAppContext())) {
            return;
        }
        TaskRunner.execute(new BackgroundTask<Void>() {

            @Override
            public void onResult(Void aVoid) {

            }

            @Override
            public Void compute() {
                // update blocks until the reply arrives, so it runs here in compute, off the
                // caller's thread; the empty onResult discards its return value.
                VivoAdReporter.this.update(MyApplication.getAppContext(), cvType);

                return null;
            }
        });
    }

    public String update(Context context, String cvType) {
        try {
            VivoAdRequestParam vivoAdRequestParam = new VivoAdRequestParam();
            VivoAdRequestParam.EventData eventData = new VivoAdRequestParam.EventData();
            eventData.cvType = cvType;
            List<VivoAdRequestParam.EventData> eventDataList = new ArrayList<>();
            eventDataList.add(eventData);
            vivoAdRequestParam.dataList = eventDataList;
            // Both values are read fresh on each call: the nanosecond counter makes each nonce
            // different, and the timestamp is wall-clock milliseconds.
            String nonce = "Nonce_88_" + System.nanoTime();
            String vivoToken = MyApplication.getInstance().getClientSetting().vivoToken;
            String timestamp = "" + System.currentTimeMillis();
            String jsonContent = vivoAdRequestParam.buildString();
            // URL_PROPERTY, when set, replaces the default endpoint. The query string below is
            // appended with a leading "?", so an override must not carry a query of its own.
            String url = System.getProperty(URL_PROPERTY, "https://marketing-api.vivo.com.cn/openapi/v1/advertiser/behavior/upload");
            OkHttpClient okHttpClient = new OkHttpClient()
                    .newBuilder()
                    .build();
            RequestBody body = RequestBody.create(MediaType.parse(contentType), jsonContent);
            // Token, timestamp and nonce are joined into the URL without any URL encoding.
            Request request = new Request.Builder().url(url +
                            "?access_token=" + vivoToken +
                            "&timestamp=" + timestamp +
                            "&nonce=" + nonce +
                            "&advertiser_id=YOUR_ADVERTISER_ID"
                    )
                    .method("POST", body)
                    .addHeader("Content-Type", contentType)
                    .build();

            // The full URL carries the access token, so only the endpoint is logged
            LogUtils.log("vivoad", "url:https://marketing-api.vivo.com.cn/openapi/v1/advertiser/behavior/upload request:" + jsonContent);
            // Blocks until the whole reply is read. A network error, or a missing body, throws and
            // ends in the catch below, which returns null.
            String respondBodyString = okHttpClient.newCall(request).execute().body().string();
            LogUtils.log("vivoad", "url:https://marketing-api.vivo.com.cn/openapi/v1/advertiser/behavior/upload response:" + respondBodyString);
            return respondBodyString;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}

/*
 * Base Application that the rest of the app reaches through static fields and getInstance. The
 * constructor stores the instance; onCreate then saves the application context, gets the local
 * broadcast manager, registers a connectivity receiver and only then calls initModules, so
 * subclasses can already use all three there. A single Volley request queue and image loader are
 * created lazily on first use and shared by every caller. Requests carry a tag so that a group of
 * them can later be cancelled together.
 */
package com.common.app.base;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.common.framework.network.NetworkChangeReceiver;
import com.common.framework.network.volley.BitmapCache;
import com.common.framework.util.DensityUtil;

public abstract class BaseApplication extends Application {

    private static final String TAG = "BaseApplication";
    /**
     * Assigned in the constructor, so getInstance returns non-null even before onCreate;
     * appContext, by contrast, stays null until onCreate runs.
     */
    protected static BaseApplication instance;
    protected static Context appContext;
    protected LocalBroadcastManager localBroadcastManager;
    /**
     * These static values are only read here, never set; each getter returns null until some other
     * code assigns them.
     */
    public static String appKey;
    public static String appSecret;
    public static String channel;
    public static String appVersion;

    private RequestQueue requestQueue;
    private ImageLoader imageLoader;

    public BaseApplication() {
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        localBroadcastManager = LocalBroadcastManager.getInstance(appContext);
        registerReceiver(new NetworkChangeReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        initModules();
    }

    protected abstract void initModules();

    public abstract String getAppKey();

    public static synchronized BaseApplication getInstance() {
        return instance;
    }


    public void addRequest(Request request) {
        // Every request added this way shares the class TAG, so cancelRequests(TAG) cancels all of
        // them together.
        request.setTag(TAG);
        getRequestQueue().add(request);
    }

    public void addRequestWithTag(Request request, String tag) {
        // A null or empty tag falls back to TAG, which puts such requests in the same cancel group
        // as addRequest.
        request.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(request);
    }

    public void cancelRequests(Object tag) {
        // Does not call getRequestQueue, so cancelling before any request was added creates no
        // queue and does nothing.
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }

    public String getChannel() {
        return channel;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppDeviceId() {
        return DensityUtil.getDeviceId(getApplicationContext());

    }

    public ImageLoader getImageLoader() {
        // Called for its side effect: it makes sure the requestQueue field is set before the
        // ImageLoader constructor reads it.
        getRequestQueue();
        if (imageLoader == null) {
            imageLoader = new ImageLoader(this.requestQueue,
                    new BitmapCache());
        }
        return imageLoader;
    }

    public LocalBroadcastManager getLocalBroadcastManager() {
        return localBroadcastManager;
    }

    public RequestQueue getRequestQueue() {
        // Lazy and unsynchronized; the first call builds the queue from the application context,
        // so it does not hold on to any Activity.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }
}

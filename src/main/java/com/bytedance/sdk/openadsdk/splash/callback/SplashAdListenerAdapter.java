/*
 * Forwards SparseArray event bundles to a CSJSplashAd.SplashAdListener, turning ids 111101, 111102
 * and 111103 into onSplashAdShow, onSplashAdClick and onSplashAdClose, the ids SplashAdInvoker
 * writes. For each call, the object under key 0 goes through tu.e and is wrapped in a new
 * com.bytedance.sdk.openadsdk.mh.e.e.c_2.
 */
package com.bytedance.sdk.openadsdk.splash.callback;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bykv.e.e.e.e.c_2;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.mh.e.e.tu;

import java.util.function.Function;

public class SplashAdListenerAdapter implements Function {

    private final CSJSplashAd.SplashAdListener listener;

    public SplashAdListenerAdapter(CSJSplashAd.SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Object o) {
        return handleEvent((SparseArray<Object>) o);
    }

    public Object handleEvent(SparseArray<Object> data) {
        // Unlike the other adapters, this one also rejects a null bundle before c_2.k sees it.
        if (listener == null || data == null) {
            return null;
        }

        // The event id is stored under key -99999987
        final ValueSet values = c_2.k(data).a();
        final int event = values.intValue(-99999987);

        switch (event) {
            case 111102:
                listener.onSplashAdClick(new com.bytedance.sdk.openadsdk.mh.e.e.c_2(tu.e(values.objectValue(0, Object.class))));
                break;
            case 111101:
                listener.onSplashAdShow(new com.bytedance.sdk.openadsdk.mh.e.e.c_2(tu.e(values.objectValue(0, Object.class))));
                break;
            case 111103:
                // The close call also passes the int under key 1, which
                // SplashAdInvoker.notifyAdClose stores as the status.
                listener.onSplashAdClose(new com.bytedance.sdk.openadsdk.mh.e.e.c_2(tu.e(values.objectValue(0, Object.class))), values.intValue(1));
                break;
        }

        return null;
    }
}

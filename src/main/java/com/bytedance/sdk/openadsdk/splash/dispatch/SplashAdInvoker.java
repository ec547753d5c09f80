/*
 * Builds SparseArray bundles for splash ad show, click and close events and passes each one to a
 * single callback Function, in the form SplashAdListenerAdapter decodes. The mh.z.c.c_2 argument
 * always sits under key 0, the event id under -99999987 and Void.class under -99999985.
 */
package com.bytedance.sdk.openadsdk.splash.dispatch;

import android.util.SparseArray;

import com.bykv.e.e.e.e.b_2;
import com.bytedance.sdk.openadsdk.mh.z.c.c_2;

import java.util.function.Function;

public class SplashAdInvoker {

    private final Function<SparseArray<Object>, Object> callback;

    public SplashAdInvoker(Function<SparseArray<Object>, Object> callback) {
        // A null callback falls back to b_2.d, so the null argument is never stored.
        this.callback = callback == null ? b_2.d : callback;
    }

    public void notifyAdClick(c_2 data) {
        final SparseArray<Object> params = new SparseArray<>(3);
        params.put(0, data);
        params.put(-99999987, 111102);
        params.put(-99999985, Void.class);

        callback.apply(params);
    }

    public void notifyAdShow(c_2 data) {
        final SparseArray<Object> params = new SparseArray<>(3);
        params.put(0, data);
        params.put(-99999987, 111101);
        params.put(-99999985, Void.class);

        callback.apply(params);
    }

    public void notifyAdClose(c_2 data, int status) {
        final SparseArray<Object> params = new SparseArray<>(4);
        params.put(0, data);
        // Key 1 carries the close status, and capacity 4 matches the four keys written.
        params.put(1, status);
        params.put(-99999987, 111103);
        params.put(-99999985, Void.class);

        callback.apply(params);
    }
}

/*
 * Builds SparseArray bundles for splash card ready, click and close events and passes each one to
 * a single callback Function, using the ids SplashCardListenerAdapter checks. Only
 * notifyCardReadyToShow carries a payload, under key 0.
 */
package com.bytedance.sdk.openadsdk.splash.dispatch;

import android.util.SparseArray;

import com.bykv.e.e.e.e.b_2;
import com.bytedance.sdk.openadsdk.mh.z.c.c_2;

import java.util.function.Function;

public class SplashCardInvoker {

    private final Function<SparseArray<Object>, Object> callback;

    public SplashCardInvoker(Function<SparseArray<Object>, Object> callback) {
        // A null callback is replaced by b_2.d rather than stored.
        this.callback = callback == null ? b_2.d : callback;
    }

    public void notifyCardClose() {
        // Capacity 2 covers the two keys, and no payload is sent, matching the argument-free
        // onSplashCardClose on the receiving side.
        final SparseArray<Object> params = new SparseArray<>(2);
        params.put(-99999987, 112103);
        params.put(-99999985, Void.class);

        callback.apply(params);
    }

    public void notifyCardReadyToShow(c_2 data) {
        final SparseArray<Object> params = new SparseArray<>(3);
        params.put(0, data);
        params.put(-99999987, 121201);
        params.put(-99999985, Void.class);

        callback.apply(params);
    }

    public void notifyCardClick() {
        final SparseArray<Object> params = new SparseArray<>(2);
        params.put(-99999987, 112102);
        params.put(-99999985, Void.class);

        callback.apply(params);
    }
}

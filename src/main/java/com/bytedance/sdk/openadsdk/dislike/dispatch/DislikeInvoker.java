/*
 * Packs dislike events into SparseArray bundles and hands each one to a single callback Function,
 * the reverse of what DislikeCallbackAdapter reads. Every bundle carries its event id under
 * -99999987 and Void.class under -99999985, and only notifySelected adds arguments.
 */
package com.bytedance.sdk.openadsdk.dislike.dispatch;

import android.util.SparseArray;

import com.bykv.e.e.e.e.b_2;

import java.util.function.Function;

public class DislikeInvoker {

    private final Function<SparseArray<Object>, Object> callback;

    public DislikeInvoker(Function<SparseArray<Object>, Object> callback) {
        // A null callback is replaced by b_2.d rather than stored, so the field never holds the
        // null argument.
        this.callback = callback == null ? b_2.d : callback;
    }

    public void notifyCancel() {
        final SparseArray<Object> params = new SparseArray<>();
        params.put(-99999987, 244103);
        params.put(-99999985, Void.class);

        callback.apply(params);
    }

    public void notifyShow() {
        final SparseArray<Object> params = new SparseArray<>();
        params.put(-99999987, 244101);
        params.put(-99999985, Void.class);

        callback.apply(params);
    }

    public void notifySelected(int position, String value, boolean enforce) {
        // Capacity 5 matches the five keys written below, and keys 0 to 2 hold the arguments the
        // adapter reads back by index.
        final SparseArray<Object> params = new SparseArray<>(5);
        params.put(0, position);
        params.put(1, value);
        params.put(2, enforce);
        params.put(-99999987, 244102);
        params.put(-99999985, Void.class);

        callback.apply(params);
    }
}

/*
 * Turns a SparseArray event bundle into calls on a TTAdDislike.DislikeInteractionCallback. apply
 * casts its argument, and handleEvent reads the event id and arguments through the ValueSet from
 * c_2.k(data).a() before calling the matching listener method. Ids 244101, 244102 and 244103 lead
 * to onShow, onSelected and onCancel, the same ids DislikeInvoker writes.
 */
package com.bytedance.sdk.openadsdk.dislike.callback;

import android.util.SparseArray;

import com.bykv.e.e.e.e.c_2;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdDislike;

import java.util.function.Function;

public class DislikeCallbackAdapter implements Function {

    private final TTAdDislike.DislikeInteractionCallback listener;

    public DislikeCallbackAdapter(TTAdDislike.DislikeInteractionCallback listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Object o) {
        // The cast is unchecked, so an argument that is not a SparseArray throws
        // ClassCastException here.
        return handleEvent((SparseArray<Object>) o);
    }

    public Object handleEvent(SparseArray<Object> data) {
        if (listener == null) {
            return null;
        }

        // The event id is stored under key -99999987
        final ValueSet values = c_2.k(data).a();
        final int event = values.intValue(-99999987);

        // Ids other than the three below cause no call, and every path returns null.
        switch (event) {
            case 244101:
                listener.onShow();
                break;
            case 244102:
                // Position, string and flag are read from keys 0, 1 and 2, the keys
                // DislikeInvoker.notifySelected writes them under.
                listener.onSelected(values.intValue(0), values.stringValue(1), values.booleanValue(2));
                break;
            case 244103:
                listener.onCancel();
                break;
       }

        return null;
    }
}

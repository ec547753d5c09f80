/*
 * Forwards SparseArray event bundles to a TTDrawFeedAd.DrawVideoListener. apply casts the
 * argument, and handleEvent reads the event id through c_2.k(data).a(), then calls onClick for
 * 171101 or onClickRetry for 171102.
 */
package com.bytedance.sdk.openadsdk.drawvideo.callback;

import android.util.SparseArray;

import com.bykv.e.e.e.e.c_2;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

import java.util.function.Function;

public class DrawVideoListenerAdapter implements Function {

    private final TTDrawFeedAd.DrawVideoListener listener;

    public DrawVideoListenerAdapter(TTDrawFeedAd.DrawVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Object o) {
        return handleEvent((SparseArray<Object>) o);
    }

    public Object handleEvent(SparseArray<Object> data) {
        // A null listener returns before the bundle is read, so the bundle is then ignored
        // whatever it holds.
        if (listener == null) {
            return null;
        }

        // The event id is stored under key -99999987
        final ValueSet values = c_2.k(data).a();
        final int event = values.intValue(-99999987);

        switch (event) {
            case 171101:
                listener.onClick();
                break;
            case 171102:
                listener.onClickRetry();
                // Any other id is dropped, and the method returns null in every case.
                break;
       }

        return null;
    }
}

/*
 * Forwards SparseArray event bundles to a CSJSplashAd.SplashCardListener, using the same ids that
 * SplashCardInvoker writes. 121201 calls onSplashCardReadyToShow with the key 0 object, run
 * through tu.e and wrapped in mh.e.e.c_2. 112102 and 112103 call onSplashCardClick and
 * onSplashCardClose with no arguments.
 */
package com.bytedance.sdk.openadsdk.splash.callback;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bykv.e.e.e.e.c_2;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.mh.e.e.tu;

import java.util.function.Function;

public class SplashCardListenerAdapter implements Function {

    private final CSJSplashAd.SplashCardListener listener;

    public SplashCardListenerAdapter(CSJSplashAd.SplashCardListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Object o) {
        return handleEvent((SparseArray<Object>) o);
    }

    public Object handleEvent(SparseArray<Object> data) {
        // Only the listener is null-checked, and the bundle goes to c_2.k as given.
        if (listener == null) {
            return null;
        }

        // The event id is stored under key -99999987
        final ValueSet values = c_2.k(data).a();
        final int event = values.intValue(-99999987);

        // Ids outside the three cases are ignored, and null is returned.
        switch (event) {
            case 121201:
                listener.onSplashCardReadyToShow(new com.bytedance.sdk.openadsdk.mh.e.e.c_2(tu.e(values.objectValue(0, Object.class))));
                break;
            case 112102:
                listener.onSplashCardClick();
                break;
            case 112103:
                listener.onSplashCardClose();
                break;
       }

        return null;
    }
}

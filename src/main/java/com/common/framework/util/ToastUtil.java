/*
 * Shows short toasts from text or a string resource. Every name funnels into show(Context,
 * CharSequence), which builds the Toast on the application context so a finishing Activity is not
 * held by it. The forms without a Context depend on BaseApplication.getInstance returning a usable
 * Context. Toasts must be shown from a thread with a Looper, normally the main thread.
 */
package com.common.framework.util;

import android.content.Context;
import android.widget.Toast;

import com.common.app.base.BaseApplication;

/**
 * Short toasts. Forms without a Context use the application context; the names all do the same.
 */
public class ToastUtil {

    public static void show(Context context, CharSequence text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int resId) {
        // The resource is resolved with the passed Context, so that Context's locale decides the
        // text even though the toast itself uses the application context.
        show(context, context.getString(resId));
    }

    public static void show(CharSequence text) {
        show(BaseApplication.getInstance(), text);
    }

    public static void show(int resId) {
        show(BaseApplication.getInstance(), resId);
    }

    public static void showToast(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showToast(Context context, int resId) {
        show(context, resId);
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showText(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showText(CharSequence text) {
        show(text);
    }

    public static void showRes(int resId) {
        show(resId);
    }

    public static void showDefault(int resId) {
        show(resId);
    }

    public static void showToastResource(int resId) {
        show(resId);
    }

    public static void showToastResource(Context context, int resId) {
        show(context, resId);
    }

    public static void showToastRes(Context context, int resId) {
        show(context, resId);
    }

    public static void showWithContext(Context context, int resId) {
        show(context, resId);
    }
}

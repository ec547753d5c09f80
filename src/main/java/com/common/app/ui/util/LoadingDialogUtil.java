/*
 * Shows one loading dialog with a message at a time and keeps it in a static field so that any
 * caller can close it later. Every show variant ends in showDialog. showDialog first dismisses the
 * current dialog, then inflates the loading_dialog layout into a themed Dialog. dismiss closes the
 * dialog and clears the field.
 */
package com.common.app.ui.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.common.app.R;
import com.common.app.databinding.LoadingDialogBinding;

/**
 * 用于实现加载界面
 */
public class LoadingDialogUtil {
    private final static String TAG = ("LoadingDialogUtil");
    /**
     * Holds the only tracked dialog, and with it the dialog's activity, until dismiss runs or a
     * new dialog replaces it.
     */
    private static Dialog dialog = null;

    /**
     * 关闭加载框
     */
    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the field makes repeated dismiss calls do nothing.
            dialog = null;
        }
    }

    public static void showMessageRes(Activity context, int resId) {
        showMessage(context, context.getString(resId));
    }

    public static void showMessageResKeyListener(Activity context, int resId, DialogInterface.OnKeyListener keyListener) {
        // This variant, like showMessage, leaves cancel-on-outside-touch turned on.
        showDialog(context, context.getString(resId), keyListener, true);
    }

    public static void showMessageResCancelable(Activity context, int resId, boolean touchCancelable) {
        showMessageCancelable(context, context.getString(resId), touchCancelable);
    }

    public static void showMessage(Activity context, String message) {
        showDialog(context, message, null, true);
    }

    //显示加载框
    public static void showDialog(Activity context, String message, DialogInterface.OnKeyListener keyListener, boolean touchCancelable) {
        dismiss();
        // Nothing is shown for a null or finishing activity, but any earlier dialog has already
        // been dismissed.
        if (context != null && !context.isFinishing()) {
            LoadingDialogBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.loading_dialog, null, false);
            dialog = new Dialog(context, R.style.AppDialogTheme);
            // The content is two thirds of the screen width, e.g. 720 px on a 1080 px display, at
            // full height.
            dialog.setContentView(viewDataBinding.getRoot(), new ViewGroup.LayoutParams(context.getWindowManager().getDefaultDisplay().getWidth() * 2 / 3, ViewGroup.LayoutParams.MATCH_PARENT));
            viewDataBinding.textView.setText(message);
            // From API 23 on, the progress bar uses the loading_22 drawable; older versions keep
            // the layout's default.
            if (Build.VERSION.SDK_INT > 22) {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.loading_22);
                viewDataBinding.progressBar.setIndeterminateDrawable(drawable);
            }
            dialog.setOnKeyListener(keyListener);
            dialog.show();
            // Applied after show, so it takes effect for touches that come later.
            dialog.setCanceledOnTouchOutside(touchCancelable);
        }
    }

    public static void showMessageCancelable(Activity context, String message, boolean touchCancelable) {
        showDialog(context, message, null, touchCancelable);
    }
}

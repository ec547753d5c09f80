/*
 * Error code and message pair that shows its message as a toast, or a fallback text when the
 * message is null or empty.
 */
package com.common.framework.network.parser;

import android.content.Context;
import android.text.TextUtils;

import com.common.app.R;
import com.common.framework.util.ToastUtil;

import java.io.Serializable;

public class ErrorInfo implements Serializable {

    public String code;
    public String msg;

    public ErrorInfo(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * 显示错误信息，msg为空时显示传入的提示。
     */
    public void processErrorCode(Context context, String error) {
        if (TextUtils.isEmpty(this.msg)) {
            ToastUtil.showText(error);
        } else {
            ToastUtil.showText(this.msg);
        }

    }

    public void processErrorCode(Context context) {
        // The context is used here only to read the commontips string that serves as the fallback.
        processErrorCode(context, context.getResources().getString(R.string.commontips));
    }

}

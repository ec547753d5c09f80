/*
 * Generic envelope for a server reply, holding code, message, HTTP status and a typed payload,
 * with success checks and error display.
 */
package com.common.framework.network;

import android.content.Context;
import android.text.TextUtils;

import com.common.app.base.BaseApplication;
import com.common.framework.network.parser.ErrorInfo;

import java.net.HttpURLConnection;

public class ApiResponse<T> {
    public String code;
    public String msg;
    public int status;
    public T data;

    /**
     * 接口是否成功
     */
    public boolean isNetSuccess() {
        // Needs both code "0" and HTTP 200, while isSuccess needs code "0" and non-null data. So
        // code "0" with status 500 and data present passes isSuccess but not this check.
        return TextUtils.equals(code, "0") && status == HttpURLConnection.HTTP_OK;
    }

    /**
     * 业务逻辑是否成功
     */
    public boolean isSuccess() {
        return TextUtils.equals(this.code, "0") && this.data != null;
    }

    public void showError(Context context) {
        new ErrorInfo(code, msg).processErrorCode(context);
    }

    public void showError() {
        showError(BaseApplication.getInstance().getApplicationContext());
    }
}

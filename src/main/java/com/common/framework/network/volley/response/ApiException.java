/*
 * Checked exception for a failed network request, carrying the error code, server message, status,
 * exception text and request URL as public fields that callers fill in after construction.
 */
package com.common.framework.network.volley.response;

public class ApiException extends Exception {
    //错误码
    public int code;
    //服务器返回的错误信息
    public String msg;
    //服务器返回的错误状态
    public int status;
    //服务器返回的异常信息
    public String exception_info;
    public String requestUrl;

    public ApiException(Throwable throwable) {
        super(throwable);
    }

    public ApiException(String detailMessage) {
        super(detailMessage);
    }
}

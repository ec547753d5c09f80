/*
 * Converts network outcomes into Messages sent to a ParserHandler. handleErrorResponse maps an
 * HTTP status to BadOnline or doDataError, and handleResult maps a parsed result to doSuccess or
 * doError. Both put extraArg in arg1 so the handler can tell requests apart. Unless isBackground
 * is set, error paths also show a toast.
 */
package com.common.framework.network.parser;

import android.os.Message;
import android.util.Log;

import com.common.app.R;
import com.common.framework.util.ToastUtil;

import java.net.HttpURLConnection;

public abstract class BaseParser<T extends ParsedResult> {

	protected static final String TAG = "BaseParser";

	/**
	 * Caller-chosen tag copied into arg1 of every message this parser sends; it stays 0 when no
	 * constructor sets it.
	 */
	protected int extraArg;

	private Class<T> dataClass;
	protected ParserHandler<T> handler;

	/**
	 * When true, error toasts are suppressed, but the messages are still sent.
	 */
	protected boolean isBackground;

	public BaseParser(ParserHandler<T> handler, Class<T> dataClass) {
		this.dataClass = dataClass;
		this.handler = handler;
	}

	public BaseParser(ParserHandler<T> handler, Class<T> dataClass, int extraArg) {
		this(handler, dataClass);
		this.extraArg = extraArg;
	}

	public BaseParser(ParserHandler<T> handler, Class<T> dataClass, boolean isBackground) {
		this(handler, dataClass);
		this.isBackground = isBackground;
	}

	public BaseParser(ParserHandler<T> handler, Class<T> dataClass, int extraAr, boolean isBackground) {
		this(handler, dataClass, extraAr);
		this.isBackground = isBackground;
	}

	public Class<T> getDataClass() {
		return dataClass;
	}

	// 处理网络请求失败，状态码为200时表示数据解析出错
	public void handleErrorResponse(int resultCode) {
		Log.e(TAG, "BaseParser parseErrorResponse fail ... resCode:" + resultCode + " isBackground:" + isBackground);
		Message msg = new Message();
		msg.arg1 = extraArg;
		// 500 and 404 each get their own toast, and 200 means the body could not be parsed, so it
		// becomes doDataError. Any other code, such as 401, falls to a generic network toast, and
		// every code except 200 sends BadOnline.
		switch (resultCode) {
			case HttpURLConnection.HTTP_INTERNAL_ERROR:
				if (!isBackground) {
					ToastUtil.showRes(R.string.server_error);
				}
				msg.what = R.id.BadOnline;
				break;
			case HttpURLConnection.HTTP_NOT_FOUND:
				if (!isBackground) {
					ToastUtil.showRes(R.string.request_url_not_found);
				}
				msg.what = R.id.BadOnline;
				break;
			case HttpURLConnection.HTTP_OK:
				Log.v(TAG, "BaseParser parseErrorResponse json error ...");
				if (!isBackground) {
					ToastUtil.showRes(R.string.data_error);
				}
				msg.what = R.id.doDataError;
				break;
			default:
				if (!isBackground) {
					ToastUtil.showRes(R.string.network_error);
				}
				msg.what = R.id.BadOnline;
				break;
		}
		handler.sendMessage(msg);
	}

	public void handleResult(T result) {
		// A null result, or one whose isSuccess is false, is sent as doError; ParserHandler turns
		// a null obj into onDataError.
		if (result != null && result.isSuccess()) {
			Message success = new Message();
			success.what = R.id.doSuccess;
			success.obj = result;
			success.arg1 = extraArg;
			handler.sendMessage(success);
		} else {
			Message error = new Message();
			error.what = R.id.doError;
			error.obj = result;
			error.arg1 = extraArg;
			handler.sendMessage(error);
		}
	}

}

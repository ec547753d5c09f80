/*
 * Parses a JSON reply with Gson into the target type and reports the outcome to a ResultCallback
 * tagged with requestId. parseResponse calls onSuccess with the parsed object, or onFailure when
 * Gson throws. handleErrorResponse turns an HTTP failure into an ApiException carrying the status
 * and calls onFailure. Toasts are shown unless isBackground is true.
 */
package com.common.framework.network.parser;

import android.os.Message;
import android.util.Log;

import com.common.app.R;
import com.common.framework.network.ApiResponse;
import com.common.framework.network.volley.response.ApiException;
import com.common.framework.util.ToastUtil;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;

import app.network.ResultCallback;

/**
 *  data Model 必须集成ApiResponse
 * @param <T>
 */
public class NetResponseParser<T extends ApiResponse> {

	protected static final String TAG = "BaseNetParser";

	/**
	 * Target type for Gson: either a generic Type or the data class itself, depending on which
	 * constructor was used.
	 */
	Type type;

	/**
	 * Holds the most recent object Gson returned; it is left unchanged when parsing throws.
	 */
	T data;
	private final Gson gson = new Gson();

	ApiResponse response;

	private Class<T> dataClass;

	private int requestId;

	private ResultCallback callback;

	protected boolean isBackground;

	public NetResponseParser(int requestId, Type type, ResultCallback callback) {
		this.requestId = requestId;
		this.type = type;
		this.callback = callback;
	}

	public NetResponseParser(int requestId, Class dataClass, ResultCallback callback) {
		this.requestId = requestId;
		this.dataClass = dataClass;
		this.type = dataClass;
		this.callback = callback;
	}

	// 处理网络请求失败，状态码为200时表示数据解析出错
	public void handleErrorResponse(int resultCode, Exception e) {
		Log.e(TAG, "BaseNetParser parseErrorResponse fail ... resCode:" + resultCode + " isBackground:" + isBackground);
		int resid = R.string.network_error;
		Message msg = new Message();
		// The code only picks the toast text. 500, 404 and 401 have their own strings, 200 means a
		// parse failure, and any other code keeps the generic network_error text.
		switch (resultCode) {
			case HttpURLConnection.HTTP_INTERNAL_ERROR:
				resid = R.string.server_error;
				msg.what = R.id.BadOnline;
				break;
			case HttpURLConnection.HTTP_NOT_FOUND:
				resid = R.string.request_url_not_found;
				msg.what = R.id.BadOnline;
				break;
			case HttpURLConnection.HTTP_UNAUTHORIZED:    // 401
				resid = R.string.auth_failure;
				msg.what = R.id.BadOnline;
				break;
			case HttpURLConnection.HTTP_OK:
				Log.v(TAG, "BaseNetParser parseErrorResponse json error ...");
				resid = R.string.data_error;
				msg.what = R.id.doDataError;
				break;
			default:
				msg.what = R.id.BadOnline;
				break;
		}
		if (!isBackground) {
			ToastUtil.showRes(resid);
		}

		// The status lets the callback tell a parse failure (200) apart from an HTTP error such as
		// 404.
		ApiException apiException = new ApiException(e);
		apiException.status = resultCode;
		if (this.callback != null) {
			this.callback.onFailure(this.requestId, apiException);
		}
	}

	// 解析Json失败时回调onFailure
	@SuppressWarnings("unchecked")
	public void parseResponse(String responseData) {
		ApiResponse parsed;
		try{
			// Gson returns null for empty input, so that null then reaches onSuccess as the
			// result.
			parsed = data = gson.fromJson(responseData, this.type);
		}catch (Exception e){
			e.printStackTrace();
			ApiException apiException = new ApiException(e);
			// A parse failure is reported with status 200, matching the data-error case of
			// handleErrorResponse.
			apiException.status = HttpURLConnection.HTTP_OK;
			if (this.callback != null) {
				this.callback.onFailure(this.requestId, apiException);
			}
			return;
		}
		if (this.callback != null) {
			this.callback.onSuccess(this.requestId, parsed);
		}
	}
}

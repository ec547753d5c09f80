/*
 * Handler that routes parser Messages by their what code to abstract callbacks, which run on the
 * handler's thread.
 */
package com.common.framework.network.parser;

import android.os.Handler;
import android.os.Message;

import com.common.app.R;

public abstract class ParserHandler<T extends ParsedResult> extends Handler {
	public abstract void onSuccess(int extraArg, T result);

	public abstract void onError(int extraArg, ErrorInfo errorInfo);

	public abstract void onDataError();

	public abstract void onGetting();

	public abstract void onBadOnline();

	@Override
	public void handleMessage(Message msg) {
		// Any what value not matched below is ignored.
		int what = msg.what;
		if (what == R.id.doGetting) {
			onGetting();
		} else if (what == R.id.doSuccess) {
			@SuppressWarnings("unchecked")
			T result = (T) msg.obj;
			onSuccess(msg.arg1, result);
		} else if (what == R.id.doError) {
			@SuppressWarnings("unchecked")
			T result = (T) msg.obj;
			// A doError with no result object has no ErrorInfo to read, so it is treated as a data
			// error.
			if (result == null) {
				onDataError();
			} else {
				onError(msg.arg1, result.getErrorInfo());
			}
		} else if (what == R.id.doDataError) {
			onDataError();
		} else if (what == R.id.BadOnline) {
			onBadOnline();
		}
	}
}

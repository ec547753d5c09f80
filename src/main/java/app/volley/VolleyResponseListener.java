/*
 * Bridges Volley callbacks to a NetResponseParser. A successful response string goes straight to
 * parseResponse. An error is logged and mapped to a status code before handleErrorResponse is
 * called. The code is the HTTP status when Volley has a network response, 200 when there is none
 * but the error's class name contains ParseError, and 0 otherwise.
 */
package app.volley;

import androidx.annotation.NonNull;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.common.framework.network.parser.NetResponseParser;
import com.common.framework.util.LogUtils;

public class VolleyResponseListener implements Response.Listener<String>, Response.ErrorListener {

    private static final String TAG = "ResponseListener";

    private NetResponseParser callback;

    public VolleyResponseListener(@NonNull NetResponseParser callback) {
        this.callback = callback;
    }
    @Override
    public void onResponse(final String response) {
        callback.parseResponse(response);
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        // Stays 0 if no rule below applies, or if logging or inspection throws first.
        int statusCode = 0;
        // Logging and inspection are wrapped so an exception in them cannot stop the
        // handleErrorResponse call below.
        try {
            LogUtils.log(TAG, " json= error:" + error.getMessage());
            LogUtils.log(TAG, " json= class:" + error.getClass().toString());
            LogUtils.log(TAG, " json= getSuppressed:" + error.getSuppressed());
            LogUtils.log(TAG, " json= getCause:" + error.getCause());
            LogUtils.log(TAG, " json= getLocalizedMessage:" + error.getLocalizedMessage());
            LogUtils.log(TAG, " json= networkResponse:" + error.networkResponse);

            error.printStackTrace();
            // For example, a ParseError with no network response yields 200, and a TimeoutError
            // without one yields 0.
            if (error.networkResponse == null) {
                // a parse error means the server did answer
                if (error.getClass().toString().indexOf("ParseError") != -1) {
                    statusCode = 200;
                }
            } else {
                statusCode = error.networkResponse.statusCode;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        callback.handleErrorResponse(statusCode, error);
    }

}

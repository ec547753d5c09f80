package com.common.framework.network.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.common.app.base.BaseApplication;
import com.common.framework.network.parser.NetResponseParser;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import app.volley.VolleyResponseListener;

/**
 * Sends POST requests through the application's Volley queue. The reply body, or the error, goes
 * to the given NetResponseParser through VolleyResponseListener.
 */
public class VolleyRequestSender {

    /**
     * Form-encoded POST of params. Null values are left out, since a form field has no null.
     */
    public static void send(String url, String tag, final HashMap<String, Object> params, NetResponseParser parser) {
        VolleyResponseListener listener = new VolleyResponseListener(parser);
        PostRequest request = new PostRequest(url, listener) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> form = new HashMap<>();
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    if (entry.getValue() != null) {
                        form.put(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
                return form;
            }
        };
        BaseApplication.getInstance().addRequestWithTag(request, tag);
    }

    /**
     * Multipart POST of the parts in builder.
     */
    public static void upload(String url, final MultipartBuilder builder, NetResponseParser parser) {
        VolleyResponseListener listener = new VolleyResponseListener(parser);
        PostRequest request = new PostRequest(url, listener) {
            @Override
            public String getBodyContentType() {
                return builder.getContentType();
            }

            @Override
            public byte[] getBody() {
                return builder.build();
            }
        };
        BaseApplication.getInstance().addRequest(request);
    }

    /**
     * Reads the reply as UTF-8 (the JSON default) when the server names no charset.
     */
    private static class PostRequest extends StringRequest {

        PostRequest(String url, VolleyResponseListener listener) {
            super(Method.POST, url, listener, listener);
        }

        @Override
        protected Response<String> parseNetworkResponse(NetworkResponse response) {
            Charset charset;
            try {
                charset = Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            } catch (Exception e) {
                charset = StandardCharsets.UTF_8;
            }
            return Response.success(new String(response.data, charset),
                    HttpHeaderParser.parseCacheHeaders(response));
        }
    }
}

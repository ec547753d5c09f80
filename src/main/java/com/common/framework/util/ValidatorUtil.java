package com.common.framework.util;

import android.webkit.URLUtil;

import java.util.Map;

/**
 * URL and query-string helpers.
 */
public class ValidatorUtil {

    /**
     * key=value pairs joined by &, in map order; values are not encoded. An empty map gives "".
     */
    public static String toQueryString(Map<String, ?> params) {
        StringBuilder builder = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                if (builder.length() > 0) {
                    builder.append('&');
                }
                builder.append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        return builder.toString();
    }

    /**
     * Trims the url and adds "http://" when it has no scheme that a WebView can load.
     */
    public static String normalizeUrl(String url) {
        url = url.trim();
        return URLUtil.isValidUrl(url) ? url : "http://" + url;
    }
}

/*
 * Percent-encodes and decodes strings with URLEncoder and URLDecoder using the shared CHARSET.
 * Null or empty input is returned unchanged, and the original string is returned whenever the
 * codec throws.
 */
package com.common.framework.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class UrlUtils {

    public static String CHARSET = "utf-8";

    /**
     * Form-encodes the whole string, so ':' and '/' are escaped and spaces become '+'; a full URL
     * comes back with its separators escaped.
     */
    public static String encodeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        String result = "";
        try {
            result = URLEncoder.encode(url, CHARSET);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            result = url;
        }
        return result;
    }

    /**
     * A '+' decodes to a space. A malformed '%' escape raises IllegalArgumentException, which is
     * caught so the input is returned as is.
     */
    public static String decodeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        String result = "";
        try {
            result = URLDecoder.decode(url, CHARSET);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
            result = url;
        }
        return result;
    }
}

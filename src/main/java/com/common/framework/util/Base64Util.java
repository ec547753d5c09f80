/*
 * Encodes bytes, or a string taken as UTF-8, into standard padded Base64 on a single line.
 * encodeString delegates to encode.
 */
package com.common.framework.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 without line breaks.
 */
public class Base64Util {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String encodeString(String text) {
        return encode(text.getBytes(StandardCharsets.UTF_8));
    }
}

/*
 * Turns any object into JSON text through a single Gson instance that every call shares.
 */
package com.common.framework.util;

import com.google.gson.Gson;

/**
 * Gson serialisation.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}

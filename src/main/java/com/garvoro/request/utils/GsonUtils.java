/*
 * Serializes any object to JSON text through one shared Gson instance.
 */
package com.garvoro.request.utils;

import com.google.gson.Gson;

/**
 * Gson 工具
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    //对象转json
    public static String bean2Json(Object object) {
        return GSON.toJson(object);
    }
}

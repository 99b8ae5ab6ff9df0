/*
 * Wraps one shared Gson for converting values to and from JSON text. The Type overload handles
 * generic types, such as lists, that a Class can't describe.
 */
package com.garvoro.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON through one shared Gson, for the values SpUtils stores as text.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static <T> T fromJson(String json, Class<T> tClass) {
        return GSON.fromJson(json, tClass);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}

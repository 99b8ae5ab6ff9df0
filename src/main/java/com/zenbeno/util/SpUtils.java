/*
 * Process-wide wrapper around one private SharedPreferences file. init must supply a Context
 * before the first read or write, because the file is opened lazily on first access and then
 * cached. Primitive values are stored by their runtime type and other objects as JSON text through
 * JsonUtils. Reads turn missing or empty entries into the caller's default or into null.
 */
package com.zenbeno.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.reflect.Type;

public class SpUtils {
    private static volatile SpUtils mSpUtils;

    public static SpUtils getInstance() {
        // Double-checked locking on the volatile field yields a single instance even when threads
        // race.
        if (mSpUtils == null) {
            synchronized (SpUtils.class) {
                if (mSpUtils == null) {
                    mSpUtils = new SpUtils();
                }
            }
        }
        return mSpUtils;
    }

    public void init(Context context) {
        // Once preferences has been opened, later calls no longer change which file is used.
        this.context = context;
    }

    private Context context;

    @SuppressLint("ApplySharedPref")
    public boolean saveData(String key, Object value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        // Only Integer, String, Float, Long and Boolean are written. Any other type, or null,
        // writes nothing, yet commit still runs and its result is returned.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        }
        // commit writes synchronously and returns whether it succeeded, which is why the lint
        // warning is suppressed.
        return editor.commit();
    }

    public Object getData(String key, Object value) {
        // The default's runtime type picks the getter, e.g. getData("n", 0) reads an int. An
        // unsupported or null default is returned unchanged without reading.
        if (value instanceof Integer) {
            return getSharedPreferences().getInt(key, (Integer) value);
        } else if (value instanceof String) {
            return getSharedPreferences().getString(key, (String) value);
        } else if (value instanceof Float) {
            return getSharedPreferences().getFloat(key, (Float) value);
        } else if (value instanceof Long) {
            return getSharedPreferences().getLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            return getSharedPreferences().getBoolean(key, (Boolean) value);
        }
        return value;
    }

    @SuppressLint("ApplySharedPref")
    public boolean saveJsonData(String key, Object value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        String jsonData = JsonUtils.toJson(value);
        editor.putString(key, jsonData);
        return editor.commit();
    }

    @SuppressLint("UnusedDeclaration")
    public <T> T getShareData(String key, Class<T> clz) {
        // Both a missing key and a stored empty string give null rather than a parsed object.
        String jsonData = getSharedPreferences().getString(key, "");
        if (TextUtils.isEmpty(jsonData)) {
            return null;
        }
        return JsonUtils.fromJson(jsonData, clz);
    }


    @SuppressLint("UnusedDeclaration")
    public <T> T getShareData(String key, Type type) {
        String jsonData = getSharedPreferences().getString(key, "");
        if (TextUtils.isEmpty(jsonData)) {
            return null;
        }
        return JsonUtils.fromJson(jsonData, type);
    }

    /**
     * 获取Json串，并转换为对象
     *
     * @param key    关键字
     * @param defVal 默认值
     * @param clz    指定的类型CLASS
     * @param <T>    外部类型
     */
    public <T> T getShareData(String key, String defVal, Class<T> clz) {
        // defVal is used only when the key is absent, and an empty defVal yields null.
        String jsonData = getSharedPreferences().getString(key, defVal);
        if (TextUtils.isEmpty(jsonData)) {
            return null;
        }
        return JsonUtils.fromJson(jsonData, clz);
    }

    /**
     * 按key清除保存的数据，恢复默认状态
     */
    public void clearShareData(String key) {
        // apply writes asynchronously, unlike the commit calls above.
        getSharedPreferences().edit().remove(key).apply();
    }

    private SharedPreferences preferences;

    private SharedPreferences getSharedPreferences() {
        if (preferences == null) {
            preferences = context.getSharedPreferences("matuofit_data", Context.MODE_PRIVATE);
        }
        return preferences;
    }
}

/*
 * Wraps one private SharedPreferences file, "matuofit_data", behind a process-wide singleton. init
 * must supply a Context before any read or write, because the preferences object is opened from
 * that context on first use and then cached. Primitive values go through saveData and getData,
 * where the value's runtime type picks the typed accessor. Objects go through saveJsonData and the
 * getShareData overloads, which store JSON text from JsonUtils under the key.
 */
package com.garvoro.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.reflect.Type;

public class SpUtils {

    private SharedPreferences preferences;
    private Context context;
    private static volatile SpUtils mSpUtils;

    public static SpUtils getInstance() {
        synchronized (SpUtils.class) {
            if (mSpUtils == null) {
                mSpUtils = new SpUtils();
            }
        }
        return mSpUtils;
    }

    public void init(Context context) {
        this.context = context;
    }

    /**
     * 获取sp对象
     *
     * @return sp对象
     */
    private SharedPreferences getSharedPreferences() {
        // Opened on first access only, so a later init with another Context does not switch files.
        if (preferences == null) {
            preferences = context.getSharedPreferences("matuofit_data", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    /**
     * 保存数据（Integer/String/Float/Long/Boolean）
     *
     * @param key   key
     * @param value 要保存的数据
     */
    public boolean saveData(String key, Object value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        // Other types, including null, add nothing, yet commit still runs and its result is
        // returned.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        }else if(value instanceof Boolean){
            editor.putBoolean(key,(Boolean)value);
        }
        return editor.commit();
    }

    /**
     * 获取数据
     *
     * @param key          key
     * @param defaultValue 默认值
     */
    public Object getData(String key, Object defaultValue) {
        // The default's runtime type decides which getter runs, and a null or unsupported default
        // is returned without reading. If the stored value has another type, the SharedPreferences
        // getter throws ClassCastException.
        if (defaultValue instanceof Integer) {
            return getSharedPreferences().getInt(key, (int) defaultValue);
        } else if (defaultValue instanceof String) {
            return getSharedPreferences().getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Float) {
            return getSharedPreferences().getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return getSharedPreferences().getLong(key, (Long) defaultValue);
        }else if(defaultValue instanceof Boolean){
            return getSharedPreferences().getBoolean(key,(Boolean) defaultValue);
        }
        return defaultValue;
    }

    public boolean saveJsonData(String key, Object value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        String json = JsonUtils.toJson(value);
        editor.putString(key, json);
        return editor.commit();
    }

    public <T> T getShareData(String key, Class<T> tClass) {
        // A missing key or an empty stored string yields null without calling the parser.
        String json = getSharedPreferences().getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        return JsonUtils.fromJson(json, tClass);
    }

    /**
     * Takes a reflective Type so that generic targets such as lists can be restored.
     */
    public <T> T getShareData(String key, Type tClass) {
        String json = getSharedPreferences().getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JsonUtils.fromJson(json, tClass);
    }

    public <T> T getShareData(String key, String defValue, Class<T> tClass) {
        // Here defValue is parsed when the key is absent, unless it too is empty.
        String json = getSharedPreferences().getString(key, defValue);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JsonUtils.fromJson(json, tClass);
    }

    /**
     * 清理SP
     *
     * @param key key
     */
    public void clearShareData(String key) {
        // apply removes the key asynchronously, unlike the commit used by the save methods.
        getSharedPreferences().edit().remove(key).apply();
    }
}

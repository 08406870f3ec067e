package com.obvadex.b.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad SDK's SharedPreferences ("obvadex_sdk"): values are stored and read by the type of the
 * value (get returns the stored value typed like its default).
 */
public class DnSpUtils {

    private static final String NAME = "obvadex_sdk";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        put(prefs(context), key, value);
    }

    public static Object get(Context context, String key, Object defaultValue) {
        return get(prefs(context), key, defaultValue);
    }

    /** Stores value in sp by its type (also for the ZK SDK's own preferences file). */
    public static void put(SharedPreferences sp, String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /** The value of key in sp, typed like defaultValue. */
    public static Object get(SharedPreferences sp, String key, Object defaultValue) {
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}

/*
 * Reads and writes typed values in one private SharedPreferences file, using the Application from
 * AppContextHolder, so AppContextHolder must be set before the first call. Every write ends with
 * apply(), which updates memory at once and saves to disk in the background.
 */
package lib.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import lib.core.support.app.AppContextHolder;

/**
 * The app's key-value settings.
 */
public class SpUtils {

    public static final String FILE = "ttlp_sp";

    /**
     * The preferences are fetched again on each call instead of being cached in a field.
     */
    private static SharedPreferences sp() {
        return AppContextHolder.get().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    /**
     * Stores a String, Boolean, Integer, Long or Float under the key.
     */
    public static void put(String key, Object value) {
        // Each call opens its own editor, so every put is a separate apply.
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, including null, is stored as its String.valueOf text; a null value
            // is saved as the string null.
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /**
     * Reads the key as the type of the default value.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defValue) {
        // The default's runtime type picks the typed getter. For example, get("n", 0) reads with
        // getInt and returns an Integer, and a String default reads with getString.
        Object value;
        if (defValue instanceof Boolean) {
            value = sp().getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Integer) {
            value = sp().getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            value = sp().getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            value = sp().getFloat(key, (Float) defValue);
        } else {
            value = sp().getString(key, (String) defValue);
        }
        // The cast is unchecked; T is given by the type of the default.
        return (T) value;
    }
}

package lib.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import lib.core.support.app.AppContextHolder;

/**
 * The app's key-value settings.
 */
public class SpUtils {

    public static final String FILE = "ttlp_sp";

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
}

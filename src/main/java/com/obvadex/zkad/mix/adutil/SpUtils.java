package com.obvadex.zkad.mix.adutil;

import android.content.Context;
import android.content.SharedPreferences;

import com.obvadex.b.utils.DnSpUtils;

/**
 * The ZK SDK's preferences: the value's type follows the default given (String, Integer, Boolean,
 * Float, Long).
 */
public class SpUtils {

    private static final String FILE = "zk_ad_sdk";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        DnSpUtils.put(prefs(context), key, value);
    }

    public static Object get(Context context, String key, Object defaultValue) {
        return DnSpUtils.get(prefs(context), key, defaultValue);
    }
}

/*
 * A process-wide key-value store. getInstance lazily creates the single helper with double-checked
 * locking. Store offers MMKV-style encode and decode methods over one private SharedPreferences
 * file. Every write is applied asynchronously with apply(). Reading a string or string set from a
 * key that holds another type returns null. AppContextHolder must be set before the first
 * getInstance call; InitManager.init sets it.
 */
package app.core.base.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

import lib.core.support.app.AppContextHolder;

/**
 * The app's key-value store, on SharedPreferences (file "mmkv_default") in place of MMKV.
 */
public class MmkvHelper {

    /**
     * The field is volatile so that a thread seeing a non-null value also sees a fully built
     * helper, which the double-checked lock below relies on.
     */
    private static volatile MmkvHelper instance;

    private final Store store;

    /**
     * AppContextHolder must already hold the application when the first instance is built, because
     * the preferences file is opened here.
     */
    private MmkvHelper() {
        store = new Store(AppContextHolder.get().getSharedPreferences("mmkv_default", Context.MODE_PRIVATE));
    }

    public static MmkvHelper getInstance() {
        if (instance == null) {
            synchronized (MmkvHelper.class) {
                if (instance == null) {
                    instance = new MmkvHelper();
                }
            }
        }
        return instance;
    }

    public Store getMmkv() {
        return store;
    }

    /**
     * The members of MMKV that the app calls.
     */
    public static class Store {

        private final SharedPreferences preferences;

        Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        /**
         * The string set under key, or null when there is none.
         */
        public Set<String> decodeStringSet(String key) {
            try {
                return preferences.getStringSet(key, null);
            } catch (ClassCastException e) {
                return null;
            }
        }

        public void remove(String key) {
            preferences.edit().remove(key).apply();
        }

        public boolean getBoolean(String key, boolean defValue) {
            return preferences.getBoolean(key, defValue);
        }

        public void putBoolean(String key, boolean value) {
            preferences.edit().putBoolean(key, value).apply();
        }

        /**
         * This writes to the same key space as putBoolean, so either getBoolean or a matching read
         * finds the value.
         */
        public void encode(String key, boolean value) {
            putBoolean(key, value);
        }

        /**
         * A value written as a long must be read back with decodeLong, since SharedPreferences
         * throws a ClassCastException when getBoolean reads a long.
         */
        public void encode(String key, long value) {
            preferences.edit().putLong(key, value).apply();
        }

        public long decodeLong(String key, long defValue) {
            return preferences.getLong(key, defValue);
        }

        public void encode(String key, String value) {
            preferences.edit().putString(key, value).apply();
        }

        /**
         * The string under key, or null when there is none.
         */
        public String decodeString(String key) {
            try {
                return preferences.getString(key, null);
            } catch (ClassCastException e) {
                return null;
            }
        }

        /**
         * Stores a set of strings (MMKV's encode(String, Set<String>)).
         */
        public void encode(String key, Set<String> value) {
            preferences.edit().putStringSet(key, value).apply();
        }
    }
}

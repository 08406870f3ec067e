package app.core.base.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

import lib.core.support.app.AppContextHolder;

/**
 * The app's key-value store, on SharedPreferences (file "mmkv_default") in place of MMKV.
 */
public class MmkvHelper {

    private static volatile MmkvHelper instance;

    private final Store store;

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
    }
}

package com.bytedance.msdk.api;

import android.content.Context;
import android.text.TextUtils;

import adnetwork.Placeholder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the GroMore mediation SDK's entry (com.bytedance.msdk, not served). initialize keeps
 * the app id; the mediation config then "loads" on the main looper, after which configLoadSuccess
 * is true and every registered config callback runs once. A load fails (40000) before initialize,
 * or (40001 "no ad for placement ''") for an empty code id. No network, no money.
 */
public class TTMediationAdSdk {

    private static String appId;
    private static boolean configLoaded;
    private static final List<TTSettingConfigCallback> callbacks = new ArrayList<>();

    public static void initialize(Context context, String groMoreAppId) {
        if (TextUtils.isEmpty(groMoreAppId) || appId != null) {
            return;
        }
        appId = groMoreAppId;
        Placeholder.post(() -> {
            configLoaded = true;
            List<TTSettingConfigCallback> waiting = new ArrayList<>(callbacks);
            for (TTSettingConfigCallback callback : waiting) {
                if (callbacks.contains(callback)) {
                    callback.configLoad();
                }
            }
        });
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public static void unregisterConfigCallback(TTSettingConfigCallback callback) {
        callbacks.remove(callback);
    }

    public static String getSdkVersion() {
        return "2.9.1.1";
    }

    public static String getAppId() {
        return appId;
    }

    /** Why a load for this code id fails now, or null when it can load. */
    public static AdError loadError(String adUnitId) {
        if (!configLoaded) {
            return new AdError(40000, "GroMore SDK not initialised");
        }
        if (TextUtils.isEmpty(adUnitId)) {
            return new AdError(40001, "no ad for placement ''");
        }
        return null;
    }
}

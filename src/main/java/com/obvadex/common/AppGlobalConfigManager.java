package com.obvadex.common;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.priteren.daemon.core.BuildConfig;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's global switches, fetched once at start from the rule config service.
 */
public class AppGlobalConfigManager {

    public static final String CONFIG_URL = BuildConfig.BASE_CONFIG_URL + BuildConfig.APP_IDENTIFICATION
            + "-globalConfig" + BuildConfig.BASE_RULE_URL;

    private static final AppGlobalConfigManager INSTANCE = new AppGlobalConfigManager();

    private volatile GlobalConfig config = new GlobalConfig();

    public static AppGlobalConfigManager getInstance() {
        return INSTANCE;
    }

    public GlobalConfig getConfig() {
        return config;
    }

    /**
     * Fetches the config; the callback runs on the main thread, with false when the request
     * or its answer fails, in which case the config stays as it was.
     */
    public void loadConfig(LoadCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new OkHttpClient().newCall(new Request.Builder().url(CONFIG_URL).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onLoad(false));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                boolean success = false;
                try {
                    JsonObject body = new Gson().fromJson(response.body().string(), JsonObject.class);
                    if (response.isSuccessful() && body.get("code").getAsInt() == 0) {
                        config = new Gson().fromJson(body.get("data"), GlobalConfig.class);
                        success = true;
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                boolean result = success;
                main.post(() -> callback.onLoad(result));
            }
        });
    }

    public interface LoadCallback {
        void onLoad(boolean isSuccess);
    }

    public static class GlobalConfig {
        public boolean keepAliveOpen;
        public int keepAliveMinVersion;
    }
}

package com.obvadex.common;

import com.obvadex.network.EasyHttp;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.callback.SimpleCallBack;
import com.obvadex.network.exception.ApiException;
import com.priteren.daemon.core.BuildConfig;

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
     * fails, in which case the config stays as it was.
     */
    public void loadConfig(LoadCallback callback) {
        EasyHttp.get(CONFIG_URL).cacheMode(CacheMode.NO_CACHE).execute(new SimpleCallBack<GlobalConfig>() {
            @Override
            public void onSuccess(GlobalConfig globalConfig) {
                config = globalConfig;
                callback.onLoad(true);
            }

            @Override
            public void onError(ApiException e) {
                callback.onLoad(false);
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

package newsplugin.utils;

import android.text.TextUtils;

import com.obvadex.ad.util.KsSdkInitializer;
import com.obvadex.lib.common.utils.L;
import com.obvadex.network.EasyHttp;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.callback.SimpleCallBack;
import com.obvadex.network.exception.ApiException;
import com.obvadex.sdk.plugin.news.beans.SdkConfig;

import lib.core.support.app.AppContextHolder;

/**
 * The news plugin's config: fetched from the server when first asked for; until it comes, getConfig()
 * is an empty one (no scene, no ads). The config's Kuaishou app id initialises the Kuaishou SDK (its
 * content page needs it), unless the ad layer did that already.
 */
public class SdkConfigManager {

    private static SdkConfigManager instance;

    private SdkConfig config = new SdkConfig();
    public boolean loaded;

    public static synchronized SdkConfigManager getInstance() {
        if (instance == null) {
            instance = new SdkConfigManager();
            instance.load();
        }
        return instance;
    }

    public SdkConfig getConfig() {
        return config;
    }

    public void load() {
        EasyHttp.get(NewsApi.SDK_CONFIG)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<SdkConfig>() {
                    @Override
                    public void onSuccess(SdkConfig sdkConfig) {
                        config = sdkConfig;
                        loaded = true;
                        if (!TextUtils.isEmpty(sdkConfig.ks_app_id) && !KsSdkInitializer.getInstance().initialized) {
                            KsSdkInitializer.getInstance().init(AppContextHolder.get(), sdkConfig.ks_app_id);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        L.i("news sdk config: " + e.getMessage());
                    }
                });
    }
}

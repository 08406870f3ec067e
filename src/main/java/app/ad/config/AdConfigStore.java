package app.ad.config;

import com.dn.sdk.bean.AdConfigBean;

/**
 * Keeps the last ad config that AdConfigLoader fetched, in memory.
 */
public class AdConfigStore {

    private static final AdConfigStore INSTANCE = new AdConfigStore();

    private AdConfigBean adConfig;

    public static AdConfigStore getInstance() {
        return INSTANCE;
    }

    public void setAdConfig(AdConfigBean adConfig) {
        this.adConfig = adConfig;
    }
}

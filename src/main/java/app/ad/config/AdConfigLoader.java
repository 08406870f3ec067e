/*
 * Fetches the ad configuration from the rules service and keeps the latest result in
 * AdConfigStore. load builds the query with AdConfigUrlBuilder and sends an uncached GET. When the
 * reply arrives asynchronously it is logged and then replaces the stored config.
 */
package app.ad.config;

import com.dn.sdk.bean.AdConfigBean;
import com.obvadex.network.EasyHttp;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.callback.SimpleCallBack;
import com.obvadex.network.exception.ApiException;
import com.obvadex.network.request.GetRequest;

import app.ad.log.AdLogger;

public class AdConfigLoader {
    /**
     * 从服务器获取广告配置信息
     */
    public void load() {
        String url = new AdConfigUrlBuilder().buildUrl();
        GetRequest request = EasyHttp.get(url);
        // NO_CACHE sends each call to the network instead of answering it from a cached reply.
        request.cacheMode(CacheMode.NO_CACHE);
        GetRequest callbackRequest = request;
        // Runs without a loading indicator (the HTTP layer shows none).
        callbackRequest.execute(new SimpleCallBack<AdConfigBean>() {
                    @Override
                    public void onSuccess(AdConfigBean response) {
                        AdLogger.log("sdkLog", " " + response.toString());
                        AdConfigStore.getInstance().setAdConfig(response);
                    }

                    // Failures are dropped without logging, so AdConfigStore keeps whatever config
                    // it held before.
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleteOk() {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}

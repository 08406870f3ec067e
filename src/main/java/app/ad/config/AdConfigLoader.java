package app.ad.config;

import com.dn.sdk.bean.AdConfigBean;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;

import app.ad.log.AdLogger;
import lib.network.ApiClient;
import lib.network.callback.ResultCallback;
import lib.network.request.ApiRequest;
import lib.network.request.CallbackRequest;

public class AdConfigLoader {
    /**
     * 从服务器获取广告配置信息
     */
    public void load() {
        // The URL may carry the stored user tag.
        String url = new AdConfigUrlBuilder().buildUrl();
        ApiRequest request = ApiClient.get(url);
        request.setCacheMode(CacheMode.NO_CACHE);
        ApiRequest callbackRequest = (CallbackRequest) request;
        // Runs without a loading indicator.
        callbackRequest.setShowLoading(false);
        ((CallbackRequest) callbackRequest).execute(new ResultCallback<AdConfigBean>() {
                    @Override
                    public void onSuccess(AdConfigBean response) {
                        AdLogger.log("sdkLog", " " + response.toString());
                        // Replaces the stored config on every successful load.
                        AdConfigStore.getInstance().setAdConfig(response);
                    }

                    // An error stores nothing, so the previously stored config stays in place.
                    @Override
                    public void onError(ApiException e) {
                        String msg = "onError " + e.getMessage();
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

/*
 * Downloads the ad switch settings with an uncached GET and records them in AdSwitchConfig. A
 * non-null reply is stored as the DTO, and its channel, open-ad flag and splash flag are also
 * persisted. A null reply or an error only puts an empty DTO in memory.
 */
package app.ad.switches;

import com.dn.sdk.adswitch.bean.AdSwitchDto;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;

import com.obvadex.network.EasyHttp;
import com.obvadex.network.callback.SimpleCallBack;
import com.obvadex.network.request.GetRequest;

import lib.common.utils.ParamsUtils;

public class AdSwitchLoader {
    /**
     * 从服务器获取广告开关配置信息
     */
    public static void load() {
        GetRequest request = EasyHttp.get("https://rules.example/rule/v1/calculate/ttlp-adSwitch-prod" + ParamsUtils.getCommonParams(false));
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(new SimpleCallBack<AdSwitchDto>() {
                    @Override
                    public void onSuccess(AdSwitchDto response) {
                        if (response != null) {
                            // The whole DTO is kept in memory, while only the three fields written
                            // below survive a restart through preferences.
                            AdSwitchConfig.getInstance().setSwitchDto(response);
                            AdSwitchConfig.getInstance().setAdSwitchChannel(response.channel);
                            AdSwitchConfig.getInstance().setOpenAdSwitch(response.openAD);
                            AdSwitchConfig.getInstance().setSplashAdSwitch(response.splashADSwitch);
                        } else {
                            // The persisted flags and channel stay as they were, so those getters
                            // keep answering from the last successful load or from their defaults.
                            AdSwitchConfig.getInstance().setSwitchDto(new AdSwitchDto());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Same as a null reply: later getSwitchDto calls get a non-null empty DTO.
                        AdSwitchConfig.getInstance().setSwitchDto(new AdSwitchDto());
                    }
                });
    }
}

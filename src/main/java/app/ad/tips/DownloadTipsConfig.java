package app.ad.tips;

import com.dn.sdk.downloadtips.bean.DownloadTipsBean;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;

import com.obvadex.network.EasyHttp;
import com.obvadex.network.callback.SimpleCallBack;
import com.obvadex.network.request.GetRequest;

import lib.common.utils.ParamsUtils;

/**
 * Fetches the download-tips switches and settings from the server.
 */
public class DownloadTipsConfig {


    public static void fetchDownloadTips() {
        // The common params are appended to the rule URL as its query part.
        GetRequest request = EasyHttp.get("https://monetization.example/rule/v1/calculate/ttlp-dlTipsSwitch-prod" + ParamsUtils.getCommonParams(false));
        // NO_CACHE makes every fetch go to the network rather than reuse a stored response.
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(new SimpleCallBack<DownloadTipsBean>() {
            @Override
            public void onSuccess(DownloadTipsBean downloadTipsBean) {
                // A null body stores an empty bean, so the getters below read default field values
                // instead of failing.
                if (downloadTipsBean == null) {
                    DownloadTipsStore.setBean(new DownloadTipsBean());
                } else {
                    DownloadTipsStore.setBean(downloadTipsBean);
                }
            }

            // On error the stored bean is left as it was. Before any success it is the empty one.
            @Override
            public void onError(ApiException e) {
            }
        });
    }

    /**
     * The getters read the bean directly. Until a fetch succeeds it is an empty bean, so they read
     * default field values (both switches off).
     */
    public static class DownloadTipsStore {
        public static DownloadTipsBean bean = new DownloadTipsBean();

        public static void setBean(DownloadTipsBean bean) {
            DownloadTipsStore.bean = bean;
        }

        public static boolean isEndDownloadSwitch() {
            return bean.endDownloadSwitch;
        }

        public static int getEndDownloadTime() {
            return bean.endDownloadTime;
        }

        public static String getMainBgImg() {
            return bean.mainBgImg;
        }

        public static boolean isMidDownloadSwitch() {
            return bean.midDownloadSwitch;
        }

        public static int getMidDownloadTime() {
            return bean.midDownloadTime;
        }

        public static String getOkBtnImg() {
            return bean.okBtnImg;
        }

        public static int getOldUserShowCount(){
            return bean.oldUserShowCount;
        }

        public static float getOldUserShowRandom(){
            return bean.oldUserShowRandom;
        }

        public static int getShowCount(){
            return bean.showCount;
        }

        public static float getShowRandom() {
            return bean.showRandom;
        }

        public static int getCloseTipsTime() {
            return bean.closeTipsTime;
        }
    }
}

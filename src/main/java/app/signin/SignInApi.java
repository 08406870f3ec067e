package app.signin;

import com.synevia.main.bean.NewUserPackageBean;
import com.synevia.main.signin.model.SignBean;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;

import lib.base.loader.BaseLoader;
import lib.network.HttpClient;
import lib.network.callback.ResultCallback;
import lib.network.request.BaseRequest;
import lib.network.request.HttpRequest;
import lib.utils.UrlParamUtils;

import n.a.w.b_2;

public class SignInApi {

    /**
     * 查询当前用户是否已经签到
     */
    public static b_2 querySignInfo(BaseLoader listener, SignInCallback sign) {
        // The listener only hears about errors and the callback only hears about success. Either
        // one may be null, and then that outcome is dropped.
        BaseRequest mRegisterRequest =
                HttpClient.newRequest("https://xtasks.service.example/xtasks/sign/query");
        mRegisterRequest.cacheMode(CacheMode.NO_CACHE);
        // The handle returned by execute is passed back unchanged to the caller.
        return ((HttpRequest) mRegisterRequest).execute(new ResultCallback<SignBean>() {
            @Override
            public void onError(ApiException apiException) {
                if (listener != null) {
                    listener.loadFail("" + apiException.getMessage());
                }
            }

            @Override
            public void onSuccess(SignBean signBean) {
                if (sign != null) {
                    sign.setSignInfo(signBean.getSign_title().getIs_sign() == 0);
                }
            }
        });
    }

    /**
     * 查询是否展示视频模式
     */
    public static void queryShowVideo(VideoCallback call) {
        // The query string comes from UrlParamUtils.getParams(false) and is appended straight onto
        // the path.
        BaseRequest newPackageRequest =
                HttpClient.newRequest("https://monetization.service.example/rule/v1/calculate/ttlp-newgoldConfig-prod" + UrlParamUtils.getParams(false));
        newPackageRequest.cacheMode(CacheMode.NO_CACHE);
        ((HttpRequest) newPackageRequest).execute(new ResultCallback<NewUserPackageBean>() {
            @Override
            public void onSuccess(NewUserPackageBean weiXinBean) {
                // A null body and a failed request both fall back to true. Video mode is shown
                // whenever this config cannot be read.
                if (weiXinBean == null) {
                    if (call != null) {
                        call.isShowVideo(true);
                    }
                } else {
                    if (call != null) {
                        call.isShowVideo(weiXinBean.showVideo);
                    }
                }
            }

            @Override
            public void onError(ApiException apiException) {
                if (call != null) {
                    call.isShowVideo(true);
                }
            }
        });
    }

    public static interface VideoCallback {
        /**
         * 是否展示视频模式
         *
         * @param showVideo 是否展示
         */
        public void isShowVideo(boolean showVideo);
    }

    public static interface SignInCallback {
        /**
         * 签到信息
         *
         * @param isSign sign_title 的 is_sign 为 0 时为 true
         */
        public void setSignInfo(boolean isSign);
    }
}

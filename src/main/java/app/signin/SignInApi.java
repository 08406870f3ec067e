/*
 * Static helpers that send two uncached GET requests and turn their responses into boolean
 * callbacks. querySignInfo derives a flag from sign_title.is_sign and returns the request's
 * Disposable so a caller can cancel it. queryShowVideo reads showVideo from the response and falls
 * back to true when the body is null or the request fails. Neither keeps state, and each callback
 * or listener argument may be null and is checked before use.
 */
package app.signin;

import com.synevia.main.bean.NewUserPackageBean;
import com.synevia.main.signin.model.SignBean;
import com.obvadex.base.model.BaseModel;
import com.obvadex.network.EasyHttp;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.callback.SimpleCallBack;
import com.obvadex.network.exception.ApiException;
import com.obvadex.network.request.GetRequest;

import lib.common.utils.ParamsUtils;

import io.reactivex.disposables.Disposable;

public class SignInApi {

    /**
     * 查询当前用户是否已经签到
     */
    public static Disposable querySignInfo(BaseModel listener, SignInCallback sign) {
        GetRequest mRegisterRequest =
                EasyHttp.get("https://xtasks.service.example/xtasks/sign/query");
        mRegisterRequest.cacheMode(CacheMode.NO_CACHE);
        return mRegisterRequest.execute(new SimpleCallBack<SignBean>() {
            @Override
            public void onError(ApiException apiException) {
                if (listener != null) {
                    // String concatenation turns a null message into the text "null" rather than
                    // passing null on. The sign callback gets no call on failure.
                    listener.loadFail("" + apiException.getMessage());
                }
            }

            @Override
            public void onSuccess(SignBean signBean) {
                if (sign != null) {
                    // Only the sign callback hears about success; listener is used solely for
                    // failures.
                    sign.setSignInfo(signBean.getSign_title().getIs_sign() == 0);
                }
            }
        });
    }

    /**
     * 查询是否展示视频模式
     */
    public static void queryShowVideo(VideoCallback call) {
        // The query string comes from ParamsUtils.getCommonParams(false) and is appended straight
        // onto the path.
        GetRequest newPackageRequest =
                EasyHttp.get("https://monetization.service.example/rule/v1/calculate/ttlp-newgoldConfig-prod" + ParamsUtils.getCommonParams(false));
        newPackageRequest.cacheMode(CacheMode.NO_CACHE);
        newPackageRequest.execute(new SimpleCallBack<NewUserPackageBean>() {
            @Override
            public void onSuccess(NewUserPackageBean weiXinBean) {
                // A null body is treated the same as a failed request: video mode defaults to
                // shown.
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

    /**
     * Receives the result of queryShowVideo once per request, on success or on failure.
     */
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

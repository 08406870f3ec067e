/*
 * Static helpers for the sign-in task endpoints. Each one builds a request with caching off and
 * returns the Disposable from execute so the caller can cancel it. Results go to caller-supplied
 * callbacks, and errors are routed differently per method: querySign reports through
 * model.loadFail, switchSign shows a toast, and signDouble finishes the calling Activity.
 * getSignStr and signInJsonStr only build JSON strings for request bodies and share no state with
 * the request methods.
 */
package com.obvadex.dialog.signin.model;

import android.app.Activity;
import android.content.Context;

import com.obvadex.common.contract.BaseCustomViewModel;
import com.synevia.main.signin.model.SignBean;
import com.obvadex.dialog.signin.bean.SignInBean;
import com.obvadex.base.model.BaseModel;
import com.obvadex.network.EasyHttp;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.callback.SimpleCallBack;
import com.obvadex.network.exception.ApiException;
import com.obvadex.network.request.GetRequest;
import com.obvadex.network.request.PostRequest;

import lib.base.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

/**
 * 签到弹窗处理逻辑
 */
public class SignManage {

    /**
     * 查询当前签到信息
     */
    public static Disposable querySign(final BaseModel model, final ISSignCallBack signCallBack) {
        GetRequest request = EasyHttp.get("https://tasks-api.example/xtasks/sign/query");
        request.cacheMode(CacheMode.NO_CACHE);
        // Returning this Disposable lets the caller dispose it when the dialog goes away, which
        // stops the callback from firing afterwards.
        Disposable disposable = request.execute(new SimpleCallBack<SignBean>() {
            @Override
            public void onSuccess(SignBean signInBean) {
                if (signCallBack != null) {
                    // A null callback silently drops the result.
                    signCallBack.setSignInfo(signInBean);
                }
            }

            @Override
            public void onError(ApiException e) {
                if (model != null) {
                    // Appending "" turns a null message into the text "null", so loadFail never
                    // receives null.
                    model.loadFail(e.getMessage() + "");
                }
            }
        });
        return disposable;
    }

    /**
     * 签到
     */
    public static Disposable signIn(final SignInCallBack signCallBack) {
        PostRequest request = EasyHttp.post("https://tasks-api.example/xtasks/sign/in");
        request.cacheMode(CacheMode.NO_CACHE);
        Disposable disposable = request.execute(new SimpleCallBack<SignInBean>() {
            @Override
            public void onSuccess(SignInBean signInBean) {
                if (signCallBack != null) {
                    signCallBack.setSignIn(signInBean);
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
        return disposable;
    }

    /**
     * 切换签到提醒
     */
    public static Disposable switchSign(String signStr, final BaseModel model) {
        PostRequest request = EasyHttp.post("https://tasks-api.example/xtasks/sign/remind");
        // The string is uploaded as-is, so it must already be valid JSON. For example,
        // getSignStr(1) produces {"remind":1}.
        request.upJson(signStr);
        request.cacheMode(CacheMode.NO_CACHE);
        Disposable disposable = request.execute(new SimpleCallBack<BaseCustomViewModel>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                // model must be non-null here, because it is dereferenced without a check.
                model.loadComplete();
            }

            @Override
            public void onSuccess(BaseCustomViewModel signInBean) {
            }

            @Override
            public void onError(ApiException e) {
                // The int code and the message are joined by string concatenation with no
                // separator, so code 500 with message "x" shows "500x".
                ToastUtils.show(e.getCode() + e.getMessage());
            }
        });
        return disposable;
    }

    /**
     * 金币翻倍 去请求金币翻倍的操作
     */
    public static Disposable signDouble(final Context context, final SignInDoubleCallBack callBack) {
        PostRequest request = EasyHttp.post("https://tasks-api.example/xtasks/sign/double");
        request.cacheMode(CacheMode.NO_CACHE);
        Disposable disposable = request.execute(new SimpleCallBack<SignInBean>() {
            @Override
            public void onSuccess(SignInBean signInBean) {
                if (callBack != null) {
                    // The bean is forwarded unchanged. SignInModel.signInDoubled is where the
                    // doubled flag gets set.
                    callBack.signInDouble(signInBean);
                }
            }

            @Override
            public void onError(ApiException e) {
                if (context != null) {
                    // context must be an Activity, or this cast throws ClassCastException. A
                    // failed doubling request closes that screen.
                    Activity activity = (Activity) context;
                    activity.finish();
                }
            }
        });
        return disposable;
    }

    /**
     * 生成签到提醒的请求参数
     */
    public static String getSignStr(int remind) {
        // Returns an empty string if building the JSON throws. Otherwise remind 0 yields
        // {"remind":0}.
        String result = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("remind", remind);
            result = jsonObject.toString();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 生成签到的请求参数
     */
    public static String signInJsonStr(String appName, String userId) {
        // The keys are app_name and user_id. With org.json, putting a null value removes the key,
        // so a null userId leaves user_id out of the body.
        String result = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("app_name", appName);
            jsonObject.put("user_id", userId);
            result = jsonObject.toString();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;

    }

}

package com.obvadex.dialog.signin.model;

import android.content.Context;

import com.obvadex.dialog.signin.bean.SignBean;
import com.obvadex.dialog.signin.bean.SignGetSkinBeanTwo;
import com.obvadex.dialog.signin.bean.SignInBean;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;

import lib.core.base.model.BaseModel;
import lib.core.net.RequestFactory;
import lib.core.net.callback.ApiCallback;
import lib.core.net.request.BodyRequest;
import lib.core.net.request.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model for the sign-in dialog. Each request passes its parsed bean to loadSuccess, and the
 * registered listener tells the results apart only by the bean's type.
 */
public class SignInModel extends BaseModel {

    /**
     * 访问签到弹窗接口
     */
    public void signInSkinList() {
        Request request = RequestFactory.post("https://shop-api.example/v10mogul/v4/getSignInList");
        request.setCacheMode(CacheMode.NO_CACHE);
        ((BodyRequest) request).execute(new ApiCallback<SignBean>() {
            @Override
            public void onSuccess(SignBean signBean) {
                loadSuccess(signBean);
            }

            // Failed list requests are dropped, so the listener gets neither a result nor a
            // failure.
            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * 金币翻倍
     */
    public void signInDoubled(Context context) {
        SignManage.signDouble(context, new SignInDoubleCallBack() {
            @Override
            public void signInDouble(SignInBean signInBean) {
                // The bean is flagged as doubled here, before the listener sees it.
                signInBean.setDoubled(true);
                loadSuccess(signInBean);
            }
        });
    }

    /**
     * 签到领取奖励
     */
    public void signIn(int day) {
        JSONObject json = new JSONObject();
        try {
            json.put("day", day);
        } catch (JSONException e) {
            e.printStackTrace();
            // If building the body fails, no request is sent and nothing reaches the listener.
            return;
        }
        Request request = RequestFactory.post("https://shop-api.example/v10mogul/v4/signIn");
        request.setCacheMode(CacheMode.NO_CACHE);
        ((BodyRequest) request).setJsonBody(json.toString());
        ((BodyRequest) request).execute(new ApiCallback<SignGetSkinBeanTwo>() {
            @Override
            public void onSuccess(SignGetSkinBeanTwo signGetSkinBeanTwo) {
                loadSuccess(signGetSkinBeanTwo);
                // The action is reported only after a successful sign-in, and only after the
                // listener already has the reward bean.
                httpAddAction();

            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * Reports an action with the fixed values type 1, source 0 and id 0. Both outcomes are
     * ignored.
     */
    public void httpAddAction() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", 1);
            json.put("source", 0);
            json.put("id", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike signIn, this request is still sent when building the body throws.
        Request request = RequestFactory.post("https://shop-api.example/v10mogul/addAction");
        request.setCacheMode(CacheMode.NO_CACHE);
        ((BodyRequest) request).setJsonBody(json.toString());
        ((BodyRequest) request).execute(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    @Override
    public void load() {

    }
}

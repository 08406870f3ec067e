/*
 * Wraps the sign-in dialog's network calls and passes each parsed response to registered listeners
 * through loadSuccess, so a listener tells results apart by their type. signInSkinList fetches the
 * list as a SignBean, signIn posts the chosen day and then sends an action report, and
 * signInDoubled delegates to SignManage.signDouble and marks the returned bean as doubled before
 * passing it on. Every request disables caching.
 */
package com.obvadex.dialog.signin.model;

import android.content.Context;

import com.synevia.main.signin.model.SignBean;
import com.obvadex.dialog.signin.bean.SignGetSkinBeanTwo;
import com.obvadex.dialog.signin.bean.SignInBean;
import com.obvadex.base.model.BaseModel;
import com.obvadex.network.EasyHttp;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.callback.SimpleCallBack;
import com.obvadex.network.exception.ApiException;
import com.obvadex.network.request.PostRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class SignInModel extends BaseModel {

    /**
     * 访问签到弹窗接口
     */
    public void signInSkinList() {
        PostRequest request = EasyHttp.post("https://shop-api.example/v10mogul/v4/getSignInList");
        // NO_CACHE makes each dialog open show current server state instead of an earlier cached
        // response.
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(new SimpleCallBack<SignBean>() {
            @Override
            public void onSuccess(SignBean signBean) {
                // SignInViewModel.onLoadFinish picks up a SignBean here and uses it to render the
                // confirm button.
                loadSuccess(signBean);
            }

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
                // The flag is set before delivery, so listeners receive the bean already marked as
                // doubled.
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
            // The body is {"day": day}, for example {"day":3}. If the put fails, the method
            // returns without sending anything.
            json.put("day", day);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        PostRequest request = EasyHttp.post("https://shop-api.example/v10mogul/v4/signIn");
        request.cacheMode(CacheMode.NO_CACHE);
        request.upJson(json.toString());
        request.execute(new SimpleCallBack<SignGetSkinBeanTwo>() {
            @Override
            public void onSuccess(SignGetSkinBeanTwo signGetSkinBeanTwo) {
                loadSuccess(signGetSkinBeanTwo);
                // The reward is delivered to listeners first, and only then is the action report
                // sent.
                httpAddAction();

            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * Sends an action report whose response is ignored. signIn calls it after every successful
     * reward.
     */
    public void httpAddAction() {
        JSONObject json = new JSONObject();
        try {
            // The body is fixed as type 1, source 0 and id 0, so it never depends on the signed
            // day.
            json.put("type", 1);
            json.put("source", 0);
            json.put("id", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("https://shop-api.example/v10mogul/addAction");
        request.cacheMode(CacheMode.NO_CACHE);
        request.upJson(json.toString());
        request.execute(new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * Nothing is loaded here, so data arrives only through the explicit request methods above.
     */
    @Override
    public void load() {

    }
}

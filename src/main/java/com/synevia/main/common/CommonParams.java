/*
 * Static network helpers that fetch remote configuration and upload an invite code. setNetWork
 * routes to the login service, asking for a fresh login when no token is stored and a token
 * refresh otherwise, and then fetches the app config. getCommonNetWork fetches the popup config
 * and ties the invite-code upload to each successful login. Fetched configs go to the
 * AppConfigHelp and PublicHelp holders, and every request bypasses the cache and reports only
 * through callbacks.
 */
package com.synevia.main.common;

import android.text.TextUtils;

import com.dn.drouter.ARouteHelper;
import com.obvadex.common.contract.AppConfigHelp;
import com.obvadex.common.contract.AppconfigBean;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.PublicConfigBean;
import com.obvadex.common.contract.PublicHelp;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.network.EasyHttp;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.callback.SimpleCallBack;
import com.obvadex.network.exception.ApiException;
import com.obvadex.network.request.GetRequest;
import com.obvadex.network.request.PostRequest;

import lib.common.utils.InviteUtils;
import lib.common.utils.LogUtils;
import lib.common.utils.TokenUtils;
import lib.common.utils.ParamsUtils;

import org.json.JSONObject;

public class CommonParams {
    /**
     * Sends a GET for the app-config rule with the common query parameters appended; a failure is
     * dropped silently and leaves AppConfigHelp untouched.
     */
    public static void getAppConfig() {
        GetRequest request = EasyHttp.get("https://monetization.adplatform.example/rule/v1/calculate/ttlp-appConfig-prod" + ParamsUtils.getCommonParams(false));
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(new SimpleCallBack<AppconfigBean>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(AppconfigBean appconfigBean) {
                AppConfigHelp.getInstance().setAppconfigBean(appconfigBean);
            }
        });
    }

    /**
     * Follows the same pattern for the popup config, but logs failures. Each call also registers
     * one more login observer that this code never removes, so after several calls each login
     * emission runs putInvCode once per registration.
     */
    public static void getCommonNetWork() {
        GetRequest request = EasyHttp.get("https://monetization.adplatform.example/rule/v1/calculate/ttlp-adPopupConfig-prod" + ParamsUtils.getCommonParams(false));
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(new SimpleCallBack<PublicConfigBean>() {
            @Override
            public void onError(ApiException e) {
                LogUtils.log(e.getCode() + e.getMessage());
            }

            @Override
            public void onSuccess(PublicConfigBean publicConfigBean) {
                LogUtils.log(publicConfigBean.toString());
                PublicHelp.getInstance().setPublicConfigBean(publicConfigBean);
            }
        });

        //登陆后才请求这个接口
        LoginHelp.getInstance().loginSuccess().observeForever(userInfoBean -> {
            // A null emission, meaning no logged-in user, uploads nothing.
            if (userInfoBean != null) {
                putInvCode();
            }
        });
    }

    /**
     * 上传提交邀请码
     */
    public static void putInvCode() {
        // Captured once here; the completion callback marks this same object as invited, which
        // makes later calls stop at this check.
        UserInfoBean infoBean = LoginHelp.getInstance().getUserInfoBean();
        if (infoBean != null && infoBean.isInvited()) {
            return;
        }
        String inviteCode = InviteUtils.getInviteCode();
        if (TextUtils.isEmpty(inviteCode)) {
            return;
        }
        // If building the JSON fails, json stays empty and the POST is still sent with an empty
        // body.
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("invite_code", inviteCode);
            json = jsonObject.toString();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        PostRequest request = EasyHttp.post("https://monetization.adplatform.example/share/v1/code");
        request.upJson(json);
        request.cacheMode(CacheMode.NO_CACHE);

        // Only completion matters: errors and the success payload are ignored, so a failed upload
        // leaves the flag unset and the next login tries again.
        request.execute(new SimpleCallBack<Object>() {
            @Override
            public void onCompleteOk() {
                super.onCompleteOk();
                // With no user captured at the start, the code is still posted but nothing records
                // it.
                if (infoBean != null) {
                    infoBean.setInvited(true);
                }
            }

            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(Object o) {
            }
        });
    }

    /**
     * The login-service method depends only on whether a token is stored: a null or empty token
     * gets getLogin, and anything else gets getRefreshToken.
     */
    public static void setNetWork() {
        if (TextUtils.isEmpty(TokenUtils.getToken())) {
            ARouteHelper.routeAccessServiceForResult("/service/login", "getLogin", null);
        } else {
            ARouteHelper.routeAccessServiceForResult("/service/login", "getRefreshToken", null);
        }
        // The app config is requested in both branches.
        getAppConfig();
    }
}

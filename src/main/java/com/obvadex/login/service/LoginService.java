package com.obvadex.login.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.google.gson.Gson;
import com.obvadex.base.model.BaseModel;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.login.wechat.WeChatLogin;

import java.util.Random;
import java.util.UUID;

import lib.common.utils.SpUtils;

/**
 * The login module's service "/service/login", called by name: getLogin signs this device in,
 * getRefreshToken signs the saved user in again with a new token, weChatBind binds the user's
 * WeChat account (WeChatLogin, a stand-in). The user is kept in LoginHelp and saved as JSON under
 * {@link #KEY_USER}; the token also under {@link #KEY_TOKEN}.
 * <p>
 * The backend has no login of its own here: getLogin makes the account on the device.
 */
@Route(path = "/service/login")
public class LoginService implements IProvider {

    public static final String KEY_USER = "login_user_info";
    public static final String KEY_TOKEN = "login_token";

    @Override
    public void init(Context context) {
    }

    /**
     * Signs in a new user of this device: a new id and token, marked new.
     */
    public UserInfoBean getLogin() {
        String id = String.valueOf(10000 + new Random().nextInt(90000));
        UserInfoBean user = new UserInfoBean();
        user.setId(id);
        user.setUserName("玩家" + id);
        user.setInviteCode("TTLP" + id);
        user.setIsNew(true);
        user.setToken(UUID.randomUUID().toString());
        return save(user);
    }

    /**
     * Signs the saved user in again with a new token; without one, signs in a new user.
     */
    public UserInfoBean getRefreshToken() {
        UserInfoBean user = new Gson().fromJson(SpUtils.getString(KEY_USER, ""), UserInfoBean.class);
        if (user == null || !user.isLogin()) {
            return getLogin();
        }
        user.setToken(UUID.randomUUID().toString());
        return save(user);
    }

    /**
     * Binds the user's WeChat (signing in first when there is no user) and hands the user to the
     * model that asked.
     */
    public UserInfoBean weChatBind(BaseModel model) {
        UserInfoBean user = LoginHelp.getInstance().getUserInfoBean();
        if (user == null || !user.isLogin()) {
            user = getLogin();
        }
        WeChatLogin.Account account = WeChatLogin.authorize();
        user.setThirdPartyId(account.openId);
        user.setWechat(account.nickname);
        save(user);
        if (model != null) {
            model.loadSuccess(user);
        }
        return user;
    }

    private UserInfoBean save(UserInfoBean user) {
        SpUtils.putString(KEY_USER, new Gson().toJson(user));
        SpUtils.putString(KEY_TOKEN, user.getToken());
        LoginHelp.getInstance().setUserInfoBean(user);
        return user;
    }
}

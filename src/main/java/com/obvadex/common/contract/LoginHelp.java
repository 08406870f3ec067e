package com.obvadex.common.contract;

import androidx.lifecycle.MutableLiveData;

/**
 * The signed-in user of this run.
 */
public class LoginHelp {

    private static final LoginHelp INSTANCE = new LoginHelp();

    private UserInfoBean userInfoBean;

    private final MutableLiveData<UserInfoBean> loginSuccess = new MutableLiveData<>();

    private ResultCallBack resultCallBack;

    public static LoginHelp getInstance() {
        return INSTANCE;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    /**
     * Setting a signed-in user (one with an id) is a login: {@link #loginSuccess()} hands it on
     * and the result callback hears true.
     */
    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
        if (!isLogin()) {
            loginSuccess.postValue(userInfoBean);
            if (resultCallBack != null) {
                resultCallBack.onResult(true);
            }
        }
    }

    /**
     * True while a login is still needed (no signed-in user), as every caller reads it:
     * {@code !isLogin()} is "signed in".
     */
    public boolean isLogin() {
        return userInfoBean == null || userInfoBean.getId() == null || userInfoBean.getId().isEmpty();
    }

    /** Each login's user, as it happens. */
    public MutableLiveData<UserInfoBean> loginSuccess() {
        return loginSuccess;
    }

    /** Told the result of the next logins (true: signed in). */
    public void setResultCallBack(ResultCallBack resultCallBack) {
        this.resultCallBack = resultCallBack;
    }

    public interface ResultCallBack {
        void onResult(boolean result);
    }
}

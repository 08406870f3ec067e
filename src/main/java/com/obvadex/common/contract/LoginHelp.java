package com.obvadex.common.contract;

/**
 * The signed-in user of this run.
 */
public class LoginHelp {

    private static final LoginHelp INSTANCE = new LoginHelp();

    private UserInfoBean userInfoBean;

    public static LoginHelp getInstance() {
        return INSTANCE;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    public boolean isLogin() {
        return userInfoBean != null && userInfoBean.getId() != null && !userInfoBean.getId().isEmpty();
    }
}

/*
 * Single-method callback that hands back the SignInBean of a sign-in request.
 */
package com.obvadex.dialog.signin.model;

import com.obvadex.dialog.signin.bean.SignInBean;

/**
 * Answer of SignManage.signIn.
 */
public interface SignInCallBack {

    void setSignIn(SignInBean signInBean);
}

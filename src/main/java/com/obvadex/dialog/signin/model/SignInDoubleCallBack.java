/*
 * Single-method callback that hands back the SignInBean of a doubled sign-in.
 */
package com.obvadex.dialog.signin.model;

import com.obvadex.dialog.signin.bean.SignInBean;

/**
 * Answer of SignManage.signDouble.
 */
public interface SignInDoubleCallBack {

    void signInDouble(SignInBean signInBean);
}

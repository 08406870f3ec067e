/*
 * Single-method callback that hands back the queried sign-in list as a SignBean.
 */
package com.obvadex.dialog.signin.model;

import com.synevia.main.signin.model.SignBean;

/**
 * Answer of SignManage.querySign.
 */
public interface ISSignCallBack {

    void setSignInfo(SignBean signBean);
}

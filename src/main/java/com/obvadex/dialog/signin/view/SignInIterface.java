package com.obvadex.dialog.signin.view;

import com.synevia.main.signin.model.SignBean;

/**
 * The sign-in page as its view model sees it.
 */
public interface SignInIterface {

    /** The sign-in list has loaded. */
    void signListBean(SignBean signBean);
}

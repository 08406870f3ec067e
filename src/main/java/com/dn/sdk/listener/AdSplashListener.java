package com.dn.sdk.listener;

/**
 * Callbacks of a splash ad.
 */
public interface AdSplashListener {

    void onShow();

    void onClick();

    /** Skipped or finished: the splash is gone. */
    void onDismiss();

    void onError(String msg);
}

package com.obvadex.zkad.listener;

/**
 * Callbacks every shown ZK ad has: error, show, exposure, click.
 */
public interface ZkBaseListener {

    void onAdError(int code, String msg);

    void onAdShow();

    void onAdExposed();

    void onAdClicked();
}

package com.obvadex.zkad.listener;

/**
 * The two buttons of the download confirmation dialog.
 */
public interface ZkConfirmDialogListener {

    void sure();

    void no();
}

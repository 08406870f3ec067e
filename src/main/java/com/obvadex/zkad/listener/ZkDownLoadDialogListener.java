package com.obvadex.zkad.listener;

/**
 * What the user chose for a download ad's click: the download went ahead (sure) or not (cancel).
 */
public interface ZkDownLoadDialogListener {

    void sure();

    void cancel();
}

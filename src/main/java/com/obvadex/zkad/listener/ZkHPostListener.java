package com.obvadex.zkad.listener;

/**
 * Answer of a POST to the ZK ad server, on the main thread.
 */
public interface ZkHPostListener {

    void onSuccess(String data);

    void onError(String msg, int code);
}

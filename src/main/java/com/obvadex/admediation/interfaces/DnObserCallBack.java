package com.obvadex.admediation.interfaces;

/** GroMore HTTP status relayed by GroMoreHttpObserver. */
public interface DnObserCallBack {
    void success();

    void fail();
}

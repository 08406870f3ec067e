package com.obvadex.admediation.interfaces;

/** Answer of the SDK init-params fetch (DnHttpReporter.fetchInitConfig). */
public interface DnInitCallBack {
    void success(boolean openInit);

    void fail(String msg);
}

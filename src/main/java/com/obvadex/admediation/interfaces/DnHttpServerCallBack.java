package com.obvadex.admediation.interfaces;

/** Answer of a generic server POST (QueryTask, ServerRequestTask), delivered on the main thread. */
public interface DnHttpServerCallBack {
    void onSuccess(String content, int code, Object[] args, String tag);

    void onError(String msg, int resultCode, int httpCode, Object[] args, String tag);
}

package com.obvadex.ad.util;

/**
 * Here the HTTP code is the third argument, with 0 as the second, as in RequestErrorCallback.
 */
public class QueryServerCodeErrorCallback implements Runnable {
    final QueryTask outer;
    private final int code;

    public QueryServerCodeErrorCallback(QueryTask queryTask, int code) {
        this.outer = queryTask;
        this.code = code;
    }

    @Override
    public void run() {
        outer.callback.onError("服务器响应码不等于200！", 0, code, outer.args, outer.tag);
    }
}

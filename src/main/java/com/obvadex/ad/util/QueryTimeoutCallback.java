/*
 * Runnable posted when a query throws, reporting a fixed message together with the result code and
 * HTTP code captured at that point.
 */
package com.obvadex.ad.util;

public class QueryTimeoutCallback implements Runnable {
    final QueryTask outer;
    private final int resultCode;
    private final int code;

    public QueryTimeoutCallback(QueryTask queryTask, int resultCode, int code) {
        this.outer = queryTask;
        this.resultCode = resultCode;
        this.code = code;
    }

    @Override
    public void run() {
        outer.callback.onError("请求服务器超时，请稍后再试!", resultCode, code, outer.args, outer.tag);
    }
}

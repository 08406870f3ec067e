/*
 * Runnable posted to the main handler that reports a failed query to the callback, with the body,
 * result code, HTTP code and the task's args and tag.
 */
package com.obvadex.ad.util;

public class QueryErrorCallback implements Runnable {
    final QueryTask outer;
    private final String content;
    private final int resultCode;
    private final int code;

    public QueryErrorCallback(QueryTask queryTask, String content, int resultCode, int code) {
        this.outer = queryTask;
        this.content = content;
        this.resultCode = resultCode;
        this.code = code;
    }

    @Override
    public void run() {
        outer.callback.onError(content, resultCode, code, outer.args, outer.tag);
    }
}

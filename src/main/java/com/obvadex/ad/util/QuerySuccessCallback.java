/*
 * Runnable that reports a successful query with the body, the HTTP code and the task's own args
 * and tag.
 */
package com.obvadex.ad.util;

public class QuerySuccessCallback implements Runnable {
    final QueryTask outer;
    private final String content;
    private final int code;

    public QuerySuccessCallback(QueryTask queryTask, String content, int code) {
        this.outer = queryTask;
        this.content = content;
        this.code = code;
    }

    @Override
    public void run() {
        outer.callback.onSuccess(content, code, outer.args, outer.tag);
    }
}

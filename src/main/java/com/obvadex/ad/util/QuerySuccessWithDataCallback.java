/*
 * Runnable that reports a successful query with its own data array in place of the task's args,
 * used when the task has no args.
 */
package com.obvadex.ad.util;

public class QuerySuccessWithDataCallback implements Runnable {
    final QueryTask outer;
    private final String content;
    private final int code;
    private final Object[] data;

    public QuerySuccessWithDataCallback(QueryTask queryTask, String content, int code, Object[] objects) {
        this.outer = queryTask;
        this.content = content;
        this.code = code;
        this.data = objects;
    }

    @Override
    public void run() {
        outer.callback.onSuccess(content, code, data, outer.tag);
    }
}

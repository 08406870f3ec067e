/*
 * Runnable that reports success with the body, the task's args and the tag, always passing 0 as
 * the code rather than the HTTP code.
 */
package com.obvadex.ad.util;

public class RequestSuccessCallback implements Runnable {
    final ServerRequestTask outer;
    private final String content;
    private final String requestTag;

    public RequestSuccessCallback(ServerRequestTask serverRequestTask, String content, String requestTag) {
        this.outer = serverRequestTask;
        this.content = content;
        this.requestTag = requestTag;
    }

    @Override
    public void run() {
        outer.callback.onSuccess(content, 0, outer.args, requestTag);
    }
}

package com.obvadex.ad.util;

/**
 * Passes the HTTP code to onError in the third argument (the HTTP-code slot), with a fixed message
 * and 0 as the result code, as QueryServerCodeErrorCallback does.
 */
public class RequestErrorCallback implements Runnable {
    final ServerRequestTask outer;
    private final int code;
    private final String requestTag;

    public RequestErrorCallback(ServerRequestTask serverRequestTask, int code, String requestTag) {
        this.outer = serverRequestTask;
        this.code = code;
        this.requestTag = requestTag;
    }

    @Override
    public void run() {
        outer.callback.onError("服务器响应码不等于200！", 0, code, outer.args, requestTag);
    }
}

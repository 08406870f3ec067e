/*
 * Runs one POST and reports back on AdConfig's mainHandler. Unlike QueryTask, it never parses the
 * body: any 200 or 201 is a success, and onSuccess receives 0 as its code. RequestSuccessCallback
 * and RequestErrorCallback read args and callback from this task, while the tag is built once per
 * run and passed to them.
 */
package com.obvadex.ad.util;

import com.obvadex.ad.config.AdConfig;
import com.obvadex.admediation.interfaces.DnHttpServerCallBack;
import com.obvadex.ads.http.HttpConnector;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public final class ServerRequestTask implements Runnable {
    private final String prefix;
    private final String action;
    private final String url;
    private final String body;
    final Object[] args;
    final DnHttpServerCallBack callback;

    public ServerRequestTask(String prefix, String action, String url, String body, Object[] args, DnHttpServerCallBack callback) {
        this.prefix = prefix;
        this.action = action;
        this.url = url;
        this.body = body;
        this.args = args;
        this.callback = callback;
    }

    @Override
    public void run() {
        // For example, prefix "ad" and action "load" give the tag "ad_action:load".
        String requestTag = prefix + "_" + "action:" + action;
        HttpURLConnection connection = null;
        InputStream in = null;
        OutputStream out = null;
        // code starts at 0, so an exception thrown before a response arrives reports code 0.
        int code = 0;

        try {
            connection = HttpConnector.getInstance().openPostConnection(url, "" + body.getBytes("UTF-8").length);
            out = connection.getOutputStream();
            DnHttpReporter.writeBody(out, body);
            code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK || code == HttpURLConnection.HTTP_CREATED) {
                in = connection.getInputStream();
                final String content = DnHttpReporter.readText(in);
                if (args != null) {
                    AdConfig.getInstance().mainHandler.post(new RequestSuccessCallback(this, content, requestTag));
                } else {
                    // Without caller args, onSuccess gets an array holding just the body.
                    final Object[] wrappedArgs = {content};
                    AdConfig.getInstance().mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(content, 0, wrappedArgs, requestTag);
                        }
                    });
                }
            } else {
                // RequestErrorCallback passes the HTTP code as onError's third argument (the HTTP
                // code), as the exception path does.
                AdConfig.getInstance().mainHandler.post(new RequestErrorCallback(this, code, requestTag));
            }
        } catch (final Throwable e) {
            e.printStackTrace();
            AdLogger.logError("请求服务器返回的错误信息为：" + e.getMessage());
            // Copies into final locals let the posted Runnable read the values as they were at the
            // time of the failure.
            final Throwable err = e;
            final int finalCode = code;
            AdConfig.getInstance().mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The full stack trace text serves as the error message here, and the result
                    // code is fixed at 0.
                    callback.onError(RequestIdGenerator.stackTraceToString(err), 0, finalCode, args, requestTag);
                }
            });
        } finally {
            if (null != connection) connection.disconnect();
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (null != out) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

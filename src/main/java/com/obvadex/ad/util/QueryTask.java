/*
 * Runs one POST query and reports the result to its DnHttpServerCallBack on AdConfig's mainHandler
 * through one of the Query callback Runnables. Success requires HTTP 200 or 201 and a JSON
 * "result" of 1. Those Runnables read args, callback and tag straight from this task, which is why
 * those fields are package-visible. Each run posts exactly one callback, unless posting itself
 * fails.
 */
package com.obvadex.ad.util;

import com.obvadex.ad.config.AdConfig;
import com.obvadex.admediation.interfaces.DnHttpServerCallBack;
import com.obvadex.ads.http.HttpConnector;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import org.json.JSONObject;

public final class QueryTask implements Runnable {
    private final String url;
    private final String body;
    final Object[] args;
    final DnHttpServerCallBack callback;
    final String tag;

    public QueryTask(String url, String body, Object[] args, DnHttpServerCallBack callback, String tag) {
        this.url = url;
        this.body = body;
        this.args = args;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        InputStream in = null;
        OutputStream out = null;
        // code starts at 200, so if opening or writing throws before a response arrives,
        // QueryTimeoutCallback reports resultCode 0 and code 200.
        int code = 200;
        int resultCode = 0;

        try {
            connection = HttpConnector.getInstance().openPostConnection(url, "" + body.getBytes("UTF-8").length);
            out = connection.getOutputStream();
            DnHttpReporter.writeBody(connection.getOutputStream(), body);
            code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK || code == HttpURLConnection.HTTP_CREATED) {
                in = connection.getInputStream();
                final String content = DnHttpReporter.readText(in);
                try {
                    AdLogger.log(true, "Server Yq 请求服务器返回的Code为：" + code + "  Content为:" + ParamsFormatter.format(AdCacheUtils.compact(content)));
                    JSONObject json = new JSONObject(content);
                    // optInt yields 0 for a missing "result", and a parse failure leaves
                    // resultCode at 0; both lead to QueryErrorCallback.
                    resultCode = json.optInt("result");
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                if (1 == resultCode) {
                    if (null != args) {
                        AdConfig.getInstance().mainHandler.post(new QuerySuccessCallback(this, content, code));
                    } else {
                        // Without caller args, the callback still gets an array, holding just the
                        // body: {content}.
                        final Object[] wrappedArgs = {content};
                        AdConfig.getInstance().mainHandler.post(new QuerySuccessWithDataCallback(this, content, code, wrappedArgs));
                    }
                } else {
                    AdConfig.getInstance().mainHandler.post(new QueryErrorCallback(this, content, resultCode, code));
                }
            } else {
                String text = "";
                try {
                    // The error stream is used from 400 up because getInputStream throws there;
                    // the body is only logged, and the callback gets just the code.
                    if (code >= HttpURLConnection.HTTP_BAD_REQUEST) {
                        in = connection.getErrorStream();
                    } else {
                        in = connection.getInputStream();
                    }
                    text = DnHttpReporter.readText(in);
                    AdLogger.log("SDK服务器返回数据失败：" + text);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                AdConfig.getInstance().mainHandler.post(new QueryServerCodeErrorCallback(this, code));
            }
        } catch (Throwable e) {
            e.printStackTrace();
            AdLogger.logError("Request Exception：" + RequestIdGenerator.stackTraceToString(e));
            // This callback is used for every exception, not only timeouts, with the code and
            // resultCode reached so far.
            AdConfig.getInstance().mainHandler.post(new QueryTimeoutCallback(this, resultCode, code));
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

/*
 * Sends the ad-list request asynchronously on one shared OkHttp client and hands the result back
 * through DnServerNewCallBack. OkHttp answers on its own worker thread, so every outcome is
 * re-posted to the main looper before the callback runs. Reading the body can itself fail; that
 * case is folded into the no-answer path.
 */
package com.obvadex.ad.net;

import android.os.Handler;
import android.os.Looper;

import com.obvadex.ad.util.AdLogger;
import com.obvadex.admediation.interfaces.DnServerNewCallBack;
import com.obvadex.network.EasyHttp;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The ad server's ad-list request: POSTs the JSON body to the URL (through EasyHttp.redirect, so the
 * ttlp.server setting applies) and answers on the main thread: onSuccess(body) for a 2xx answer,
 * onError(msg, 0, httpCode) for another HTTP status, onError(msg, -1, 0) when no answer came.
 */
public class AdHttpClient {

    /**
     * Content type of the body; the params string is sent as-is and is not checked for valid JSON.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * One client for all requests, so connections are pooled; connect and read each give up after
     * 10 seconds, which surfaces in onFailure.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    public static void request(String url, String params, final String requestId, final DnServerNewCallBack callBack) {
        // The URL actually called may differ from url; the log and the request both use the
        // redirected one.
        final String target = EasyHttp.redirect(url);
        AdLogger.log(true, "广告请求 reqId:" + requestId + " url:" + target);
        Request request = new Request.Builder()
                .url(target)
                .post(RequestBody.create(JSON, params == null ? "" : params))
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final String msg = "SDK服务器请求失败: " + e;
                MAIN.post(() -> callBack.onError(msg, -1, 0));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int httpCode = response.code();
                final String body;
                try {
                    // The body is read fully into a string here, on the worker thread, so the
                    // posted lambdas never touch the response.
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    response.close();
                    // A body that cannot be read is reported like a network failure: onError(msg,
                    // -1, 0), even though an HTTP status had arrived.
                    onFailure(call, e);
                    return;
                }
                response.close();
                // isSuccessful covers any 200–299 code, so a 204 with an empty body still reaches
                // onSuccess("").
                if (response.isSuccessful()) {
                    MAIN.post(() -> callBack.onSuccess(body));
                } else {
                    MAIN.post(() -> callBack.onError("服务器响应码不等于200！" + body, 0, httpCode));
                }
            }
        });
    }
}

/*
 * Builds requests through GetRequest and PostRequest, whose execute calls enqueue; enqueue runs
 * them on one shared OkHttp client whose interceptor rewrites each URL through redirect. Every
 * callback step is posted to the main thread through one Handler in order, so onStart and any
 * cached answer run before the network result. The returned Disposable cancels the call and skips
 * every step not yet run.
 */
package com.obvadex.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.callback.CallBack;
import com.obvadex.network.exception.ApiException;
import com.obvadex.network.request.GetRequest;
import com.obvadex.network.request.PostRequest;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's HTTP layer. Every answer is the envelope {"code": 0, "msg": "...", "data": ...};
 * code 0 hands data, parsed into the callback's type, to onSuccess on the main thread.
 * <p>
 * Setting: when the system property {@value #SERVER_PROPERTY} holds a base URL (such as
 * http://127.0.0.1:8080), every request goes to that server with its path and query kept.
 */
public class EasyHttp {

    public static final String SERVER_PROPERTY = "ttlp.server";

    private static final Gson GSON = new Gson();
    /**
     * Keyed by cacheKey or the request URL; written from OkHttp's worker thread and read on the
     * caller's, hence the concurrent map.
     */
    private static final Map<String, String> CACHE = new ConcurrentHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * An application interceptor, so redirect applies to every call made by this client before it
     * leaves.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(chain -> chain.proceed(redirect(chain.request())))
            .build();

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static void cancelSubscription(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    static Request redirect(Request request) {
        return request.newBuilder().url(redirect(request.url().toString())).build();
    }

    /** The URL with its scheme, host and port taken from the {@value #SERVER_PROPERTY} server; unchanged when unset. */
    public static String redirect(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        // An unset or empty property, a null URL, or a URL HttpUrl can't parse returns the input
        // as it was.
        if (server == null || server.isEmpty() || parsed == null) {
            return url;
        }
        HttpUrl base = HttpUrl.get(server);
        // Only scheme, host and port change: with the property at an http base on port 8080, an
        // https URL keeps its path and query but goes to that host and port over http; a base
        // without a port gets its scheme's default.
        return parsed.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
    }

    public static <T> Disposable enqueue(Request request, CacheMode cacheMode, String cacheKey, CallBack<T> callBack) {
        // The key is taken from the URL before the interceptor rewrites it, and a POST body is not
        // part of it, so two posts to one URL share a key unless cacheKey is set.
        String key = cacheKey != null ? cacheKey : request.url().toString();
        String cached = cacheMode == CacheMode.CACHEANDREMOTEDISTINCT ? CACHE.get(key) : null;
        Call call = CLIENT.newCall(request);
        Disposable disposable = Disposables.fromAction(call::cancel);
        MAIN.post(() -> {
            if (disposable.isDisposed()) {
                return;
            }
            callBack.onStart();
            if (cached != null) {
                deliver(cached, callBack);
            }
        });
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(disposable, () -> {
                    callBack.onError(new ApiException(ApiException.ERROR_NETWORK, e.toString()));
                    callBack.onCompleted();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                if (!response.isSuccessful()) {
                    post(disposable, () -> {
                        callBack.onError(new ApiException(response.code(), response.message()));
                        callBack.onCompleted();
                    });
                    return;
                }
                // Stored on any 2xx response, before the envelope code is checked.
                if (cacheMode == CacheMode.CACHEANDREMOTEDISTINCT) {
                    CACHE.put(key, body);
                }
                // With no cached copy, equals(null) is false, so the body is always delivered; an
                // identical copy skips the second delivery but still ends with onCompleted.
                boolean same = body.equals(cached);
                post(disposable, () -> {
                    if (!same) {
                        deliver(body, callBack);
                    }
                    callBack.onCompleted();
                });
            }
        });
        return disposable;
    }

    private static void post(Disposable disposable, Runnable runnable) {
        MAIN.post(() -> {
            if (!disposable.isDisposed()) {
                runnable.run();
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(String body, CallBack<T> callBack) {
        T data;
        // deliver never calls onCompleted; enqueue calls it once after the network step, so a
        // cached delivery is not followed by its own onCompleted.
        if (callBack.getType() == String.class) {
            // A String callback gets the whole body, envelope included.
            callBack.onSuccess((T) body);
            callBack.onCompleteOk();
            return;
        }
        // A missing code, a body that isn't a JSON object, or data that doesn't fit the callback
        // type throws a RuntimeException, reported as ERROR_PARSE.
        try {
            JsonObject envelope = GSON.fromJson(body, JsonObject.class);
            int code = envelope.get("code").getAsInt();
            // A nonzero code ends with onError alone, without onCompleteOk; a missing or null msg
            // becomes an empty string.
            if (code != 0) {
                String msg = envelope.has("msg") && !envelope.get("msg").isJsonNull() ? envelope.get("msg").getAsString() : "";
                callBack.onError(new ApiException(code, msg));
                return;
            }
            data = GSON.fromJson(envelope.get("data"), callBack.getType());
        } catch (RuntimeException e) {
            callBack.onError(new ApiException(ApiException.ERROR_PARSE, e.toString()));
            return;
        }
        callBack.onSuccess(data);
        callBack.onCompleteOk();
    }
}

/*
 * Collects a request's url, params, headers and cache rule through chained setters that return the
 * concrete subclass; execute then asks the subclass to build an OkHttp Request and hands it, with
 * the cache settings, to EasyHttp.enqueue. newBuilder is the shared start of each build: url,
 * optional query params, headers.
 */
package com.obvadex.network.request;

import com.obvadex.network.EasyHttp;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.callback.CallBack;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * One request to the app's backend: its url, query params, headers and cache rule.
 */
public abstract class BaseRequest<R extends BaseRequest<R>> {

    protected final String url;
    /**
     * Insertion-ordered; a key given twice keeps its first position but takes the last value.
     */
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected CacheMode cacheMode = CacheMode.NO_CACHE;
    /**
     * Null means EasyHttp keys the cache by the request URL.
     */
    protected String cacheKey;

    protected BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> values) {
        params.putAll(values);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public <T> Disposable execute(CallBack<T> callBack) {
        // Builds a fresh Request on each call, so one builder can be executed again after its
        // params change.
        return EasyHttp.enqueue(build(), cacheMode, cacheKey, callBack);
    }

    protected Request.Builder newBuilder(boolean paramsInQuery) {
        // HttpUrl.get throws IllegalArgumentException for a url it can't parse, so execute throws
        // before anything is queued.
        HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
        if (paramsInQuery) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                httpUrl.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        Request.Builder builder = new Request.Builder().url(httpUrl.build());
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // header replaces any earlier value of the same name.
            builder.header(header.getKey(), header.getValue());
        }
        return builder;
    }

    protected abstract Request build();
}

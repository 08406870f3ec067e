package com.obvadex.network.callback;

import com.obvadex.network.exception.ApiException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A request's answer on the main thread: onStart, then onSuccess with the envelope's data parsed
 * into T and onCompleteOk, or onError; onCompleted ends every request.
 */
public abstract class CallBack<T> {

    public void onStart() {
    }

    public abstract void onSuccess(T t);

    public abstract void onError(ApiException e);

    public void onCompleteOk() {
    }

    public void onCompleted() {
    }

    /**
     * T as the caller's subclass gives it.
     */
    public Type getType() {
        Type type = getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        return ((ParameterizedType) type).getActualTypeArguments()[0];
    }
}

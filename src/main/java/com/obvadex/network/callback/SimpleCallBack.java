/*
 * Adds nothing to CallBack; a subclass still fixes T for getType.
 */
package com.obvadex.network.callback;

public abstract class SimpleCallBack<T> extends CallBack<T> {
}

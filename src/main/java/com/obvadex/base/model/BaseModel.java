/*
 * Subclasses implement load() and report through loadSuccess, loadFail and loadComplete; each
 * forwards to the registered listener and does nothing while none is registered.
 */
package com.obvadex.base.model;

/**
 * A model that loads data and hands each result to its registered listener.
 */
public abstract class BaseModel {

    /**
     * Holds one listener: a later register replaces the earlier one.
     */
    private IModelListener listener;

    public void register(IModelListener listener) {
        this.listener = listener;
    }

    public abstract void load();

    public void cancel() {
    }

    public void loadSuccess(Object data) {
        if (listener != null) {
            listener.onLoadFinish(this, data);
        }
    }

    public void loadFail(String msg) {
        if (listener != null) {
            listener.onLoadFail(this, msg);
        }
    }

    public void loadComplete() {
        if (listener != null) {
            listener.onComplete();
        }
    }
}

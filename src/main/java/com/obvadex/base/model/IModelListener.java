package com.obvadex.base.model;

/**
 * What a model hands its listener: data loaded, a failure message, and the end of a load.
 */
public interface IModelListener {

    void onLoadFinish(BaseModel model, Object data);

    void onLoadFail(BaseModel model, String msg);

    void onComplete();
}

package com.obvadex.base.viewmodel;

import com.obvadex.base.model.BaseModel;

/**
 * View model whose model hands results back as LiveData: {@link #mModel} is made by
 * {@link #createModel()} when the view model is built. With no model (the default) it is null.
 */
public class BaseLiveDataViewModel<M> extends BaseViewModel {

    public M mModel;

    public BaseLiveDataViewModel() {
        mModel = createModel();
    }

    /** The model of this view model; null by default. Runs from the constructor. */
    public M createModel() {
        return null;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mModel instanceof BaseModel) {
            ((BaseModel) mModel).cancel();
        }
    }
}

/*
 * Creates and registers a MallApi model in initModel but acts on no result: all three listener
 * callbacks are empty and the page view type is Object.
 */
package com.zalsabex.mall.viewModel;

import android.content.Context;

import mall.data.MallApi;
import com.obvadex.base.model.BaseModel;
import com.obvadex.base.model.IModelListener;
import com.obvadex.base.viewmodel.MvmBaseViewModel;

public class SearchViewModel extends MvmBaseViewModel<Object, MallApi> implements IModelListener {

    /**
     * Unlike the other view models, no context is kept.
     */
    @Override
    public void initModel(Context context) {
        model = MallApi.create();
        model.register(this);
    }

    @Override
    public void onLoadFinish(BaseModel event, Object object) {

    }

    @Override
    public void onLoadFail(BaseModel event, String errorMessage) {

    }

    @Override
    public void onComplete() {

    }
}

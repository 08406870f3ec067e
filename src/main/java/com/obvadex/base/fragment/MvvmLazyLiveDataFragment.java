package com.obvadex.base.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvadex.base.viewmodel.BaseLiveDataViewModel;

import app.common.mvvm.config.DataBindingConfig;

/**
 * {@link MvvmLazyFragment} whose view model hands results back as LiveData. Once the view and
 * binding are made it sets the variables of {@link #getDataBindingConfig()} (if any) and calls
 * {@link #initView()}.
 */
public abstract class MvvmLazyLiveDataFragment<V extends ViewDataBinding, VM extends BaseLiveDataViewModel>
        extends MvvmLazyFragment<V, VM> {

    /** Sets up the views; runs from {@link #onViewCreated}, after the binding is made. */
    public void initView() {
    }

    /** Extra binding variables of this fragment; null for none. */
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DataBindingConfig config = getDataBindingConfig();
        if (config != null && dataBinding != null) {
            if (config.getVmVariableId() > 0) {
                dataBinding.setVariable(config.getVmVariableId(),
                        config.getStateViewModel() != null ? config.getStateViewModel() : viewModel);
            }
            SparseArray<Object> params = config.getBindingParams();
            for (int i = 0; i < params.size(); i++) {
                dataBinding.setVariable(params.keyAt(i), params.valueAt(i));
            }
            dataBinding.executePendingBindings();
        }
        initView();
    }
}

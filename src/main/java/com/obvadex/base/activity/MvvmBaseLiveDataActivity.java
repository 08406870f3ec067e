package com.obvadex.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvadex.base.viewmodel.BaseLiveDataViewModel;

/**
 * {@link MvvmBaseActivity} whose view model hands results back as LiveData; once the binding is
 * made, {@link #onCreate} calls {@link #initView()}.
 */
public abstract class MvvmBaseLiveDataActivity<V extends ViewDataBinding, VM extends BaseLiveDataViewModel<?>>
        extends MvvmBaseActivity<V, VM> {

    /** Sets up the views; runs at the end of {@link #onCreate}, after the binding is made. */
    public abstract void initView();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
}

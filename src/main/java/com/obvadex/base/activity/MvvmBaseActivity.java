package com.obvadex.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obvadex.base.viewmodel.MvmBaseViewModel;
import com.obvadex.base.viewmodel.ViewModelTypes;

/**
 * Data-binding activity: in {@link #onCreate} it takes its view model from
 * {@link #getViewModel()} into {@link #viewModel}, sets the content to {@link #getLayoutId()}
 * through {@link DataBindingUtil} into {@link #viewDataBinding} (null when the layout is not a
 * binding layout), sets the view model as variable {@link #getBindingVariable()} (when above 0)
 * and attaches itself as the view model's page when it implements the page interface.
 */
public abstract class MvvmBaseActivity<V extends ViewDataBinding, VM extends ViewModel>
        extends AppCompatActivity {

    public V viewDataBinding;

    public VM viewModel;

    /** The layout of this screen. */
    public abstract int getLayoutId();

    /** BR id under which the view model is bound; 0 binds none. */
    public int getBindingVariable() {
        return 0;
    }

    /**
     * The view model of this screen. By default the class named as the second type argument,
     * from this activity's ViewModelProvider (null when that class is abstract).
     */
    @SuppressWarnings("unchecked")
    public VM getViewModel() {
        Class<?> type = ViewModelTypes.typeArgument(getClass(), MvvmBaseActivity.class, 1);
        if (type == null || !ViewModel.class.isAssignableFrom(type)) {
            return null;
        }
        return (VM) new ViewModelProvider(this).get((Class<? extends ViewModel>) type);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        performDataBinding();
    }

    private void performDataBinding() {
        if (viewModel == null) {
            viewModel = getViewModel();
        }
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        if (viewModel instanceof MvmBaseViewModel) {
            ((MvmBaseViewModel<?, ?>) viewModel).attachPage(this);
        }
        if (viewDataBinding != null) {
            if (getBindingVariable() > 0) {
                viewDataBinding.setVariable(getBindingVariable(), viewModel);
            }
            viewDataBinding.setLifecycleOwner(this);
            viewDataBinding.executePendingBindings();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel instanceof MvmBaseViewModel
                && ((MvmBaseViewModel<?, ?>) viewModel).getPageView() == this) {
            ((MvmBaseViewModel<?, ?>) viewModel).detachUi();
        }
        if (viewDataBinding != null) {
            viewDataBinding.unbind();
        }
    }
}

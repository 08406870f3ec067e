package com.obvadex.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obvadex.base.viewmodel.MvmBaseViewModel;
import com.obvadex.base.viewmodel.ViewModelTypes;

/**
 * Lazy-loading data-binding fragment. Its view is {@link #getLayoutId()} inflated through
 * {@link DataBindingUtil} into {@link #dataBinding} (null when not a binding layout); its view
 * model comes from {@link #getViewModel()} into {@link #viewModel}, is set as variable
 * {@link #getBindingVariable()} (when above 0), and has this fragment attached as its page when
 * the fragment implements the page interface.
 * <p>
 * The fragment counts as visible while it is resumed, not hidden, its user-visible hint is set
 * (ViewPager adapters) and its parent fragment, if any, is visible. The first time it turns
 * visible after its view was made, {@link #onFragmentFirstVisible()} runs; every time it turns
 * visible {@link #onFragmentResume()}, and every time it stops being visible
 * {@link #onFragmentPause()}. Child fragments of this kind follow their parent.
 */
public abstract class MvvmLazyFragment<V extends ViewDataBinding, VM extends ViewModel>
        extends Fragment {

    public V dataBinding;

    public VM viewModel;

    private boolean viewCreated;

    private boolean firstVisible = true;

    private boolean currentVisible;

    /** The layout of this fragment. */
    public abstract int getLayoutId();

    /** BR id under which the view model is bound; 0 binds none. */
    public int getBindingVariable() {
        return 0;
    }

    /**
     * The view model of this fragment. By default the class named as the second type argument,
     * from this fragment's ViewModelProvider (null when that class is abstract).
     */
    @SuppressWarnings("unchecked")
    public VM getViewModel() {
        Class<?> type = ViewModelTypes.typeArgument(getClass(), MvvmLazyFragment.class, 1);
        if (type == null || !ViewModel.class.isAssignableFrom(type)) {
            return null;
        }
        return (VM) new ViewModelProvider(this).get((Class<? extends ViewModel>) type);
    }

    /** Page type of this fragment; 0 unless a fragment tells its kind. */
    public int getPageType() {
        return 0;
    }

    /** The activity this fragment is attached to (null when detached). */
    public FragmentActivity getBaseActivity() {
        return getActivity();
    }

    /** First time visible since the view was made: load the page. */
    public void onFragmentFirstVisible() {
    }

    /** Turned visible. */
    public void onFragmentResume() {
    }

    /** Stopped being visible. */
    public void onFragmentPause() {
    }

    /** Whether the fragment counts as visible now (see the class comment). */
    public boolean isFragmentVisible() {
        return currentVisible;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (viewModel == null) {
            viewModel = getViewModel();
        }
        if (viewModel instanceof MvmBaseViewModel) {
            ((MvmBaseViewModel<?, ?>) viewModel).attachPage(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        if (dataBinding != null) {
            return dataBinding.getRoot();
        }
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        if (viewModel instanceof MvmBaseViewModel
                && ((MvmBaseViewModel<?, ?>) viewModel).getPageView() == null) {
            ((MvmBaseViewModel<?, ?>) viewModel).attachPage(this);
        }
        if (dataBinding != null) {
            if (getBindingVariable() > 0) {
                dataBinding.setVariable(getBindingVariable(), viewModel);
            }
            dataBinding.setLifecycleOwner(getViewLifecycleOwner());
            dataBinding.executePendingBindings();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    @Override
    public void onDestroyView() {
        if (currentVisible) {
            currentVisible = false;
            onFragmentPause();
        }
        viewCreated = false;
        firstVisible = true;
        if (dataBinding != null) {
            dataBinding.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel instanceof MvmBaseViewModel
                && ((MvmBaseViewModel<?, ?>) viewModel).getPageView() == this) {
            ((MvmBaseViewModel<?, ?>) viewModel).detachUi();
        }
    }

    private boolean computeVisible() {
        if (!viewCreated || !isResumed() || isHidden() || !getUserVisibleHint()) {
            return false;
        }
        Fragment parent = getParentFragment();
        if (parent == null) {
            return true;
        }
        if (parent instanceof MvvmLazyFragment) {
            return ((MvvmLazyFragment<?, ?>) parent).currentVisible;
        }
        return parent.isResumed() && !parent.isHidden() && parent.getUserVisibleHint();
    }

    /** Recomputes visibility and runs the hooks for a change, then lets child fragments follow. */
    void updateVisibility() {
        boolean visible = computeVisible();
        if (visible == currentVisible) {
            return;
        }
        currentVisible = visible;
        if (visible) {
            if (firstVisible) {
                firstVisible = false;
                onFragmentFirstVisible();
            }
            onFragmentResume();
        } else {
            onFragmentPause();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof MvvmLazyFragment) {
                    ((MvvmLazyFragment<?, ?>) child).updateVisibility();
                }
            }
        }
    }
}

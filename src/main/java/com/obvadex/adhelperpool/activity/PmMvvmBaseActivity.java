package com.obvadex.adhelperpool.activity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.obvadex.base.activity.MvvmBaseActivity;

/**
 * {@link MvvmBaseActivity} of the screens that can show a reward video: each says how it loads
 * one in {@link #loadRewardVideo()}.
 */
public abstract class PmMvvmBaseActivity<V extends ViewDataBinding, VM extends ViewModel>
        extends MvvmBaseActivity<V, VM> {

    /** Loads (and shows) this screen's reward video. */
    public abstract void loadRewardVideo();
}

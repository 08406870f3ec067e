package com.obvadex.adhelperpool.activity;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.obvadex.adhelperpool.AdMidController;
import com.obvadex.base.activity.MvvmBaseActivity;

/**
 * {@link MvvmBaseActivity} of the screens that can show a reward video: each says how it loads
 * one in {@link #loadRewardVideo()}.
 */
public abstract class PmMvvmBaseActivity<V extends ViewDataBinding, VM extends ViewModel>
        extends MvvmBaseActivity<V, VM> {

    /** Loads (and shows) this screen's reward video. */
    public abstract void loadRewardVideo();

    /** The answer to AdMidController's permission request: a grant goes on to the video asked for. */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AdMidController controller = AdMidController.getInstance();
        if (controller.ifCanLoadAd(requestCode, permissions, grantResults) && controller.resultCallBack != null) {
            controller.resultCallBack.loadRewardVideo();
        }
    }
}

package com.shu.priory.listener;

import com.shu.priory.config.AdError;

/**
 * Stand-in for the iFlytek ad SDK's splash listener (see IFLYAdSDK).
 */
public interface IFLYSplashListener {
    void onAdLoaded();

    void onAdFailed(AdError error);

    void onAdExposure();

    void onAdClick();

    void onAdSkip();

    void onAdTimeOver();

    /** The user went on with a download from the confirmation dialog. */
    void onConfirm();

    /** The user cancelled a download from the confirmation dialog. */
    void onCancel();
}

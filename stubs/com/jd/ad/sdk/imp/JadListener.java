package com.jd.ad.sdk.imp;

import android.view.View;

/**
 * Stand-in for the JD ad SDK's listener of splash, banner, interstitial and feed ads.
 */
public interface JadListener {

    void onAdLoadSuccess();

    void onAdLoadFailed(int code, String msg);

    void onAdRenderSuccess(View view);

    void onAdRenderFailed(int code, String msg);

    void onAdClicked();

    void onAdExposure();

    void onAdDismissed();
}

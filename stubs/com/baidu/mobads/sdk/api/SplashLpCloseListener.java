package com.baidu.mobads.sdk.api;

/**
 * Stand-in for the Baidu Mobads SDK's splash listener (see BDAdConfig).
 */
public interface SplashLpCloseListener {
    void onADLoaded();

    void onAdFailed(String msg);

    void onAdPresent();

    void onAdClick();

    void onAdDismissed();

    /** The landing page opened by a click was closed. */
    void onLpClosed();
}

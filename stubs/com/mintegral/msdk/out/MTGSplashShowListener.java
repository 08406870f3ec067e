package com.mintegral.msdk.out;

/**
 * Stand-in for the Mintegral SDK's splash show callbacks (see MTGSplashHandler).
 */
public interface MTGSplashShowListener {

    void onShowSuccessed();

    void onShowFailed(String msg);

    void onAdTick(long millisUntilFinished);

    void onAdClicked();

    void onDismiss(int type);
}

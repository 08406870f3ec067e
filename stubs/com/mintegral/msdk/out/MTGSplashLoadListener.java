package com.mintegral.msdk.out;

/**
 * Stand-in for the Mintegral SDK's splash load callbacks (see MTGSplashHandler).
 */
public interface MTGSplashLoadListener {

    void onLoadSuccessed(int reqType);

    void onLoadFailed(String msg, int reqType);
}

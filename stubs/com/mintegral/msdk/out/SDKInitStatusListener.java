package com.mintegral.msdk.out;

/**
 * Stand-in for the Mintegral SDK's init callbacks (see com.mintegral.msdk.MIntegralSDK).
 */
public interface SDKInitStatusListener {

    void onInitSuccess();

    void onInitFail();
}

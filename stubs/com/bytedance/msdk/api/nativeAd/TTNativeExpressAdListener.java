package com.bytedance.msdk.api.nativeAd;

import android.view.View;

/**
 * Stand-in for the GroMore mediation SDK's express (SDK-rendered) native ad listener
 * (com.bytedance.msdk, not served): the callbacks the tree's implementers override; nothing calls
 * them here, no network.
 */
public interface TTNativeExpressAdListener extends TTNativeAdListener {
    void onRenderFail(View view, String msg, int code);

    void onRenderSuccess(float width, float height);
}

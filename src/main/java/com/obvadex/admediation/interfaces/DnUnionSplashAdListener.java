package com.obvadex.admediation.interfaces;

import android.app.Activity;

import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.b.main.info.ObvaDexAD;

/** A splash network adapter of the parallel splash flow: preload, then show or destroy. */
public interface DnUnionSplashAdListener {
    void loadSplash(Activity activity, NewAdInfo.DataBean dataBean, ObvaDexAD obvaDexAd, Object listener,
                    String requestId, String listenerType, DnUnionSplashPreloadListener loadListener);

    void showSplash();

    void destroy();
}

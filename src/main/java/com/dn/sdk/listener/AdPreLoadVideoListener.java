/*
 * Base video ad listener that adds a preload callback, empty unless overridden.
 */
package com.dn.sdk.listener;

import app.ad.loader.video.VideoAdWrapper;

/**
 * 预加载广告对象的监听
 */
public abstract class AdPreLoadVideoListener extends AdVideoListener {

    public void onPreLoaded(VideoAdWrapper videoAd) {

    }
}

package com.obvadex.b.main.info;

/**
 * Events of a bound self-rendered ad (ObvaDexAdNativeData.bindView).
 */
public interface NativeAdListener {

    void onADExposed();

    void onADClicked();

    void onADError(String msg);
}

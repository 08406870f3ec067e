package com.obvadex.zkad.listener;

/**
 * 开屏广告监听: load result, then show / exposure / click, and the end (dismissed or skipped).
 */
public interface ZkSplashListener extends ZkBaseListener {

    void onAdLoadSuccess();

    void onAdLoadFail(String msg);

    void onAdDismissed();

    void onSkip();
}

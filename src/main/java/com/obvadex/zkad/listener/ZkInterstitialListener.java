package com.obvadex.zkad.listener;

/**
 * 插屏广告监听
 */
public interface ZkInterstitialListener extends ZkBaseListener {
    /**
     * 关闭
     */
    void onAdClosed();
}

package com.obvadex.ads.listener;

import com.bytedance.msdk.api.AdError;

import java.util.List;

/**
 * Unlike the other load callbacks here, this extends no SDK interface.
 */
public interface NativeAdLoadCallback {
    /**
     * 广告加载成功之回调。
     *
     * @param ads 广告列表
     */
    void onAdLoaded(List<NativeAdAdapter> ads);

    /**
     * 广告加载失败之回调。
     *
     * @param adError 错误信息
     */
    void onAdLoadedFial(AdError adError);
}

package com.obvadex.zkad.listener;

import com.obvadex.zkad.bean.ZkNativeFeedAd;

import java.util.List;

/**
 * 信息流广告监听: the loaded self-rendered ads, or an error.
 */
public interface ZkFeedListener {

    void onAdError(int code, String msg);

    void onNativeLoad(List<ZkNativeFeedAd> list);
}

/*
 * Callback contract for a news-feed ad load, giving the loaded ads on success or an error code
 * string on failure.
 */
package com.dn.sdk.listener;

import app.ad.sdk.feed.NewsFeedAd;

import java.util.List;

public interface IAdNewsFeedListener {

    /**
     * 加载成功回调
     */
    void success(List<NewsFeedAd> adWrapper);

    /**
     * 加载失败回调
     */
    void onError(String code);
}

/*
 * Adds no members; gives TTAdBannerLoadCallBack a name in this package.
 */
package com.obvadex.ads.listener;

import com.bytedance.msdk.api.banner.TTAdBannerLoadCallBack;

public interface BannerAdLoadCallback extends TTAdBannerLoadCallBack {
}

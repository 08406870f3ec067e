/*
 * Adds no members; gives TTAdBannerListener a name in this package.
 */
package com.obvadex.ads.listener;

import com.bytedance.msdk.api.banner.TTAdBannerListener;

public interface BannerAdListener2 extends TTAdBannerListener {
}

/*
 * Adds no members; gives TTVideoListener a name in this package.
 */
package com.obvadex.ads.listener;

import com.bytedance.msdk.api.nativeAd.TTVideoListener;

public interface VideoListener extends TTVideoListener {
}

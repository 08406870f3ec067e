/*
 * Adds no members; gives TTNativeAdListener a name in this package.
 */
package com.obvadex.ads.listener;

import com.bytedance.msdk.api.nativeAd.TTNativeAdListener;

public interface NativeAdListener2 extends TTNativeAdListener {
}

/*
 * Adds no members; gives TTNativeExpressAdListener a name in this package.
 */
package com.obvadex.ads.listener;

import com.bytedance.msdk.api.nativeAd.TTNativeExpressAdListener;

public interface NativeExpressAdListener extends TTNativeExpressAdListener {
}

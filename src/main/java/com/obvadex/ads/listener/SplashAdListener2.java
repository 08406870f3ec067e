/*
 * Adds no members; gives TTSplashAdListener a name in this package.
 */
package com.obvadex.ads.listener;

import com.bytedance.msdk.api.splash.TTSplashAdListener;

public interface SplashAdListener2 extends TTSplashAdListener {
}

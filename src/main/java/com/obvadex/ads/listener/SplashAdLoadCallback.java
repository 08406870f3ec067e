/*
 * Adds no members; gives TTSplashAdLoadCallback a name in this package.
 */
package com.obvadex.ads.listener;

import com.bytedance.msdk.api.splash.TTSplashAdLoadCallback;

public interface SplashAdLoadCallback extends TTSplashAdLoadCallback {
}

/*
 * Adds no members; gives TTSplashMinWindowListener a name in this package.
 */
package com.obvadex.ads.listener;

import com.bytedance.msdk.api.splash.TTSplashMinWindowListener;

public interface SplashMinWindowListener extends TTSplashMinWindowListener {
}

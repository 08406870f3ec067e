/*
 * Adds no members; gives TTFullVideoAdLoadCallback a name in this package.
 */
package com.obvadex.ads.listener;

import com.bytedance.msdk.api.fullVideo.TTFullVideoAdLoadCallback;

public interface FullVideoAdLoadCallback extends TTFullVideoAdLoadCallback {
}

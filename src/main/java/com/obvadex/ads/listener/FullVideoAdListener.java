/*
 * Adds no members; gives TTFullVideoAdListener a name in this package.
 */
package com.obvadex.ads.listener;

import com.bytedance.msdk.api.fullVideo.TTFullVideoAdListener;

public interface FullVideoAdListener extends TTFullVideoAdListener {
}

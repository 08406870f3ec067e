package com.obvadex.ad.sdk.api.listener;

import android.view.View;

/**
 * ADSDK banner callbacks (see AdListener), plus the banner view once it is in the container.
 */
public interface BannerAdListener extends AdListener {
    void onRenderSuccess(View view);
}

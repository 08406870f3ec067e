package com.obvadex.web.base;

import android.app.Application;
import android.webkit.WebView;

import com.priteren.daemon.core.BuildConfig;

public class WebConfig {

    /**
     * Sets up the app's WebViews: their pages can be inspected only in an HTTP debug build.
     */
    public static void init(Application application) {
        WebView.setWebContentsDebuggingEnabled(BuildConfig.HTTP_DEBUG);
    }
}

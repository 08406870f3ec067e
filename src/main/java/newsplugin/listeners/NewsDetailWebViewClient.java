/*
 * Controls how the news WebView handles navigation and what happens once a page has loaded.
 */
package newsplugin.listeners;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obvadex.lib.common.utils.DisplayUtil;
import com.obvadex.sdk.plugin.news.activitys.NewsDetailActivity;

/**
 * Keeps web links in the news page (other schemes go to the system) and folds a long page once it
 * has loaded, behind "查看全文".
 */
public class NewsDetailWebViewClient extends WebViewClient {

    private final NewsDetailActivity activity;

    public NewsDetailWebViewClient(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        // Returning false lets the WebView itself load http and https links.
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            return false;
        }
        // Other schemes are passed to the system; true is returned even if starting the activity
        // fails, so the WebView never tries to load them.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // getContentHeight is in density-independent units, so it is scaled by density to pixels
        // before being compared with 450dp in pixels. With density 3, a height of 500 gives
        // 1500px, which is over 1350px and folds the page; a height of 400 gives 1200px and leaves
        // it as it is.
        float height = view.getContentHeight() * view.getResources().getDisplayMetrics().density;
        if (activity.webView != null && height > DisplayUtil.dip2px(450.0F)) {
            NewsDetailActivity.setExpanded(activity, true);
        }
    }
}

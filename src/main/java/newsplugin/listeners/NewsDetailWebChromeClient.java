/*
 * Sends the WebView's load progress and the page title to the news detail screen.
 */
package newsplugin.listeners;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.obvadex.sdk.plugin.news.activitys.NewsDetailActivity;

/** The news page's load progress on the bar over it; the page's title in the screen's title. */
public class NewsDetailWebChromeClient extends WebChromeClient {

    private final NewsDetailActivity activity;
    private final ProgressBar progressBar;

    public NewsDetailWebChromeClient(NewsDetailActivity activity, ProgressBar progressBar) {
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        progressBar.setProgress(newProgress);
        // Progress runs from 0 to 100: the bar shows while loading and is hidden at 100, and it
        // shows again when a new load starts.
        progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // A null or empty title, or a screen without a title view, leaves the current title
        // unchanged.
        if (title != null && !title.isEmpty() && activity.titleView != null) {
            activity.titleView.setText(title);
        }
    }
}

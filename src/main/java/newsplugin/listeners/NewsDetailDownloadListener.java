/*
 * Hands a WebView download to the system as an ACTION_VIEW intent for the URL; the user agent,
 * content disposition, MIME type and length are not used.
 */
package newsplugin.listeners;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.obvadex.sdk.plugin.news.activitys.NewsDetailActivity;

/** A download link on a news page goes to the system (browser or downloads). */
public class NewsDetailDownloadListener implements DownloadListener {

    private final NewsDetailActivity activity;

    public NewsDetailDownloadListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * The "查看全文" tap calls setExpanded with false, undoing the true that NewsDetailWebViewClient sets
 * when a long page finishes loading.
 */
package newsplugin.listeners;

import android.view.View;

import com.obvadex.sdk.plugin.news.activitys.NewsDetailActivity;

/** "查看全文": unfolds the folded news page. */
public class OpenFullTextClickListener implements View.OnClickListener {

    private final NewsDetailActivity activity;

    public OpenFullTextClickListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NewsDetailActivity.setExpanded(activity, false);
    }
}

/*
 * Back button on the news detail screen; a tap calls onBackPressed, so it behaves exactly like the
 * system back key.
 */
package newsplugin.listeners;

import android.view.View;

import com.obvadex.sdk.plugin.news.activitys.NewsDetailActivity;

/** The news detail screen's back button. */
public class NewsDetailBackClickListener implements View.OnClickListener {

    private final NewsDetailActivity activity;

    public NewsDetailBackClickListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

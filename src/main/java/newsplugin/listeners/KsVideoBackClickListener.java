/*
 * Back button on the short-video screen; a tap goes through onBackPressed, so the screen's own
 * back handling runs just as with the system key.
 */
package newsplugin.listeners;

import android.view.View;

import com.obvadex.sdk.plugin.news.activitys.KsVideoPlayActivity;

/** The short-video screen's back button. */
public class KsVideoBackClickListener implements View.OnClickListener {

    private final KsVideoPlayActivity activity;

    public KsVideoBackClickListener(KsVideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

package app.ad.sdk.feed;

import android.view.View;
import android.view.ViewGroup;

/**
 * One loaded feed ad: its rendered view, which the caller puts into its own container.
 */
public class NewsFeedAd {

    public View view;

    public NewsFeedAd(View view) {
        this.view = view;
    }

    /** Called when the host page resumes; the view needs nothing. */
    public void resume() {
    }

    /** Takes the view out of its parent; the ad is not shown again. */
    public void destroy() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}

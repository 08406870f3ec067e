/*
 * Turns a batch of loaded draw feed ads into ExpressAdItem entries and adds them together to the
 * short-video content page in one addSubItem call.
 */
package newsplugin.listeners;

import com.kwad.sdk.api.KsContentPage;
import com.obvadex.b.main.info.ObvaDexExpressDrawFeedAd;
import com.obvadex.sdk.plugin.news.activitys.KsVideoPlayActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts loaded draw ads between the short videos of the screen's content page.
 */
public class DrawAdCallback {

    private final KsVideoPlayActivity activity;
    private final KsContentPage contentPage;

    public DrawAdCallback(KsVideoPlayActivity activity, KsContentPage contentPage) {
        this.activity = activity;
        this.contentPage = contentPage;
    }

    public void onDrawAdLoaded(List<ObvaDexExpressDrawFeedAd> ads) {
        // Once the screen is finishing, the batch is dropped instead of being added to a page that
        // is going away.
        if (activity.isFinishing()) {
            return;
        }
        List<KsVideoPlayActivity.ExpressAdItem> items = new ArrayList<>();
        for (ObvaDexExpressDrawFeedAd ad : ads) {
            items.add(new KsVideoPlayActivity.ExpressAdItem(ad));
        }
        // An empty ads list still calls addSubItem, with an empty list.
        contentPage.addSubItem(items);
    }
}

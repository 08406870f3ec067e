package newsplugin.utils;

import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexExpressDrawFeedAd;
import com.obvadex.lib.common.utils.L;

import java.util.List;

import newsplugin.listeners.DrawAdCallback;

/**
 * The draw ad load of a short-video page: loaded ads go through the helper to the page's callback.
 */
public class DrawAdLoadListener implements ObvaDexAdNative.DrawFeedAdListener {

    private final DrawAdHelper helper;
    private final DrawAdCallback callback;

    public DrawAdLoadListener(DrawAdHelper helper, DrawAdCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onDrawFeedAdLoad(List<ObvaDexExpressDrawFeedAd> ads) {
        helper.onDrawAdLoaded(ads, callback);
    }

    @Override
    public void onError(int code, String msg) {
        L.i("draw ad: " + code + " " + msg);
    }
}

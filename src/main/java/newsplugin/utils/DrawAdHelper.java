package newsplugin.utils;

import com.obvadex.b.main.info.ObvaDexExpressDrawFeedAd;

import java.util.ArrayList;
import java.util.List;

import newsplugin.listeners.DrawAdCallback;

/**
 * Keeps the draw ads loaded for the short-video pages and hands each load to its page's callback.
 */
public class DrawAdHelper {

    private static final DrawAdHelper INSTANCE = new DrawAdHelper();

    public final List<ObvaDexExpressDrawFeedAd> ads = new ArrayList<>();

    public static DrawAdHelper getInstance() {
        return INSTANCE;
    }

    public void onDrawAdLoaded(List<ObvaDexExpressDrawFeedAd> loaded, DrawAdCallback callback) {
        ads.addAll(loaded);
        callback.onDrawAdLoaded(loaded);
    }
}

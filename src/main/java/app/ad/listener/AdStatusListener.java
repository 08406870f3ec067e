package app.ad.listener;

/**
 * Status of a banner, interstitial or full-screen ad.
 */
public interface AdStatusListener {

    void onShow();

    void onError(String msg);

    void onClose();
}

/*
 * Callbacks an ad loader forwards for failure, exposure, click and show events.
 */
package app.ad.event;

public interface AdEventListener {

    void onAdFailed();

    void onADExposure();

    void onClick();

    void onShow();

}

package com.kwad.sdk.api;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import adnetwork.Placeholder;

/**
 * Stand-in for the Kuaishou SDK's load manager (see KsAdSDK). Answers on the main thread: a
 * position id of 0 or an SDK without app id gives onError(40001, ...); otherwise a splash gets one
 * placeholder splash, a native load adNum image ads.
 */
public class KsLoadManager {

    public static final int NO_AD = 40001;

    public void loadSplashScreenAd(final KsScene scene, final SplashScreenAdListener listener) {
        Placeholder.post(() -> {
            String error = refusal(scene);
            if (error != null) {
                listener.onError(NO_AD, error);
                return;
            }
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd());
        });
    }

    public void loadNativeAd(final KsScene scene, final NativeAdListener listener) {
        Placeholder.post(() -> {
            String error = refusal(scene);
            if (error != null) {
                listener.onError(NO_AD, error);
                return;
            }
            List<KsNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, scene.adNum); i++) {
                ads.add(new KsNativeAd(scene.posId, i));
            }
            listener.onNativeAdLoad(ads);
        });
    }

    /** Content SDK: the short-video page of the scene (see KsContentPage); a refused scene's page loads nothing. */
    public KsContentPage loadContentPage(KsScene scene) {
        return new KsContentPage(scene.posId, refusal(scene));
    }

    private static String refusal(KsScene scene) {
        if (TextUtils.isEmpty(KsAdSDK.appId)) {
            return "sdk not initialised";
        }
        if (scene.posId <= 0) {
            return "no ad for placement ''";
        }
        return null;
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }
}

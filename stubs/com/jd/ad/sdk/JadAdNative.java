package com.jd.ad.sdk;

import adnetwork.Placeholder;

import android.app.Activity;
import android.text.TextUtils;

import com.jd.ad.sdk.core.an.JadMaterialData;
import com.jd.ad.sdk.core.an.JadNativeAd;
import com.jd.ad.sdk.core.an.JadNativeAdCallback;
import com.jd.ad.sdk.imp.JadTemplateAd;
import com.jd.ad.sdk.model.JadNativeSlot;
import com.jd.ad.sdk.model.error.JadErrorBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the JD ad SDK's self-render (native) ad loader: answers on the main thread with one
 * placeholder material, or fails with 40001 when the SDK was not initialised or the placement id is
 * empty.
 */
public class JadAdNative {

    private static final JadAdNative INSTANCE = new JadAdNative();

    public static JadAdNative getInstance() {
        return INSTANCE;
    }

    public void loadFeedAd(Activity activity, JadNativeSlot slot, JadNativeAdCallback callback) {
        Placeholder.post(() -> {
            String placementId = slot == null ? null : slot.getPlacementId();
            if (!JadYunSdk.isInitialized()) {
                callback.nativeAdDidFail(null, JadErrorBuilder.buildError(JadTemplateAd.ERROR_NO_AD, "JadYunSdk not initialised"));
                return;
            }
            if (TextUtils.isEmpty(placementId)) {
                callback.nativeAdDidFail(null, JadErrorBuilder.buildError(JadTemplateAd.ERROR_NO_AD,
                        "no ad for placement '" + (placementId == null ? "" : placementId) + "'"));
                return;
            }
            List<JadMaterialData> data = new ArrayList<>();
            data.add(new JadMaterialData("Ad", "JD ad (placeholder)", new ArrayList<>()));
            callback.nativeAdDidLoad(new JadNativeAd(data));
        });
    }
}

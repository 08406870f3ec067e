package com.bytedance.msdk.api.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.base.TTLoadBase;

import bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do.d_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the GroMore mediation SDK's native / express feed loader (com.bytedance.msdk, not
 * served). Loads per TTLoadBase; a fill answers with the slot's ad count of TTNativeAd placeholders
 * (express when the slot's style type is 1).
 */
public class TTUnifiedNativeAd extends TTLoadBase {

    private final List<TTNativeAd> ads = new ArrayList<>();

    public TTUnifiedNativeAd(Context context, String adUnitId) {
        super(context, adUnitId, new d_2());
    }

    public void loadAd(final AdSlot slot, final TTNativeAdLoadCallback callback) {
        startLoad(new LoadAnswer() {
            @Override
            public void loaded() {
                List<TTNativeAd> list = new ArrayList<>();
                for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) {
                    list.add(new TTNativeAd(context, adUnitId, slot));
                }
                ads.addAll(list);
                callback.onAdLoaded(list);
            }

            @Override
            public void failed(AdError error) {
                callback.onAdLoadedFial(error);
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        for (TTNativeAd ad : ads) {
            ad.destroy();
        }
        ads.clear();
    }
}

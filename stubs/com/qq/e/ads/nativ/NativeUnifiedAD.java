package com.qq.e.ads.nativ;

import adnetwork.Placeholder;

import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the GDT (Tencent Youlianghui) SDK's self-render feed loader: loadData(count) answers
 * onADLoaded with count placeholder ads (at least one), or onNoAD with code 40001 when the SDK was
 * not initialised or the placement id is empty.
 */
public class NativeUnifiedAD {

    private final String placementId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String placementId, NativeADUnifiedListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadData(final int count) {
        Placeholder.post(() -> {
            AdError error = GDTAdSdk.checkLoad(placementId);
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) {
                ads.add(new NativeUnifiedADData());
            }
            listener.onADLoaded(ads);
        });
    }
}

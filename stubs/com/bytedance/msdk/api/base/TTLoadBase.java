package com.bytedance.msdk.api.base;

import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdLoadInfo;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.base.TTBaseAd;
import com.bytedance.msdk.core.corelogic.d;

import adnetwork.Placeholder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the GroMore mediation SDK's common ad base (com.bytedance.msdk, not served): one
 * code id, a load that answers on the main looper (fails per TTMediationAdSdk.loadError, else
 * fills), the per-slot results (getAdLoadInfoList: slots that failed; core field a, list n: slots
 * that filled), and the filled ad's network rit id and price ("0": nothing is paid).
 */
public abstract class TTLoadBase {

    public interface LoadAnswer {
        void loaded();

        void failed(AdError error);
    }

    protected final Context context;
    protected final String adUnitId;
    protected final d a;
    private final List<AdLoadInfo> loadInfos = new ArrayList<>();
    protected boolean loaded;
    protected boolean shown;
    protected boolean destroyed;

    protected TTLoadBase(Context context, String adUnitId, d core) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.a = core;
    }

    protected void startLoad(final LoadAnswer answer) {
        Placeholder.post(() -> {
            if (destroyed) {
                return;
            }
            a.n.clear();
            loadInfos.clear();
            loaded = false;
            shown = false;
            AdError error = TTMediationAdSdk.loadError(adUnitId);
            if (error != null) {
                loadInfos.add(new AdLoadInfo(adUnitId == null ? "" : adUnitId, error.message));
                answer.failed(error);
                return;
            }
            a.n.add(new TTBaseAd(adUnitId, 0));
            loaded = true;
            answer.loaded();
        });
    }

    public boolean isReady() {
        return loaded && !shown && !destroyed;
    }

    public List<AdLoadInfo> getAdLoadInfoList() {
        return new ArrayList<>(loadInfos);
    }

    public String getAdNetworkRitId() {
        return loaded ? adUnitId : "";
    }

    public int getAdNetworkPlatformId() {
        return loaded ? 1 : 0;
    }

    public String getPreEcpm() {
        return "0";
    }

    public boolean hasPlatFormPermission() {
        return true;
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}

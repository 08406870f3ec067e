package com.qq.e.ads.rewardvideo;

import adnetwork.Placeholder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.VideoAdValidity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the GDT (Tencent Youlianghui) SDK's reward video. loadAD answers onADLoad then
 * onVideoCached (or onError with code 40001 when the SDK was not initialised or the placement id is
 * empty). showAD opens the full-screen placeholder (onADShow, onADExpose): "Ad" is the user
 * watching it through (onADClick, onVideoComplete, onReward once) and closes it; "Skip" closes it
 * without a reward. Closing fires onADClose. No eCPM: getECPM answers -1.
 */
public class RewardVideoAD {

    private final Context context;
    private final String placementId;
    private final RewardVideoADListener listener;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String placementId, RewardVideoADListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAD() {
        Placeholder.post(() -> {
            AdError error = GDTAdSdk.checkLoad(placementId);
            if (error != null) {
                listener.onError(error);
                return;
            }
            loaded = true;
            shown = false;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public VideoAdValidity checkValidity() {
        if (!loaded) {
            return VideoAdValidity.NONE_CACHE;
        }
        return shown ? VideoAdValidity.SHOWED : VideoAdValidity.VALID;
    }

    public int getECPM() {
        return -1;
    }

    public void showAD() {
        final Activity activity = context instanceof Activity ? (Activity) context : null;
        if (!loaded || shown || !Placeholder.usable(activity)) {
            listener.onError(new AdError(4014, shown ? "reward video already shown" : "no reward video to show"));
            return;
        }
        shown = true;
        final boolean[] rewarded = {false};
        final Dialog[] dialog = new Dialog[1];
        dialog[0] = Placeholder.screen(activity, 0, 0, true, 0xFF43A047, "Skip",
                () -> {
                    if (!rewarded[0]) {
                        rewarded[0] = true;
                        listener.onADClick();
                        listener.onVideoComplete();
                        Map<String, Object> reward = new HashMap<>();
                        reward.put("transId", UUID.randomUUID().toString());
                        listener.onReward(reward);
                    }
                    dialog[0].dismiss();
                },
                null, listener::onADClose);
        listener.onADShow();
        listener.onADExpose();
    }
}

package com.bytedance.msdk.api.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.base.TTLoadBase;

import adnetwork.Placeholder;
import bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do.b_2;

/**
 * Stand-in for the GroMore mediation SDK's banner (com.bytedance.msdk, not served). Loads per
 * TTLoadBase into a placeholder view of the slot's size (getBannerView): shown when attached, "Ad"
 * is a click, "×" (when allowed) removes it (close). No refresh happens.
 */
public class TTBannerViewAd extends TTLoadBase {

    private TTAdBannerListener listener;
    private View bannerView;
    private boolean allowShowCloseBtn = true;
    private int refreshTime;

    public TTBannerViewAd(Activity activity, String adUnitId) {
        super(activity, adUnitId, new b_2());
    }

    public void loadAd(final AdSlot slot, final TTAdBannerLoadCallBack callback) {
        startLoad(new LoadAnswer() {
            @Override
            public void loaded() {
                bannerView = Placeholder.inline((Activity) context, slot.getImgAcceptedWidth(), slot.getImgAcceptedHeight(),
                        0xFF3949AB, 50, allowShowCloseBtn ? "×" : "",
                        () -> {
                            if (listener != null) {
                                listener.onAdClicked();
                            }
                        },
                        () -> {
                            if (!allowShowCloseBtn) {
                                return;
                            }
                            if (bannerView.getParent() instanceof ViewGroup) {
                                ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                            }
                            if (listener != null) {
                                listener.onAdClosed();
                            }
                        },
                        () -> {
                            shown = true;
                            if (listener != null) {
                                listener.onAdShow();
                            }
                        });
                callback.onAdLoaded();
            }

            @Override
            public void failed(AdError error) {
                callback.onAdFailedToLoad(error);
            }
        });
    }

    public View getBannerView() {
        return loaded ? bannerView : null;
    }

    public void setTTAdBannerListener(TTAdBannerListener listener) {
        this.listener = listener;
    }

    public void setRefreshTime(int refreshTime) {
        this.refreshTime = refreshTime;
    }

    public void setAllowShowCloseBtn(boolean allow) {
        this.allowShowCloseBtn = allow;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (bannerView != null && bannerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
    }
}

/*
 * Wraps one ObvaDexInterstitialLoader for the waterfall entry at position, built from that entry's
 * union appId and positionId. load stores the callback and starts loading. The inner listener
 * turns the first show into callBack.onSuccess(adFrom) and the first error before any show into
 * callBack.onError(position, 10003, msg). Show, exposure, click and close always go on to the
 * caller's listener, and errors after the show go there too. The shown and failed flags limit each
 * handoff to one call.
 */
package com.obvadex.interstitial;

import android.app.Activity;

import com.obvadex.ad.util.AdLogger;
import com.obvadex.admediation.bean.GroMoreBean;
import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnPreloadAdCallBack;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;

import java.util.List;

/**
 * ad_from 11/12 Opt插屏 瀑布流步骤：ADSDK 插屏（ObvaDexInterstitialLoader）按该条目的 appid/广告源位id
 * 加载。展示前的失败以下标交给 InterstitialAdLoader 换下一个广告源，展示后的事件照常回调监听。
 */
public class OptAdLoader {

    public ObvaDexInterstitialLoader loader;
    public DnPreloadAdCallBack callBack;
    public int position;
    public int adFrom;
    /**
     * shown switches to true on the first onAdShow and failed on the first error before any show.
     * Neither is ever reset.
     */
    public boolean shown;
    public boolean failed;

    public OptAdLoader(Activity activity, ObvaDexAD ad, final ObvaDexAdNative.ObvadexInterstitialADListener listener,
                       List<NewAdInfo.DataBean> adList, int position, String requestId) {
        this.position = position;
        NewAdInfo.DataBean adData = adList.get(position);
        adFrom = adData.getAd_from();
        GroMoreBean bean = new GroMoreBean();
        // Only the union appId and positionId are copied; the rest of the GroMoreBean stays at its
        // defaults.
        bean.setAppId(adData.getUnionInfo().getAppId());
        bean.setUnionPositionId(adData.getUnionInfo().getPositionId());
        loader = new ObvaDexInterstitialLoader(activity, ad, bean, new ObvaDexAdNative.ObvadexInterstitialADListener() {
            @Override
            public void onAdShow() {
                // Success is reported once, on the first show; the caller's listener still gets
                // every onAdShow.
                if (!shown) {
                    shown = true;
                    if (callBack != null) {
                        callBack.onSuccess(adFrom);
                    }
                }
                listener.onAdShow();
            }

            @Override
            public void onADExposure() {
                listener.onADExposure();
            }

            @Override
            public void onADClicked() {
                listener.onADClicked();
            }

            @Override
            public void onADClosed() {
                listener.onADClosed();
            }

            @Override
            public void onAdError(String msg) {
                AdLogger.log(true, "Opt插屏 ad_from " + adFrom + " onAdError:" + msg);
                // After a show, errors go to the caller's listener. Before a show, the listener is
                // not told; only the first error reaches the callback, and later ones are dropped.
                if (shown) {
                    listener.onAdError(msg);
                } else if (!failed) {
                    // Only the first failure moves the waterfall on.
                    failed = true;
                    if (callBack != null) {
                        callBack.onError(OptAdLoader.this.position, 10003, msg);
                    }
                }
            }
        });
    }

    public void load(DnPreloadAdCallBack callBack) {
        // The callback is stored before initAndLoad, so a result that arrives during that call can
        // still reach it.
        this.callBack = callBack;
        loader.initAndLoad();
    }

    public void destroy() {
        loader.destroyAd();
    }
}

/*
 * Loads one entry of the ad list through a splash adapter and shows it as soon as the adapter
 * reports a successful load. A failed load goes back to the waterfall's callback so the next step
 * can run. createAdapter is the hook that picks the adapter, and DirectSplashAd swaps it while
 * reusing this flow. release only has an effect after loadAd has created an adapter.
 */
package com.obvadex.splash2;

import android.app.Activity;

import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnPreloadAdCallBack;
import com.obvadex.admediation.interfaces.DnUnionSplashPreloadListener;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.splash.BaiduSplashAdapter;
import com.obvadex.splash.BaseSplashAd;

import java.util.List;

/**
 * 百度开屏 step of the serial waterfall: adList[index] through the parallel flow's
 * BaiduSplashAdapter, shown as soon as it loads; a failed load goes to callBack.onError so the
 * waterfall moves on.
 */
public class BaiduSplashAd extends SplashAdBase {
    public Activity activity;
    public ObvaDexAD ad;
    public ObvaDexAdNative.SplashListener listener;
    public List<NewAdInfo.DataBean> adList;
    /**
     * Position in adList that this step loads; it is also the index reported back on failure.
     */
    public int index;
    public String requestId;
    public BaseSplashAd adapter;

    public BaiduSplashAd(Activity activity, ObvaDexAD ad, ObvaDexAdNative.SplashListener listener,
                         List<NewAdInfo.DataBean> adList, int index, String requestId) {
        this.activity = activity;
        this.ad = ad;
        this.listener = listener;
        this.adList = adList;
        this.index = index;
        this.requestId = requestId;
    }

    @Override
    public void loadAd(final DnPreloadAdCallBack callBack) {
        // Stored in the field before loading so that release can destroy it while the load is
        // still pending.
        adapter = createAdapter();
        adapter.loadSplash(activity, adList.get(index), ad, listener, requestId, "1", new DnUnionSplashPreloadListener() {
            @Override
            public void loadSuccess(int adFrom) {
                // Success goes straight to showing and is not reported to callBack, so the
                // waterfall only hears about failures.
                adapter.showSplash();
            }

            @Override
            public void loadFail(String msg) {
                if (callBack != null) {
                    // The failure carries this step's index so the caller knows which entry
                    // failed; with a null callBack the failure is dropped.
                    callBack.onError(index, 10003, msg);
                }
            }
        });
    }

    protected BaseSplashAd createAdapter() {
        return new BaiduSplashAdapter();
    }

    @Override
    public void release() {
        // Null when loadAd has never run.
        if (adapter != null) {
            adapter.destroy();
        }
    }
}

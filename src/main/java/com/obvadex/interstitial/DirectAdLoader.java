/*
 * Waterfall step for ad_from 0 entries. It adds nothing to OptAdLoader, so loading, the
 * first-failure handoff by index and the forwarding of shown-ad events all come from there.
 */
package com.obvadex.interstitial;

import android.app.Activity;

import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;

import java.util.List;

/**
 * ad_from 0 直客插屏 瀑布流步骤：与 Opt 广告源同一加载器（OptAdLoader：ADSDK 以该条目的 appid/广告源位id
 * 加载），load(callBack) 失败时以下标告知 InterstitialAdLoader 换下一个广告源。
 */
public class DirectAdLoader extends OptAdLoader {

    public DirectAdLoader(Activity activity, ObvaDexAD ad, ObvaDexAdNative.ObvadexInterstitialADListener listener,
            List<NewAdInfo.DataBean> adList, int position, String requestId) {
        super(activity, ad, listener, adList, position, requestId);
    }
}

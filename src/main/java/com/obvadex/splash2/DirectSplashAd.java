package com.obvadex.splash2;

import android.app.Activity;

import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.splash.BaseSplashAd;
import com.obvadex.splash.UnionSplashAd2;

import java.util.List;

/**
 * 直客开屏 step of the serial waterfall: the same step as BaiduSplashAd, through the parallel flow's
 * UnionSplashAd2 (the ZK direct-ad SDK).
 */
public class DirectSplashAd extends BaiduSplashAd {

    public DirectSplashAd(Activity activity, ObvaDexAD ad, ObvaDexAdNative.SplashListener listener,
                          List<NewAdInfo.DataBean> adList, int index, String requestId) {
        super(activity, ad, listener, adList, index, requestId);
    }

    @Override
    protected BaseSplashAd createAdapter() {
        return new UnionSplashAd2();
    }
}

/*
 * A banner waterfall step that adds no logic to BannerAdLoader: its constructor forwards every
 * argument unchanged and then only sets the inherited platform label.
 */
package com.obvadex.banner;

import android.app.Activity;

import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;

import java.util.List;

/**
 * ad_from 3 穿山甲Banner 瀑布流步骤：与 Opt 广告源同一加载器（BannerAdLoader：ADSDK 以该条目的
 * appid/adId/adPlatform 加载），preload(callBack) 失败时以下标告知 BannerAdManager 换下一个广告源。
 */
public class ChuanShanJiaBannerLoader extends BannerAdLoader {

    public ChuanShanJiaBannerLoader(Activity activity, ObvaDexAD adInfo,
            ObvaDexAdNative.ObvaDexBannerADListener listener,
            List<NewAdInfo.DataBean> adList, int position, String requestId) {
        super(activity, adInfo, listener, adList, position, requestId);
        // This is assigned after super returns, so any use of the label inside the base
        // constructor still sees the base class's own value.
        platformLabel = "穿山甲";
    }
}

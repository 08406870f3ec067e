package com.zalsabex.mall.bean;

import com.obvadex.common.contract.BaseCustomViewModel;

import app.ad.sdk.feed.NewsFeedAd;

/**
 * A feed ad placed between the skins of the mall list. A null ad holds the place until a loaded
 * one is swapped in.
 */
public class MallAdBean extends BaseCustomViewModel {

    public NewsFeedAd adView;

    public NewsFeedAd getAdView() {
        return adView;
    }

    public void setAdView(NewsFeedAd adView) {
        this.adView = adView;
    }
}

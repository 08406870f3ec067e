package com.obvadex.admediation.interfaces;

import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.b.main.info.ObvaDexAdNativeData;

import java.util.List;

/** Results of one network's feed load in the feed waterfall (FeedAdLoader). */
public interface DnPreLoadFeedAdCallBack {
    /** count ads of this network failed. */
    void onFeedError(int count, String msg);

    /** One ad loaded. */
    void onFeedScuccess(ObvaDexAdNativeData data);

    /** The network failed at index of dataBeans: move on to the next entry. */
    void onErrorInformation(List<NewAdInfo.DataBean> dataBeans, int index, int code, String msg, String listenerKey);
}

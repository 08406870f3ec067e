/*
 * Preloads one reward video and later shows it. loadAd records the activity, ad position and
 * listener, then either asks GroMore's code config which loader to build or, when the stored flag
 * says the GroMore SDK is absent or the config fails, requests the server ad list. The list is
 * walked one source at a time: loadAdSource builds a loader for index i, and this object, as the
 * loader's preload callback, moves on to i+1 through onError. show plays whichever loader exists;
 * failures reach the listener through notifyError.
 */
package com.obvadex.reward;

import android.app.Activity;
import android.text.TextUtils;

import com.obvadex.ad.base.BaseAdLoader;
import com.obvadex.ad.config.AdConfig;
import com.obvadex.ad.net.AdHttpClient;
import com.obvadex.ad.util.AdCacheUtils;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.ad.util.AppInfoUtils;
import com.obvadex.ad.util.AppUtil;
import com.obvadex.ad.util.BiReporter;
import com.obvadex.ad.util.GroMoreConfigLoader;
import com.obvadex.ad.util.ParamsFormatter;
import com.obvadex.ad.util.RequestIdGenerator;
import com.obvadex.admediation.bean.GroMoreBean;
import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnAdCodeConfigCallBack;
import com.obvadex.admediation.interfaces.DnGroMoreLoadAdListener;
import com.obvadex.admediation.interfaces.DnPreloadAdCallBack;
import com.obvadex.admediation.interfaces.DnServerNewCallBack;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.utils.DnSpUtils;
import com.obvadex.reward.cache.BaseRewardAd;
import com.obvadex.reward.cache.GroMoreRewardCache;
import com.obvadex.reward.cache.GroMoreRewardVideoAd;
import com.obvadex.reward.cache.RewardVideoCache;

import java.util.List;

/**
 * 激励视频广告处理类: preload, then show. Which network loads comes from the GroMore code config
 * (adType 1: GroMore, adType 2: GroMore through ADSDK); otherwise from the server's ad list, tried in
 * order: a source that fails hands over to the next one (only 优量汇, ad_from 5, has a reward video
 * here; other sources are passed over).
 */
public class RewardVideoManager extends BaseAdLoader implements DnPreloadAdCallBack {

    /** 激励视频广告列表接口 */
    public static final String REWARD_PATH = "/ad/v1/list/reward";

    public Activity activity;

    public ObvaDexAD obvaDexAd;

    public ObvaDexAdNative.RewardVideoAdCacheListener adListener;

    /**
     * The server's ad sources in the order to try; this class sets it after a non-empty answer.
     */
    public List<NewAdInfo.DataBean> dataList;

    public GroMoreBean groMoreBean;

    /** adType 1 */
    public GroMoreRewardVideoAd groMoreLoader;

    /** adType 2 */
    public GroMoreRewardCache optLoader;

    /** ad_from 5 */
    public RewardVideoCache unionLoader;

    /**
     * 广告请求ID
     */
    public String requestId;

    public void loadAd(Activity activity, ObvaDexAD obvaDexAd, ObvaDexAdNative.RewardVideoAdCacheListener adListener) {
        this.activity = activity;
        this.obvaDexAd = obvaDexAd;
        this.adListener = adListener;
        // The suuid is filled in only when empty, so later loads reuse the first value.
        if (TextUtils.isEmpty(AdConfig.getInstance().suuid)) {
            AdConfig.getInstance().suuid = AppUtil.getUuid(activity) + "";
        }
        //是否包含GroMoreSDK 1为包含 0不包含
        int groMore = (int) DnSpUtils.get(activity, "obtainGroMoreSdk", 1);
        AdLogger.log(true, "激励视频 是否包含GroMoreSDK：" + groMore);
        // The stored flag defaults to 1, so GroMore's config is tried unless 0 was saved.
        if (groMore == 0) {
            requestServerAd();
            return;
        }
        GroMoreConfigLoader.loadConfig(activity, obvaDexAd.getPositionid(), new DnAdCodeConfigCallBack() {
            @Override
            public void success(GroMoreBean bean) {
                groMoreBean = bean;
                // adType 1 and 2 each keep their loader in its own field for show; any other
                // adType falls back to the server list.
                if (groMoreBean.getAdType() == 1) {
                    groMoreLoader = new GroMoreRewardVideoAd(activity, obvaDexAd, groMoreBean, adListener);
                    // This listener only logs; the caller's adListener is handed to the loader
                    // itself.
                    groMoreLoader.loadAd(new DnGroMoreLoadAdListener() {
                        @Override
                        public void loadSuccess() {
                            AdLogger.log(true, "激励视频 GroMore 加载成功");
                        }

                        @Override
                        public void loadFail(String msg) {
                            AdLogger.log(true, "激励视频 GroMore 加载失败:" + msg);
                        }
                    });
                } else if (groMoreBean.getAdType() == 2) {
                    optLoader = new GroMoreRewardCache(activity, obvaDexAd, groMoreBean, adListener);
                    optLoader.preloadAd(null);
                } else {
                    requestServerAd();
                }
            }

            @Override
            public void fail(String message) {
                AdLogger.log(true, "激励视频 GroMore 配置参数请求失败");
                // A failed config is not an error for the caller; the server list is tried
                // instead.
                requestServerAd();
            }
        });
    }

    /**
     * 请求服务器广告数据
     */
    private void requestServerAd() {
        String params = buildRequestParams(activity, 0, 0, obvaDexAd, BaseRewardAd.REWARD_AD_TYPE, 1);
        AdLogger.log(true, "激励视频 ClientParams：" + ParamsFormatter.format(params));
        // A new id for each server request, used in every report below for that request.
        requestId = RequestIdGenerator.generate(activity);
        // With no network the request is not sent and only the error and the radfe report go out.
        if (!AppInfoUtils.isNetworkAvailable(activity)) {
            notifyError("网络无连接，请稍后重试!");
            reportEvent(activity, "radfe", obvaDexAd, null, "", "网络无连接，请稍后重试!", requestId, "", BaseRewardAd.REWARD_AD_TYPE);
            return;
        }
        AdHttpClient.request(AdConfig.getInstance().baseUrl + REWARD_PATH, params, requestId, new DnServerNewCallBack() {
            @Override
            public void onSuccess(String responseData) {
                NewAdInfo adInfo = AdCacheUtils.parseAdInfo(responseData);
                // A null parse, a missing list or an empty list all end the load with one error.
                if (adInfo == null || adInfo.getData() == null || adInfo.getData().size() == 0) {
                    //服务器返回的数据列表数据为空
                    notifyError("SDK服务器返回的数据列表数据为空!");
                    reportEvent(activity, "radfe", obvaDexAd, null, "", "SDK服务器返回的数据列表数据为空!", requestId, "", BaseRewardAd.REWARD_AD_TYPE);
                    BiReporter.report("BI上报：", requestId, obvaDexAd.getPositionid(), "radfe", "SDK服务器返回的数据列表数据为空!");
                    return;
                }
                reportEvent(activity, "radfs", obvaDexAd, null, "", "", requestId, "", BaseRewardAd.REWARD_AD_TYPE);
                BiReporter.report("BI上报：", requestId, obvaDexAd.getPositionid(), "radfs", "");
                dataList = adInfo.getData();
                // Starts the walk at the first source; onError advances it.
                loadAdSource(0);
            }

            @Override
            public void onError(String errmsg, int code, int httpCode) {
                AdLogger.log(true, "激励视频 SDK服务器失败返回的信息: " + errmsg + " errorCode:" + code + " httpCode:" + httpCode);
                notifyError("SDK服务器相应超时!");
                reportEvent(activity, "radfe", obvaDexAd, null, "" + code, errmsg, requestId, "", BaseRewardAd.REWARD_AD_TYPE);
                BiReporter.report("BI上报：", requestId, obvaDexAd.getPositionid(), "radfe", errmsg);
            }
        });
        //广告请求完成事件
        reportEvent(activity, "radfac", obvaDexAd, null, "", "", requestId, "", BaseRewardAd.REWARD_AD_TYPE);
        BiReporter.report("BI上报：", requestId, obvaDexAd.getPositionid(), "radfac", "");
    }

    /**
     * 按顺序加载第 index 个广告源
     */
    private void loadAdSource(int index) {
        // Ends the walk: with sources of ad_from 3 and 5, index 0 is passed over, index 1 loads,
        // and if it fails onError asks for index 2, which equals the size, so the listener gets
        // one final error.
        if (index >= dataList.size()) {
            notifyError("所有激励视频广告源都加载失败!");
            return;
        }
        NewAdInfo.DataBean dataBean = dataList.get(index);
        AdLogger.log(true, "激励视频 加载第" + index + "个广告源 ad_from:" + dataBean.getAd_from());
        // Only ad_from 5 gets a loader; the loader is given the whole list and its index, and
        // reports back to this object.
        if (dataBean.getAd_from() == 5) {
            unionLoader = new RewardVideoCache(activity, obvaDexAd, adListener, dataList, index, requestId);
            unionLoader.preload(this);
        } else {
            // An unsupported source goes through the same onError path as a failed load, so each
            // one passed over adds a call frame to the walk.
            onError(index, 10004, "激励视频不支持的广告源:" + dataBean.getAd_from());
        }
    }

    @Override
    public void onSuccess(int position) {
        AdLogger.log(true, "激励视频 广告源加载成功:" + position);
    }

    @Override
    public void onError(int position, int code, String msg) {
        AdLogger.log(true, "激励视频 第" + position + "个广告源加载失败 code:" + code + " msg:" + msg);
        // The position the loader reports decides the next source, so it has to be the index the
        // loader was given.
        loadAdSource(position + 1);
    }

    /**
     * 展示已加载的激励视频
     */
    public void show() {
        // Chooses by which field is set, not by whether loading finished; the direct GroMore
        // loader wins, then the ADSDK path, then the server source.
        if (groMoreLoader != null) {
            groMoreLoader.showAd();
        } else if (optLoader != null) {
            optLoader.show();
        } else if (unionLoader != null) {
            unionLoader.show();
        } else {
            notifyError("激励视频还没有加载成功!");
        }
    }

    private void notifyError(String msg) {
        // With no listener the error is dropped.
        if (adListener != null) {
            adListener.onError(ObvaDexAdNative.ERROR_CODE, msg);
        }
    }
}

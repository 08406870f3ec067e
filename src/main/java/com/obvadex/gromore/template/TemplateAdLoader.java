/*
 * Loads a feed template ad for one position and picks where it comes from. loadAd reads the saved
 * obtainGroMoreSdk flag: with 0 it goes straight to the server list; otherwise it asks
 * GroMoreConfigLoader for the position's config and either hands off to GroMoreTemplateAd (adType
 * 1) or falls back to the server. The server path makes one requestId, reports the request and its
 * outcome, keeps the returned list in dataList and walks it with loadFrom. This loader is the
 * DnPreloadAdCallBack of each JdFeedAd step, so a step's onError resumes the walk at the next
 * index. destroy releases the GroMore ad and the current step, where either is set.
 */
package com.obvadex.gromore.template;

import android.app.Activity;

import com.obvadex.ad.base.BaseAdLoader;
import com.obvadex.ad.config.AdConfig;
import com.obvadex.ad.net.AdHttpClient;
import com.obvadex.ad.util.AdCacheUtils;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.ad.util.BiReporter;
import com.obvadex.ad.util.GroMoreConfigLoader;
import com.obvadex.ad.util.RequestIdGenerator;
import com.obvadex.admediation.bean.GroMoreBean;
import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnAdCodeConfigCallBack;
import com.obvadex.admediation.interfaces.DnPreloadAdCallBack;
import com.obvadex.admediation.interfaces.DnServerNewCallBack;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.utils.DnSpUtils;

import java.util.List;

/**
 * 信息流模板广告入口: the position's GroMore code config decides the source. GroMore (adType 1) loads
 * through GroMoreTemplateAd. Otherwise (another adType, a failed config request, or a build without
 * GroMore) the server's feed ad list is fetched and tried in order: each entry whose network has a
 * template step (ad_from 15: JdFeedAd) is loaded, and a failure moves on to the next entry; when
 * none is left the listener gets onAdError.
 */
public class TemplateAdLoader extends BaseAdLoader implements DnPreloadAdCallBack {

    /** ad_place_attr_id of a feed ad in the event reports. */
    public static final int FEED_AD_TYPE = 5;

    public Activity activity;
    public ObvaDexAD obvaDexAd;
    public ObvaDexAdNative.ObvaDexTemplateListener listener;
    public GroMoreTemplateAd groMoreTemplateAd;
    /**
     * The step now loading. Each loadFrom hit replaces it, and onError destroys it before the walk
     * moves on.
     */
    public BaseAdTemplate currentStep;
    /**
     * The server's ad list from the last successful request; loadFrom and each JdFeedAd step read
     * it by index.
     */
    public List<NewAdInfo.DataBean> dataList;
    /**
     * Made once per requestServerAd and passed to every event report, BI report and JdFeedAd step
     * of that request.
     */
    public String requestId;

    public TemplateAdLoader(Activity activity, ObvaDexAD obvaDexAd, ObvaDexAdNative.ObvaDexTemplateListener listener) {
        this.activity = activity;
        this.obvaDexAd = obvaDexAd;
        this.listener = listener;
    }

    public void loadAd() {
        // The flag defaults to 1 when nothing was stored, so GroMore is tried unless 0 was saved.
        int groMore = (int) DnSpUtils.get(activity, "obtainGroMoreSdk", 1);
        if (groMore == 0) {
            requestServerAd();
            return;
        }
        GroMoreConfigLoader.loadConfig(activity, obvaDexAd.getPositionid(), new DnAdCodeConfigCallBack() {
            @Override
            public void success(GroMoreBean groMoreBean) {
                // Only adType 1 goes to GroMore; any other type uses the server waterfall with the
                // same listener.
                if (groMoreBean.getAdType() == 1) {
                    groMoreTemplateAd = new GroMoreTemplateAd(activity, obvaDexAd, groMoreBean, listener);
                    groMoreTemplateAd.loadAd();
                } else {
                    requestServerAd();
                }
            }

            @Override
            public void fail(String message) {
                AdLogger.log(true, "信息流模板 GroMore 配置参数请求失败");
                // A failed config request falls back to the server list, so the listener still
                // gets a result from that path.
                requestServerAd();
            }
        });
    }

    private void requestServerAd() {
        requestId = RequestIdGenerator.generate(activity);
        // Width and height are cut to int. The count is at least 1, so a count of 0 or less asks
        // for one ad; for example, getCount() 0 gives max(1, 0) = 1.
        String params = buildRequestParams(activity, (int) obvaDexAd.getExpressViewWidth(),
                (int) obvaDexAd.getExpressViewHeight(), obvaDexAd, Math.max(1, obvaDexAd.getCount()), 1);
        reportEvent(activity, "radfac", obvaDexAd, null, "", "", requestId, "", FEED_AD_TYPE);
        AdHttpClient.request(AdConfig.getInstance().baseUrl + AdConfig.getInstance().feedAdPath, params, requestId,
                new DnServerNewCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        NewAdInfo adInfo = AdCacheUtils.parseNewAdInfo(response);
                        // A null parse, a missing list and an empty list all count as failure: the
                        // listener gets the error, "radfe" is reported, and no step loads.
                        if (adInfo == null || adInfo.getData() == null || adInfo.getData().isEmpty()) {
                            fail("radfe", "SDK服务器返回的数据列表数据为空!");
                            return;
                        }
                        reportEvent(activity, "radfs", obvaDexAd, null, "", "", requestId, "", FEED_AD_TYPE);
                        BiReporter.report("BI上报：", requestId, obvaDexAd.getPositionid(), "radfs", "");
                        dataList = adInfo.getData();
                        // The walk starts at index 0; later indexes are reached only through
                        // onError.
                        loadFrom(0);
                    }

                    @Override
                    public void onError(String msg, int code, int httpCode) {
                        AdLogger.log(true, "信息流模板 广告列表请求失败: " + msg + " code:" + code + " http:" + httpCode);
                        fail("radfe", "SDK服务器相应超时!");
                    }
                });
    }

    /** Loads the first entry from index on that has a template step. */
    private void loadFrom(int index) {
        // Entries whose ad_from is not 15 are logged and skipped. The first 15 starts a JdFeedAd
        // and returns, so only one step loads at a time. For example, ad_from [3, 15, 15] loads
        // index 1, and if that fails onError calls loadFrom(2).
        for (int i = index; i < dataList.size(); i++) {
            if (dataList.get(i).getAd_from() == 15) {
                currentStep = new JdFeedAd(activity, obvaDexAd, listener, dataList, i, requestId);
                currentStep.loadAd(this);
                return;
            }
            AdLogger.log(true, "信息流模板 没有 ad_from " + dataList.get(i).getAd_from() + " 的模板广告, 跳过");
        }
        // This is reached when no entry from index on has ad_from 15, including an index past the
        // end. Unlike fail, nothing is reported here.
        if (listener != null) {
            listener.onAdError("暂时没有获取到合适的广告，请稍后再试!");
        }
    }

    /**
     * The listener is told first, then the same action and message go to both the event report and
     * the BI report under this requestId.
     */
    private void fail(String action, String msg) {
        if (listener != null) {
            listener.onAdError(msg);
        }
        reportEvent(activity, action, obvaDexAd, null, "", msg, requestId, "", FEED_AD_TYPE);
        BiReporter.report("BI上报：", requestId, obvaDexAd.getPositionid(), action, msg);
    }

    @Override
    public void onSuccess(int adFrom) {
        AdLogger.log(true, "信息流模板 加载成功 ad_from:" + adFrom);
    }

    @Override
    public void onError(int position, int code, String msg) {
        // position is the failed entry's index in dataList, so the walk resumes right after it.
        AdLogger.log(true, "信息流模板 第" + position + "条失败: " + code + " " + msg);
        if (currentStep != null) {
            // The failed step is destroyed before loadFrom replaces currentStep, because after
            // that it would no longer be reachable.
            currentStep.destroy();
        }
        loadFrom(position + 1);
    }

    public void destroy() {
        // Both paths are checked, because either one may have run depending on the config result.
        if (groMoreTemplateAd != null) {
            groMoreTemplateAd.destroyAd();
        }
        if (currentStep != null) {
            currentStep.destroy();
        }
    }
}

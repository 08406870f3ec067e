/*
 * Requests and shows one splash ad through the SplashAD SDK for the entry at index in adList,
 * forwarding its lifecycle to a SplashListener and reporting each event. The constructor copies
 * the app id, position id, price and ids from that entry and from ad. preload clears the
 * container, initializes the SDK and builds a SplashAD whose listener feeds the SplashAdBase
 * notify and report helpers. fetchAndShowIn then fetches and displays in one step. remainingTime
 * is written by onADTick and read by onADDismissed to tell a skip from a timed-out close.
 */
package com.obvadex.splash2;

import android.app.Activity;

import com.obvadex.ad.config.AdConfig;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.ad.util.AdSdkInitializer;
import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnPreloadAdCallBack;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class GdtSplashPreloader extends SplashAdBase {
    public int index = 0;
    public Activity activity;
    public ObvaDexAdNative.SplashListener listener;
    public List<NewAdInfo.DataBean> adList;
    public SplashAD splashAd;
    public ObvaDexAD ad;
    public NewAdInfo.DataBean adInfo;
    public String source;
    // 广告剩余时间(毫秒)，由 onADTick 更新
    public long remainingTime = 100;
    public String extraInfo;
    public String ecpm;
    public String aid;
    public String adPositionId;
    public String appId;
    public String positionId;
    public String price;
    public boolean finished = false;

    public GdtSplashPreloader(Activity activity, ObvaDexAD ad, ObvaDexAdNative.SplashListener listener,
                              List<NewAdInfo.DataBean> adList, int index, String source) {
        this.listener = listener;
        this.adList = adList;
        this.index = index;
        this.activity = activity;
        this.ad = ad;
        this.source = source;
        // The index must be valid for adList and the entry must carry union info, otherwise the
        // constructor throws before preload can report anything.
        this.adInfo = adList.get(index);
        this.appId = adInfo.getUnionInfo().getAppId();
        this.extraInfo = adInfo.getExtra_info();
        this.positionId = adInfo.getUnionInfo().getPositionId();
        this.aid = adInfo.getAid();
        this.price = adInfo.getPrice();
        this.adPositionId = ad.getPositionid();
    }

    @Override
    public void preload(final DnPreloadAdCallBack callBack) {
        // "radac" is reported before any SDK work, and its matching status at the end of preload
        // runs on both the normal and the exception path.
        reportAdEvent(activity, "radac", ad, adInfo, "", "", source, extraInfo);
        try {
            // The container is emptied first so the splash is drawn into a clean view.
            if (ad.getView() != null) {
                ad.getView().removeAllViews();
            }
            AdSdkInitializer.init(activity, appId);
            splashAd = new SplashAD(activity, positionId, new SplashADListener() {
                @Override
                public void onADDismissed() {
                    AdLogger.log(true, "广点通开屏广告 onADDismissed");
                    notifySkip(listener);
                    // remainingTime starts at 100 and follows onADTick, so a dismiss counts as a
                    // skip only with more than a second left. For example, after a tick of 3200 a
                    // dismiss reports "adskip". After a last tick of 400, or with no tick at all,
                    // only notifySkip runs.
                    if (remainingTime > 1000) {
                        reportAdEvent(activity, "adskip", ad, adInfo, "", "", source, extraInfo);
                        reportAdStatus("广点通", source, ad, "adskip", "");
                    }
                }

                @Override
                public void onNoAD(AdError adError) {
                    // Concatenating with "" turns a null SDK message into the text "null" instead
                    // of passing null on.
                    String errMsg = "" + adError.getErrorMsg();
                    AdLogger.log(true, "优量汇开屏广告 onNoAD: errMsg:" + errMsg + "errcode" + adError.getErrorCode());
                    if (null != callBack) {
                        // 10003 marks the SDK reporting no ad, while 10002 in the catch below
                        // marks an exception thrown during setup.
                        callBack.onError(index, 10003, errMsg);
                    }
                    reportAdEvent(activity, "rade", ad, adInfo, "" + adError.getErrorCode(), errMsg + "", source, extraInfo);
                    reportAdStatus("广点通", source, ad, "rade", errMsg);
                }


                @Override
                public void onADPresent() {
                    AdLogger.log(true, "广点通开屏广告 onShow");
                    reportStatusCode("5", listener);
                    // The listener hears "loaded" only when the ad is presented; onADLoaded below
                    // reports the load but does not notify.
                    notifyLoaded(listener);
                }

                @Override
                public void onADClicked() {
                    AdLogger.log(true, "广点通开屏广告 onClicked");
                    notifyClick(listener);
                    reportAdEvent(activity, "ckads", ad, adInfo, "", "", source, extraInfo);
                    try {
                        // If getECPM throws, ecpm keeps its earlier value (null before any
                        // exposure), and the price event still goes out.
                        ecpm = splashAd.getECPM() + "";
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    // 3 = 点击
                    reportPriceEvent(activity, aid, appId, adPositionId, positionId, source, price,  ecpm, 3);
                    reportAdStatus("广点通", source, ad, "ckads", "");
                }

                @Override
                public void onADTick(long l) {
                    AdLogger.log(true, "广点通开屏广告 onADTick: " + l);
                    remainingTime = l;
                }

                @Override
                public void onADExposure() {
                    AdLogger.log(true, "广点通开屏广告 onADExposure");
                    try {
                        ecpm = splashAd.getECPM() + "";
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    notifyExposure(listener);
                    reportAdEvent(activity, "exads", ad, adInfo, "", "", source, extraInfo);
                    // 2 = 曝光
                    reportPriceEvent(activity, aid, appId, adPositionId, positionId, source, price,  ecpm, 2);
                    reportAdStatus("广点通", source, ad, "exads", "");
                }

                @Override
                public void onADLoaded(long l) {
                    AdLogger.log(true, "广点通开屏广告 onADLoaded: " + l);
                    reportAdEvent(activity, "rads", ad, adInfo, "", "", source, extraInfo);
                    reportAdStatus("广点通", source, ad, "rads", "");
                }

            }, AdConfig.getInstance().fetchDelay);
            // The SDK fetches and shows into ad.getView() in a single call, with the fetchDelay
            // timeout passed to the constructor.
            splashAd.fetchAndShowIn(ad.getView());
        } catch (Throwable e) {
            e.printStackTrace();
            // getMessage may be null. The callback then receives null, while the report strings
            // get "null".
            String msg = e.getMessage();
            if (null != callBack) {
                callBack.onError(index, 10002, msg);
            }

            reportAdEvent(activity, "rade", ad, adInfo, 10002 + "", msg + "", source, extraInfo);
            reportAdStatus("广点通", source, ad, "rade", msg);
        }
        // This runs once the setup call returns, not when the ad finishes showing.
        reportAdStatus("广点通", source, ad, "radac", "");
    }

    /**
     * Nothing is freed here, so splashAd and activity stay referenced for as long as this object
     * lives.
     */
    @Override
    public void release() {
    }
}

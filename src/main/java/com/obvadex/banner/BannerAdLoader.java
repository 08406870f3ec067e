/*
 * Loads the single banner ad at the given index of a mediation list through ADSDK and relays its
 * callbacks to the listener, the preload callback and two reporting paths. The constructor reads
 * every value it needs from the list entry and the request info once, so callbacks use fixed
 * copies. preload is the entry point: it initialises the SDK only when the shared AdConfig flag is
 * unset, then calls loadBannerAd, whose listener updates adShown and errorReported. Those two
 * flags decide whether a later SDK error is still passed to the preload callback or only reported.
 */
package com.obvadex.banner;

import android.app.Activity;
import android.view.View;

import com.obvadex.ad.sdk.api.ADSDK;
import com.obvadex.ad.sdk.api.AdError;
import com.obvadex.ad.sdk.api.AdRequest;
import com.obvadex.ad.sdk.api.listener.BannerAdListener;
import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnPreloadAdCallBack;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.ad.config.AdConfig;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.ad.util.AppUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 单个广告的加载,广告事件回调
 */
public class BannerAdLoader extends BannerAdDispatcher {
    /**
     * Receives show, exposure, click and close notifications through the dispatcher's notify
     * methods; load errors go to the preload callback instead.
     */
    public ObvaDexAdNative.ObvaDexBannerADListener listener;
    /**
     * 广告列表
     */
    public List<NewAdInfo.DataBean> adList;
    /**
     * Set by show, render success, exposure or click; once true, SDK errors are still reported but
     * no longer passed to the preload callback.
     */
    public boolean adShown;
    /**
     * Index into adList; it is also handed back in every callBack.onError so the caller can tell
     * which entry failed.
     */
    public int position = 0;
    public Activity activity;
    public String extraInfo;
    public ObvaDexAD adInfo;
    public String requestId;
    public NewAdInfo.DataBean adData;
    public String appId;
    public String unionPositionId;
    public int adFrom;
    public String codeId;
    public String aid;
    public String price;
    public String positionId;
    /**
     * Ensures the SDK listener's error path calls the preload callback's onError at most once.
     */
    public boolean errorReported;
    /**
     * Tag passed with every reportBi call, fixed at construction from adFrom.
     */
    public String platformLabel;


    /**
     * position must be a valid index into adList, and the entry and its union info must be
     * non-null, or construction throws.
     */
    public BannerAdLoader(Activity activity, ObvaDexAD adInfo,
                          ObvaDexAdNative.ObvaDexBannerADListener listener,
                          List<NewAdInfo.DataBean> adList,
                          int position, String requestId) {
        this.listener = listener;
        this.adList = adList;
        this.position = position;
        this.activity = activity;
        this.adInfo = adInfo;
        this.requestId = requestId;

        this.adData = adList.get(position);
        this.extraInfo = adData.getExtra_info();
        this.appId = adData.getUnionInfo().getAppId();
        this.unionPositionId = adData.getUnionInfo().getPositionId();
        // codeId and positionId both come from adInfo's position id: codeId goes into the SDK
        // request, positionId into requestAd.
        this.codeId = adInfo.getPositionid();
        this.aid = adData.getAid();
        this.price = adData.getPrice();
        this.positionId = adInfo.getPositionid();
        this.adFrom = adData.getAd_from();
        // adFrom 11 selects the first label and any other value the second; each callback repeats
        // the same test for its log text.
        if (adFrom == 11) {
            platformLabel = "Opt优量汇";
        } else {
            platformLabel = "Opt穿山甲";
        }
    }

    /**
     * The express view size is cast to int, so a width of 320.9 becomes 320; the ad data is the
     * JSON array from buildAdParams serialised to a string.
     */
    private void loadBannerAd(DnPreloadAdCallBack callBack) {
        ADSDK.loadBannerAd(new AdRequest.Builder(activity)
                .setAdData(buildAdParams().toString())
                .setCodeId(codeId).setAdContainer(adInfo.getView())
                .setViewAcceptedHeight(((int) adInfo.getExpressViewHeight()))
                .setViewAcceptedWidth(((int) adInfo.getExpressViewWidth()))
                .build(), new BannerAdListener() {

            @Override
            public void onAdShow() {
                if (adFrom == 11) {
                    AdLogger.log(true, "Opt优量汇Banner广告 onAdShow");
                } else {
                    AdLogger.log(true, "Opt穿山甲Banner广告 onAdShow");
                }
                // The flag is set before notifying, so an error arriving after the show no longer
                // reaches the preload callback.
                adShown = true;
                notifyAdShow(listener);
            }

            @Override
            public void onAdLoaded() {
                // Only logs; the ad counts as shown from render success or a show callback, not
                // from loading.
                if (adFrom == 11) {
                    AdLogger.log(true, "Opt优量汇Banner广告 onAdLoaded");
                } else {
                    AdLogger.log(true, "Opt穿山甲Banner广告 onAdLoaded");
                }
            }

            @Override
            public void onAdError(AdError errorInfo) {

                // With a null error the code defaults to 0 and the message to empty, so both
                // reports below still receive "0" and "".
                String message = "";
                int code = 0;
                if (errorInfo != null) {
                    message = errorInfo.getErrorMessage();
                    code = errorInfo.getErrorCode();
                }
                if (adFrom == 11) {
                    AdLogger.log(true, "Opt优量汇Banner广告 onAdError:" + message);
                } else {
                    AdLogger.log(true, "Opt穿山甲Banner广告 onAdError:" + message);
                }
                // Only the first error before anything was shown goes to the preload callback; the
                // two reports below run on every error.
                if (!adShown && !errorReported) {
                    errorReported = true;
                    if (callBack != null) {
                        callBack.onError(position, code, message);
                    }
                }

                reportEvent(activity, "rade", adInfo, adData, code + "", "" + message, requestId, extraInfo);
                reportBi(platformLabel, requestId, adInfo, "rade", message);
            }

            @Override
            public void onAdExposure() {
                if (adFrom == 11) {
                    AdLogger.log(true, "Opt优量汇Banner广告 曝光事件");
                } else {
                    AdLogger.log(true, "Opt穿山甲Banner广告 曝光事件");
                }
                adShown = true;
                notifyAdExposure(listener);
                reportEvent(activity, "exads", adInfo, adData, "", "", requestId, extraInfo);
                
                // Exposure calls requestAd with a trailing 2, while a click calls it with 3; the
                // other arguments are the same constructor values.
                requestAd(activity, aid, appId, positionId, unionPositionId, requestId, price, "", 2);
                reportBi(platformLabel, requestId, adInfo, "exads", "");
            }

            @Override
            public void onAdClicked() {
                if (adFrom == 11) {
                    AdLogger.log(true, "Opt优量汇Banner广告 点击事件");
                } else {
                    AdLogger.log(true, "Opt穿山甲Banner广告 点击事件");
                }
                adShown = true;
                notifyAdClicked(listener);
                reportEvent(activity, "ckads", adInfo, adData, "", "", requestId, extraInfo);
                
                requestAd(activity, aid, appId, positionId, unionPositionId, requestId, price, "", 3);
                reportBi(platformLabel, requestId, adInfo, "ckads", "");
            }

            @Override
            public void onAdDismissed() {
                if (adFrom == 11) {
                    AdLogger.log(true, "Opt优量汇Banner广告 关闭事件");
                } else {
                    AdLogger.log(true, "Opt穿山甲Banner广告 关闭事件");
                }
                // Closing only notifies the listener: nothing is reported and adShown is left
                // unchanged.
                notifyAdClosed(listener);
            }

            // Status updates are ignored.
            @Override
            public void onAdStatus(int status, Object extra) {
            }

            @Override
            public void onRenderSuccess(View view) {
                if (adFrom == 11) {
                    AdLogger.log(true, "Opt优量汇Banner广告 onRenderSuccess");
                } else {
                    AdLogger.log(true, "Opt穿山甲Banner广告 onRenderSuccess");
                }
                // Marks the ad shown without notifying the listener; render success is only
                // reported.
                adShown = true;

                reportEvent(activity, "rads", adInfo, adData, "", "", requestId, extraInfo);
                reportBi(platformLabel, requestId, adInfo, "rads", "");

            }
        });
    }

    /**
     * 初始化广告SDK(如尚未初始化)后加载Banner广告
     */
    public void preload(DnPreloadAdCallBack callBack) {
        // "radac" is recorded through reportEvent before the SDK is touched, so it is sent even if
        // initialisation fails.
        reportEvent(activity, "radac", adInfo, adData, "", "", requestId, extraInfo);
        try {
            // AdConfig's flag is shared by all loaders: when it is unset, loading waits for
            // initSuccess; when it is set, loading starts at once.
            if (!AdConfig.getInstance().sdkInitialized) {
                ADSDK.init(activity, new ADSDK.InitListener() {
                    @Override
                    public void initSuccess() {
                        if (adFrom == 11) {
                            AdLogger.log(true, "Opt优量汇Banner广告 初始化成功");
                        } else {
                            AdLogger.log(true, "Opt穿山甲Banner广告 初始化成功");
                        }
                        // The flag is set before loading so later loaders skip initialisation.
                        AdConfig.getInstance().sdkInitialized = true;
                        AdConfig.onSdkInitialized();
                        loadBannerAd(callBack);
                    }

                    @Override
                    public void initFailed(int errorCode, String errorMessage) {
                        if (adFrom == 11) {
                            AdLogger.log(true, "Opt优量汇Banner广告 初始化错误：" + errorMessage);
                        } else {
                            AdLogger.log(true, "Opt穿山甲Banner广告 初始化错误:" + errorMessage);
                        }
                        // Resetting the flag lets the next preload try initialisation again; the
                        // error report here carries null ad info and ad data, and no reportBi is
                        // sent.
                        AdConfig.getInstance().sdkInitialized = false;
                        if (callBack != null) {
                            callBack.onError(position, errorCode, errorMessage);
                        }
                        reportEvent(activity, "rade", null, null, errorCode + "", errorMessage, requestId, extraInfo);
                    }
                });
            } else {
                loadBannerAd(callBack);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            if (callBack != null) {
                callBack.onError(position, 10002, throwable.getMessage());
                reportEvent(activity, "rade", adInfo, adData, 10002 + "", throwable.getMessage() + "", requestId, extraInfo);
                reportBi(platformLabel, requestId, adInfo, "rade", "错误信息：" + throwable.getMessage());
            }
        }
        // Sent on every path through preload, including after a caught throwable.
        reportBi(platformLabel, requestId, adInfo, "radac", "");
    }


    /**
     * 构建广告请求参数
     */
    public JSONArray buildAdParams() {
        // Produces a one-element array such as
        // [{"appid":appId,"adId":unionPositionId,"adPlatform":adFrom,"pkgName":package,"requestId":requestId}].
        try {
            JSONArray adArray = new JSONArray();
            JSONObject adObj = new JSONObject();
            try {
                adObj.put("appid", appId);
                adObj.put("adId", unionPositionId);
                adObj.put("adPlatform", adFrom);
                adObj.put("pkgName", AppUtil.getPackageName(activity));
                adObj.put("requestId", requestId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            adArray.put(adObj);
            return adArray;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // Reached only when something outside the inner catch throws.
        return null;
    }

    /**
     * Does nothing: no SDK ad or view is released here.
     */
    @Override
    public void destroy() {
    }
}

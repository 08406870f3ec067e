/*
 * Loads one splash ad for a single entry of a mediation list through ADSDK, initialising the SDK
 * first when AdConfig says it is not ready, and relays the SDK's callbacks to a SplashListener and
 * a DnPreloadAdCallBack. The constructor copies the chosen entry's ids, price and platform code
 * into fields. loadAd clears the container, makes sure the SDK is initialised, then calls
 * loadSplashAd, which builds the payload with buildRequestJson and registers a SplashAdListener.
 * The adLoaded and adExposed flags are shared between that listener and a delayed timeout check,
 * and they decide whether a failure goes to the preload callback or to the splash listener.
 */
package com.obvadex.splash2;

import android.app.Activity;
import android.os.Build;

import com.obvadex.ad.sdk.api.ADSDK;
import com.obvadex.ad.sdk.api.AdError;
import com.obvadex.ad.sdk.api.AdRequest;
import com.obvadex.ad.sdk.api.listener.SplashAdListener;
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

public class SplashAd2 extends SplashAdBase {
    public ObvaDexAdNative.SplashListener listener;


    /**
     * Set true by onAdError, onAdShow, onAdExposure and onAdClicked; the timeout runnable only
     * reports a failure while this is still false.
     */
    public boolean adLoaded = false;
    /**
     * Once true, a later onAdError goes to the splash listener through notifyError instead of to
     * the preload callback, and the flag is then reset to false.
     */
    public boolean adExposed = false ;
    /**
     * Position of this entry in adList; it is passed back in every onError call so the caller can
     * tell which candidate failed.
     */
    public int adIndex = 0;
    public List<NewAdInfo.DataBean> adList;
    public NewAdInfo.DataBean adInfo;
    public Activity activity;
    public ObvaDexAD obvaDexAd;
    public String requestId;
    public String appId;
    public String extraInfo;
    public String positionId;
    public String aid;
    public String price;
    public String codeId;
    /**
     * Platform code read from the entry; only 11, 12 and 17 get log text, a notifyShowFrom call
     * and an adPlatformName.
     */
    public int adFrom;
    public String adPlatformName;



    @Override
    public void loadAd(final DnPreloadAdCallBack callBack) {
        // Reported before anything else, so the attempt is recorded even if clearing the view or
        // initialising throws.
        reportEvent(activity, "radac", obvaDexAd, adInfo, "", "", requestId, extraInfo);
        try {
            // The SDK later renders into this same view through setAdContainer, so views from an
            // earlier ad are removed first.
            if (obvaDexAd.getView() != null) { //容器不为空时先清空
                obvaDexAd.getView().removeAllViews();
            }
            // When the shared flag says the SDK is not ready, the load is deferred until
            // ADSDK.init answers, and loadSplashAd then runs from initSuccess instead of directly.
            if (!AdConfig.getInstance().sdkInitialized){
                if (adFrom == 11){
                    AdLogger.log(true,"Opt优量汇开屏广告没有初始化成功，执行重新调用初始化方法！");
                }else if (adFrom == 12){
                    AdLogger.log(true,"Opt穿山甲开屏广告没有初始化成功，执行重新调用初始化方法！");
                }else if (adFrom == 17){
                    AdLogger.log(true,"Opt快手开屏广告没有初始化成功，执行重新调用初始化方法！");
                }
                ADSDK.init(activity, new ADSDK.InitListener() {
                    @Override
                    public void initFailed(int code, String errorMsg) {
                        if (adFrom == 11){
                            AdLogger.log(true,"Opt优量汇开屏广告 初始化失败且失败信息 :" + errorMsg);
                        }else if (adFrom == 12){
                            AdLogger.log(true,"Opt穿山甲开屏广告 初始化失败且失败信息 :" + errorMsg);
                        }else if (adFrom == 17){
                            AdLogger.log(true,"Opt快手开屏广告 初始化失败且失败信息 :" + errorMsg);
                        }
                        // Left false so the next loadAd call tries initialising again.
                        AdConfig.getInstance().sdkInitialized = false;
                        if (callBack != null) {
                            // The caller learns of the failure through onError with this entry's
                            // index, and no load is attempted.
                            callBack.onError(adIndex, 10003, errorMsg);
                        }
                        //初始化失败
                        reportEvent(activity, "rade", obvaDexAd, adInfo, "10005", errorMsg, requestId, extraInfo);
                        trackEvent(adPlatformName, requestId, obvaDexAd, "rade", errorMsg);
                    }

                    @Override
                    public void initSuccess() {
                        // Marked ready before loading, so later loadAd calls take the direct
                        // branch and skip init.
                        AdConfig.getInstance().sdkInitialized = true;
                        AdConfig.onSdkInitialized();
                        if (adFrom == 11){
                            AdLogger.log(true,"Opt优量汇开屏广告没有初始化成功，然后调用展示的方法！");
                        }else if (adFrom == 12){
                            AdLogger.log(true,"Opt穿山甲开屏广告没有初始化成功，然后调用展示的方法！");
                        }else if (adFrom == 17){
                            AdLogger.log(true,"Opt快手开屏广告没有初始化成功，然后调用展示的方法！");
                        }
                        loadSplashAd(callBack);
                    }
                });
            }else {
                if (adFrom == 11){
                    AdLogger.log(true,"Opt优量汇开屏广告没有初始化成功，执行重新调用初始化方法！");
                }else if (adFrom == 12){
                    AdLogger.log(true,"Opt穿山甲开屏广告没有初始化成功，执行重新调用初始化方法！");
                }else if (adFrom == 17){
                    AdLogger.log(true,"Opt快手开屏广告没有初始化成功，执行重新调用初始化方法！");
                }
                // The SDK is already ready, so the request is sent at once.
                loadSplashAd(callBack);
            }
        } catch (Exception e) {
            // Any exception thrown synchronously inside the try, from clearing the view, starting
            // init or building the request, lands here and is reported with code 10002.
            e.printStackTrace();
            String errorMsg = e.getMessage();
            if (callBack != null) {
                callBack.onError(adIndex, 10002, errorMsg);
            }
            //执行异常
            reportEvent(activity, "rade", obvaDexAd, adInfo, "10002", errorMsg, requestId, extraInfo);
            trackEvent(adPlatformName,requestId, obvaDexAd,"rade",errorMsg);
        }
        // Runs on every path through loadAd, both after a normal return and after the catch above.
        trackEvent(adPlatformName,requestId, obvaDexAd,"radac","");
    }


    /**
     * Builds an AdRequest that uses the slot's position id as code id and takes the JSON payload,
     * container and skip view from obvaDexAd. It hands the request to ADSDK with a listener that
     * turns each SDK event into logs, reports and notifications.
     */
    private void loadSplashAd(final DnPreloadAdCallBack callBack) {
        // The one-element array from buildRequestJson is sent as its string form.
        String adRequest = buildRequestJson().toString();
        ADSDK.loadSplashAd(new AdRequest.Builder(activity)
                        .setCodeId(obvaDexAd.getPositionid())
                        .setAdData(adRequest)
                        .setAdContainer(obvaDexAd.getView())
                        .setSplashAdSkipView(obvaDexAd.getSkipView())
                        .build(),
                new SplashAdListener() {
                    @Override
                    public void onAdLoaded() {
                        if (adFrom == 11){
                            AdLogger.log(true,"Opt优量汇开屏广告 onAdLoaded");
                        }else if (adFrom == 12){
                            AdLogger.log(true,"Opt穿山甲开屏广告 onAdLoaded");
                        }else if (adFrom == 17){
                            AdLogger.log(true,"Opt快手开屏广告 onAdLoaded");
                        }
                        reportEvent(activity, "rads", obvaDexAd, adInfo, "", "", requestId, extraInfo);
                        trackEvent(adPlatformName, requestId, obvaDexAd, "rads", "");
                    }

                    @Override
                    public void onAdError(AdError adError) {
                        // Stays empty when the SDK passes a null AdError, so the logs and reports
                        // still get a string.
                        String errorMsg = "";
                        if (adError != null) {
                            errorMsg = adError.getErrorMessage();
                        }
                        if (adFrom == 11){
                            AdLogger.log(true,"Opt优量汇开屏广告 请求广告失败:" + errorMsg);
                        }else if (adFrom == 12){
                            AdLogger.log(true,"Opt穿山甲开屏广告 请求广告失败:" + errorMsg);
                        }else if (adFrom == 17){
                            AdLogger.log(true,"Opt快手开屏广告 请求广告失败:" + errorMsg);
                        }
                        // Setting adLoaded here stops the timeout runnable from reporting a second
                        // failure.
                        adLoaded = true;
                        // If onAdShow or a later callback already set adExposed, the error came
                        // after display and the splash listener is told. Otherwise the preload
                        // callback gets 10003 with adIndex.
                        if (adExposed){
                            notifyError(listener,errorMsg);
                            adExposed = false ;
                        }else {
                            if (callBack != null) {
                                callBack.onError(adIndex, 10003, errorMsg);
                            }
                        }
                        reportEvent(activity, "rade", obvaDexAd, adInfo,"10003", "" + errorMsg, requestId, extraInfo);
                        trackEvent(adPlatformName, requestId, obvaDexAd, "rade", errorMsg);
                    }

                    @Override
                    public void onAdStatus(int status, Object extra) {
                        if (adFrom == 11){
                            AdLogger.log(true,"Opt优量汇开屏广告 onAdStatus:" + status);
                        }else if (adFrom == 12){
                            AdLogger.log(true,"Opt穿山甲开屏广告 onAdStatus:" + status);
                        }else if (adFrom == 17){
                            AdLogger.log(true,"Opt快手开屏广告 onAdStatus:" + status);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        // Both flags are set before notifying, so any later error is routed to the
                        // splash listener.
                        adLoaded = true;
                        adExposed = true;
                        if (adFrom == 11){
                            AdLogger.log(true,"Opt优量汇开屏广告 onAdShow");
                            // notifyShowFrom receives the platform code as a string; other codes
                            // skip it but still reach notifyShow below.
                            notifyShowFrom("11",listener);
                        }else if (adFrom == 12){
                            AdLogger.log(true,"Opt穿山甲开屏广告 onAdShow");
                            notifyShowFrom("12",listener);
                        }else if (adFrom == 17){
                            AdLogger.log(true,"Opt快手开屏广告 onAdShow");
                            notifyShowFrom("17",listener);
                        }
                        notifyShow(listener);
                    }

                    @Override
                    public void onAdExposure() {
                        if (adFrom == 11){
                            AdLogger.log(true,"Opt优量汇开屏广告 onAdExposure");
                        }else if (adFrom == 12){
                            AdLogger.log(true,"Opt穿山甲开屏广告 onAdExposure");
                        }else if (adFrom == 17){
                            AdLogger.log(true,"Opt快手开屏广告 onAdExposure");
                        }
                        adLoaded = true;
                        adExposed = true;
                        reportEvent(activity, "exads", obvaDexAd, adInfo, "", "", requestId, extraInfo);
                        notifyExposed(listener);
                        // Sends the ids and price copied in the constructor; this passes 2, and
                        // the click handler passes 3 with the same fields.
                        reportAdStats(activity, aid, appId, codeId, positionId, requestId, price, "", 2);
                        trackEvent(adPlatformName, requestId, obvaDexAd, "exads","");
                    }

                    @Override
                    public void onAdDismissed() {
                        if (adFrom == 11){
                            AdLogger.log(true,"Opt优量汇开屏广告 onAdDismissed");
                        }else if (adFrom == 12){
                            AdLogger.log(true,"Opt穿山甲开屏广告 onAdDismissed");
                        }else if (adFrom == 17){
                            AdLogger.log(true,"Opt快手开屏广告 onAdDismissed");
                        }
                        // Only forwards the dismissal; the flags are left unchanged.
                        notifyDismissed(listener);
                    }

                    @Override
                    public void onAdClicked() {
                        if (adFrom == 11){
                            AdLogger.log(true,"Opt优量汇开屏广告 onAdClicked");
                        }else if (adFrom == 12){
                            AdLogger.log(true,"Opt穿山甲开屏广告 onAdClicked");
                        }else if (adFrom == 17){
                            AdLogger.log(true,"Opt快手开屏广告 onAdClicked");
                        }
                        //广告点击
                        adLoaded = true;
                        adExposed = true;
                        reportEvent(activity, "ckads", obvaDexAd, adInfo, "", "", requestId, extraInfo);
                        notifyClicked(listener);
                        reportAdStats(activity, aid, appId, codeId, positionId, requestId, price, "", 3);
                        trackEvent(adPlatformName, requestId, obvaDexAd, "ckads", "");
                    }
                });
        // On API 21 and above no timeout is scheduled here, so a load that never calls back
        // reports nothing from this class.
        if (Build.VERSION.SDK_INT < 21) {
            //系统版本小于21时，5秒内未加载则按失败处理
            AdLogger.log(true,"系统版本小于21");
            AdConfig.getInstance().mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked 5000 ms later on the main handler; if any of the four callbacks that
                    // set adLoaded has run by then, nothing is reported.
                    if (!adLoaded){
                        AdLogger.log(true,"Opt广点通 系统版本小于21，fail");
                        if (callBack != null) {
                            callBack.onError(adIndex, 10004, "广告请求超时!");
                        }
                        //超时回调
                        reportEvent(activity, "rade", obvaDexAd, adInfo, "10004", "广告请求超时!", requestId, extraInfo);
                        trackEvent(adPlatformName, requestId, obvaDexAd, "rade", "错误信息：广告请求超时!");
                    }
                }
            }, 5000L);
        }
    }

    /**
     * 组装请求参数
     *
     * @return 请求参数数组，出错时为null
     */
    @Override
    public JSONArray buildRequestJson() {
        try {
            JSONArray jsonArray = new JSONArray();
            // Holds appid, adId, adPlatform (the numeric adFrom), pkgName and requestId. A
            // JSONException from put is only printed, so the object may be only partly filled and
            // is still sent.
            JSONObject customData = new JSONObject();
            try {
                customData.put("appid", appId);
                customData.put("adId", positionId);
                customData.put("adPlatform", adFrom);
                customData.put("pkgName", AppUtil.getPackageName(activity));
                customData.put("requestId", requestId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            //请求参数对象
            jsonArray.put(customData);
            // On success the array holds exactly one object.
            return jsonArray;
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // Reached only when something outside the inner catch throws.
        return null;
    }

    /**
     * The index must be within adList, because adList.get(index) runs before any other field is
     * derived, and every later field comes from that entry.
     */
    public SplashAd2(Activity activity, ObvaDexAD obvaDexAd, ObvaDexAdNative.SplashListener listener,
                     List<NewAdInfo.DataBean> adList, int index, String requestId) {
        this.listener = listener;
        this.adList = adList;
        this.adIndex = index;
        this.activity = activity;
        this.obvaDexAd = obvaDexAd;
        this.requestId = requestId;
        adInfo = adList.get(index);
        // A null from getUnionInfo would throw here, before the remaining fields are set.
        appId = adInfo.getUnionInfo().getAppId();
        extraInfo = adInfo.getExtra_info();
        positionId = adInfo.getUnionInfo().getPositionId();
        aid = adInfo.getAid();
        price = adInfo.getPrice();
        // codeId comes from the ObvaDexAD slot, while positionId comes from the union info of the
        // chosen entry.
        codeId = obvaDexAd.getPositionid();
        adFrom = adInfo.getAd_from();
        // Only codes 11, 12 and 17 get a platform name; any other code leaves adPlatformName null,
        // and trackEvent then receives that null.
        if (adFrom == 11){
            adPlatformName = "Opt优量汇";
        }else if (adFrom == 12){
            adPlatformName = "Opt穿山甲";
        }else if (adFrom == 17){
            adPlatformName = "Opt快手";
        }
    }

}

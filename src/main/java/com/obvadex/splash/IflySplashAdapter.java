/*
 * Adapts an iFLY splash ad to the mediation layer's splash contract. loadSplash copies the
 * request's context and identifiers into fields, builds an IFLYSplashAd with an anonymous listener
 * and starts loading; showSplash later places the loaded ad in the view that obvaDexAd supplies.
 * SDK callbacks go three ways: the preload listener hears of load success or failure, the caller's
 * splash listener hears of exposure, click and dismissal, and reportEvent/reportUnion/reportAction
 * record each stage under codes such as "rads", "rade", "exads", "ckads" and "adskip". Those
 * callbacks read the fields loadSplash wrote, so loadSplash must run before showSplash, and a
 * second load overwrites them.
 */
package com.obvadex.splash;

import android.app.Activity;

import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnUnionSplashAdListener;
import com.obvadex.admediation.interfaces.DnUnionSplashPreloadListener;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.ad.config.AdConfig;
import com.shu.priory.IFLYAdSDK;
import com.shu.priory.IFLYSplashAd;
import com.shu.priory.config.AdError;
import com.shu.priory.listener.IFLYSplashListener;

public class IflySplashAdapter extends BaseSplashAd implements DnUnionSplashAdListener {

    public IFLYSplashAd splashAd;

    /**
     * Only one of the two listener fields is assigned per load, chosen by skip; the other keeps
     * whatever value it had before.
     */
    public ObvaDexAdNative.SplashListener splashListener;

    public ObvaDexAdNative.SplashADListener splashAdListener;

    /**
     * The identifier fields here and below are copied from adBean and obvaDexAd in loadSplash and
     * are only read later, by reportAction on exposure and click.
     */
    public String price;

    public String positionId;

    public Activity activity;

    public ObvaDexAD obvaDexAd;

    public NewAdInfo.DataBean adBean;

    public String adSource;

    public String aid;

    public String extraInfo;

    public String appId;

    public String obvaDexPositionId;

    @Override
    public void destroy() {
        if (splashAd != null) {
            // Only the reference is dropped; no teardown is called on the SDK object, and
            // showSplash does nothing until loadSplash runs again.
            splashAd = null;
        }
    }


    @Override
    public void loadSplash(Activity activity, NewAdInfo.DataBean adBean, ObvaDexAD obvaDexAd, Object codeId, String adSource, String skip, DnUnionSplashPreloadListener ttSplashAdListener) {
        // skip must be non-null. With "1", codeId is cast to SplashListener, otherwise to
        // SplashADListener; a codeId of the other type throws ClassCastException here, outside the
        // try and before any report.
        if (skip.equals("1")) {
            splashListener = (ObvaDexAdNative.SplashListener) codeId;
        } else {
            splashAdListener = (ObvaDexAdNative.SplashADListener) codeId;
        }
        this.adBean = adBean;
        this.activity = activity;
        this.obvaDexAd = obvaDexAd;
        this.adSource = adSource;
        extraInfo = adBean.getExtra_info();

        // adBean, its union info and obvaDexAd must be non-null. These reads sit outside the try,
        // so a failure here ends the call with no "rade" or "radac" report.
        appId = adBean.getUnionInfo().getAppId();
        positionId = adBean.getUnionInfo().getPositionId();
        aid = adBean.getAid();
        price = adBean.getPrice();
        obvaDexPositionId = obvaDexAd.getPositionid();
        AdLogger.log(true, "科大讯飞开屏广告 loadSplash");
        try {
            //创建开屏广告请求实例
            IFLYAdSDK.init(activity);
            // The SDK is given the union position id, not obvaDexPositionId.
            splashAd = new IFLYSplashAd(activity, positionId, new IFLYSplashListener() {
                @Override
                public void onAdLoaded() {
                    //广告请求有广告
                    AdLogger.log(true, "科大讯飞开屏广告 preload onADLoaded: ");
                    // With a null preload listener nobody is notified, but the success is still
                    // reported.
                    if (ttSplashAdListener != null) {
                        ttSplashAdListener.loadSuccess(7);
                    }
                    reportEvent(IflySplashAdapter.this.activity, "rads", IflySplashAdapter.this.obvaDexAd, IflySplashAdapter.this.adBean, "", "", IflySplashAdapter.this.adSource, extraInfo);
                    reportUnion("科大讯飞", IflySplashAdapter.this.adSource, IflySplashAdapter.this.obvaDexAd, "rads", "");
                }

                @Override
                public void onAdFailed(AdError adError) {
                    //广告请求失败
                    int code = 0;
                    String message = "";
                    if (adError != null) {
                        code = adError.getErrorCode();
                        message = adError.getMessage() + "";
                    }

                    AdLogger.log(true, "科大讯飞开屏广告 preload  onNoAD: errMsg:" + message + "errcode:" + code);
                    if (ttSplashAdListener != null) {
                        ttSplashAdListener.loadFail(message);
                    }
                    reportEvent(IflySplashAdapter.this.activity, "rade", IflySplashAdapter.this.obvaDexAd, IflySplashAdapter.this.adBean, code + "", message + "", IflySplashAdapter.this.adSource, extraInfo);
                    reportUnion("科大讯飞", IflySplashAdapter.this.adSource, IflySplashAdapter.this.obvaDexAd, "rade", "错误信息：" + message);
                }

                @Override
                public void onConfirm() {
                    //广告根据下载弹窗提示继续下载
                    AdLogger.log(true, "科大讯飞开屏广告 preload 开始下载");
                }

                @Override
                public void onCancel() {
                    //广告根据下载弹窗提示取消下载
                    AdLogger.log(true, "科大讯飞开屏广告 preload 取消下载");
                }

                @Override
                public void onAdExposure() {
                    //广告本身的曝光回调
                    AdLogger.log(true, "科大讯飞开屏广告 preload onAdPresent");
                    // skip is the captured loadSplash argument, so each callback routes to the
                    // same listener field that was chosen at load time.
                    if (skip.equals("1")) {
                        notifyExposure(splashListener);
                    } else {
                        notifyExposure(splashAdListener);
                    }
                    reportEvent(IflySplashAdapter.this.activity, "exads", IflySplashAdapter.this.obvaDexAd, IflySplashAdapter.this.adBean, "", "", IflySplashAdapter.this.adSource, extraInfo);
                    // reportAction gets the same arguments on exposure and click except the last,
                    // which is 2 here and 3 in onAdClick.
                    reportAction(IflySplashAdapter.this.activity, aid, appId, obvaDexPositionId, positionId, IflySplashAdapter.this.adSource, price, "", 2);
                    reportUnion("科大讯飞", IflySplashAdapter.this.adSource, IflySplashAdapter.this.obvaDexAd, "exads", "");
                }

                @Override
                public void onAdSkip() {
                    //广告被跳过回调
                    AdLogger.log(true, "科大讯飞开屏广告 preload onAdSkip");
                    if (skip.equals("1")) {
                        notifyDismiss(splashListener);
                    } else {
                        notifyDismiss(splashAdListener);
                    }
                    reportEvent(IflySplashAdapter.this.activity, "adskip", IflySplashAdapter.this.obvaDexAd, IflySplashAdapter.this.adBean, "", "", IflySplashAdapter.this.adSource, extraInfo);
                    reportUnion("科大讯飞", IflySplashAdapter.this.adSource, IflySplashAdapter.this.obvaDexAd, "adskip", "");
                }

                // A finished countdown dismisses the splash just as a skip does, but sends no
                // report.
                @Override
                public void onAdTimeOver() {
                    //广告显示完毕回调
                    AdLogger.log(true, "科大讯飞开屏广告 preload onAdTimeOver");
                    if (skip.equals("1")) {
                        notifyDismiss(splashListener);
                    } else {
                        notifyDismiss(splashAdListener);
                    }
                }

                @Override
                public void onAdClick() {
                    //广告点击回调
                    AdLogger.log(true, "科大讯飞开屏广告 preload onAdClicked");
                    if (skip.equals("1")) {
                        notifyClick(splashListener);
                    } else {
                        notifyClick(splashAdListener);
                    }
                    reportEvent(IflySplashAdapter.this.activity, "ckads", IflySplashAdapter.this.obvaDexAd, IflySplashAdapter.this.adBean, "", "", IflySplashAdapter.this.adSource, extraInfo);
                    reportAction(IflySplashAdapter.this.activity, aid, appId, obvaDexPositionId, positionId, IflySplashAdapter.this.adSource, price, "", 3);
                    reportUnion("科大讯飞", IflySplashAdapter.this.adSource, IflySplashAdapter.this.obvaDexAd, "ckads", "");
                }
            });
            // The oaid comes from the shared AdConfig instance at load time.
            splashAd.setParameter("oaid", AdConfig.getInstance().oaid);
            splashAd.setParameter("count_down", 5);
            splashAd.setParameter("debug_mode", true);
            // Results arrive only through the listener above; nothing is returned here.
            splashAd.loadAd();

        } catch (Throwable e) {
            e.printStackTrace();
            String msg = e.getMessage();
            if (ttSplashAdListener != null) {
                ttSplashAdListener.loadFail(msg);
            }
            reportEvent(activity, "rade", obvaDexAd, adBean, "10002", msg + "", adSource, extraInfo);
            reportUnion("科大讯飞", adSource, obvaDexAd, "rade", "错误信息：" + msg);
        }
        // "radac" is reported once the field reads succeed, whether loading started or threw,
        // right after loadAd returns.
        reportEvent(activity, "radac", obvaDexAd, adBean, "", "", adSource, extraInfo);
        reportUnion("科大讯飞", adSource, obvaDexAd, "radac", "");
    }


    @Override
    public void showSplash() {
        AdLogger.log(true, "优量汇开屏广告 preload showSplash");
        // splashAd is null before loading, after a load that threw, or after destroy. obvaDexAd is
        // always set before splashAd.
        if (splashAd != null) {
            // The ad is shown in the view of the obvaDexAd stored by the most recent load.
            splashAd.showAd(obvaDexAd.getView());
        }
    }

}

/*
 * Routes a splash-ad request to one of several source-specific adapters, chosen by the integer
 * returned from dataBean.getAd_from(). It forwards the adapter's result to the caller's
 * DnSplashAdListener. loadSplash creates the adapter and stores it in that source's field.
 * showSplash and destroySplash later reach that same instance through the same integer code. The
 * fields are the only state shared by the three methods, so loadSplash for a code must run before
 * showSplash or destroySplash can act on it; otherwise those calls only log or do nothing.
 */
package com.obvadex.splash;

import android.app.Activity;

import com.obvadex.ad.util.AdLogger;
import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnSplashAdListener;
import com.obvadex.admediation.interfaces.DnUnionSplashPreloadListener;
import com.obvadex.b.main.info.ObvaDexAD;

/**
 * Keeps one adapter field per ad source so that showSplash and destroySplash can reach the
 * instance that loadSplash created. The int codes used in all three switches (0, 1, 3, 5, 7, 11,
 * 12, 15, 16, 17, 18) must stay the same across the methods, or a loaded ad cannot be shown or
 * destroyed.
 */
public class SplashAdLoader {


    public UnionSplashAd2 directAd;//直客广告

    public BaiduSplashAdapter baiduAd;//百度广告

    public SplashPreloadAd csjAd;//穿山甲广告

    public UnionSplashAd gdtAd;//广点通广告

    public IflySplashAdapter kdxfAd;//科大讯飞广告

    /**
     * Codes 11, 12 and 17 all use SplashAdLoader3 but keep separate fields, so a load under one of
     * these codes does not replace the instance held for another.
     */
    public SplashAdLoader3 optGuangdiantongAd;//Opt广点通广告

    public SplashAdLoader3 optToutiaoAd;//Opt头条广告

    public KsSplashAdapter kuaishouAd;//快手广告

    public SplashAdLoader3 optKuaishouAd;//Opt快手广告

    /**
     * Set only by loadSplash under code 18 and cleared only by destroySplash(18).
     */
    public SigmobSplashAd sigmobAd;

    /**
     * Set only by loadSplash under code 15 and cleared only by destroySplash(15).
     */
    public JdSplashAd jdAd;

    /**
     * Written from the reqID that an adapter reports in loadSuccess, not from the ad_from code.
     * showSplash and destroySplash take their own int parameter and never read this field.
     */
    public int loadedAdType;

    /**
     * Returns right after starting the adapter's load; the outcome reaches listener later through
     * the adapter's callback. On success the caller gets the adapter's reqID. On failure it gets
     * this method's case code and the message.
     */
    public void loadSplash(Activity activity, NewAdInfo.DataBean dataBean, ObvaDexAD obvaDexAD, Object adObject, String appId, String posId, DnSplashAdListener listener) {
        // The switch has no default, so an ad_from value outside the listed codes (for example 2)
        // creates no adapter. The listener is then never called, and the caller gets no success or
        // failure for that request.
        switch (dataBean.getAd_from()) {
            case 0://直客
                AdLogger.log(true, "DnSplashAdNative联盟实现类 开始调用直客SDK开屏功能");
                // Each load assigns a fresh instance to the field. Any instance already held there
                // is replaced without its destroy being called, so destroySplash(0) afterwards
                // reaches only the newest one.
                directAd = new UnionSplashAd2();
                directAd.loadSplash(activity, dataBean, obvaDexAD, adObject, appId, posId, new DnUnionSplashPreloadListener() {
                    @Override
                    public void loadSuccess(int reqID) {
                        AdLogger.log(true, "DnSplashAdNative联盟实现类 直客 loadSplash loadSuccess: " + reqID);
                        // Records reqID before notifying listener, so a listener that reads
                        // loadedAdType inside its callback already sees the new value.
                        loadedAdType = reqID;
                        listener.loadSuccess(reqID);
                    }

                    @Override
                    public void loadFail(String msg) {
                        AdLogger.log(true, "DnSplashAdNative联盟实现类 直客 loadSplash loadFail: " + msg);
                        // The failure code is hard-coded to match this case (0 here, 1 for Baidu,
                        // and so on). A listener can therefore tell which source failed even
                        // though the adapter passes only a message.
                        listener.loadFail(0, msg);
                    }
                });
                break;
            case 1://百度
                AdLogger.log(true, "DnSplashAdNative联盟实现类 开始调用百度SDK开屏功能");
                // Same pattern as the direct case: build the adapter, keep it in baiduAd, and
                // forward success as reqID or failure as code 1.
                baiduAd = new BaiduSplashAdapter();
                baiduAd.loadSplash(activity, dataBean, obvaDexAD, adObject, appId, posId, new DnUnionSplashPreloadListener() {
                    @Override
                    public void loadSuccess(int reqID) {
                        AdLogger.log(true, "DnSplashAdNative联盟实现类 百度 loadSplash loadSuccess: " + reqID);
                        loadedAdType = reqID;
                        listener.loadSuccess(reqID);
                    }

                    @Override
                    public void loadFail(String msg) {
                        AdLogger.log(true, "DnSplashAdNative联盟实现类 百度 loadSplash loadFail: " + msg);
                        listener.loadFail(1, msg);
                    }
                });
                break;
            case 3://头条
                AdLogger.log(true, "DnSplashAdNative联盟实现类 开始调用头条SDK开屏功能");
                // The CSJ adapter is kept in csjAd, which showSplash and destroySplash reach under
                // code 3.
                csjAd = new SplashPreloadAd();
                csjAd.loadSplash(activity, dataBean, obvaDexAD, adObject, appId, posId, new DnUnionSplashPreloadListener() {
                    @Override
                    public void loadSuccess(int reqID) {
                        AdLogger.log(true, "DnSplashAdNative联盟实现类 CSJ loadSuccess: " + reqID);
                        loadedAdType = reqID;
                        listener.loadSuccess(reqID);
                    }

                    @Override
                    public void loadFail(String msg) {
                        AdLogger.log(true, "DnSplashAdNative联盟实现类 CSJ loadSplash loadFail: " + msg);
                        listener.loadFail(3, msg);
                    }
                });
                break;
            case 5://广点通
                AdLogger.log(true, "DnSplashAdNative联盟实现类 开始调用广点通SDK开屏功能");
                // Stored in gdtAd. Its failures are reported with code 5, the same code that shows
                // and destroys it.
                gdtAd = new UnionSplashAd();
                gdtAd.loadSplash(activity, dataBean, obvaDexAD, adObject, appId, posId, new DnUnionSplashPreloadListener() {
                    @Override
                    public void loadSuccess(int reqID) {
                        AdLogger.log(true, "DnSplashAdNative联盟实现类 GDT loadSplash loadSuccess: " + reqID);
                        loadedAdType = reqID;
                        listener.loadSuccess(reqID);
                    }

                    @Override
                    public void loadFail(String msg) {
                        AdLogger.log(true, "DnSplashAdNative联盟实现类 GDT loadSplash loadFail: " + msg);
                        listener.loadFail(5, msg);
                    }
                });
                break;
            case 7://科大讯飞
                AdLogger.log(true, "DnSplashAdNative联盟实现类 开始调用科大讯飞SDK开屏功能");
                // Code 7 ties IflySplashAdapter to the kdxfAd field in all three switches.
                kdxfAd = new IflySplashAdapter();
                kdxfAd.loadSplash(activity, dataBean, obvaDexAD, adObject, appId, posId, new DnUnionSplashPreloadListener() {
                    @Override
                    public void loadSuccess(int reqID) {
                        AdLogger.log(true, "DnSplashAdNative联盟实现类 KDXF loadSplash loadSuccess: " + reqID);
                        loadedAdType = reqID;
                        listener.loadSuccess(reqID);
                    }

                    @Override
                    public void loadFail(String msg) {
                        AdLogger.log(true, "DnSplashAdNative联盟实现类 KDXF loadSplash loadFail: " + msg);
                        listener.loadFail(7, msg);
                    }
                });
                break;
            case 11://Opt广点通
                AdLogger.log(true, "DnSplashAdNative联盟实现类 开始调用Opt广点通SDK开屏功能");
                // A new SplashAdLoader3 per load. It receives the same dataBean as the other
                // sources, which is how this type can serve several codes.
                optGuangdiantongAd = new SplashAdLoader3();
                optGuangdiantongAd.loadSplash(activity, dataBean, obvaDexAD, adObject, appId, posId, new DnUnionSplashPreloadListener() {
                    @Override
                    public void loadSuccess(int reqID) {
                        AdLogger.log(true, "DnSplashAdNative联盟实现类 OPT广点通 loadSplash loadSuccess: " + reqID);
                        loadedAdType = reqID;
                        listener.loadSuccess(reqID);
                    }

                    @Override
                    public void loadFail(String msg) {
                        AdLogger.log(true, "DnSplashAdNative联盟实现类 OPT广点通 loadSplash loadFail: " + msg);
                        listener.loadFail(11, msg);
                    }
                });
                break;
            case 12://Opt头条
                AdLogger.log(true, "DnSplashAdNative联盟实现类 开始调用Opt头条SDK开屏功能");
                // Same class as the code 11 case, held in optToutiaoAd and reported with failure
                // code 12.
                optToutiaoAd = new SplashAdLoader3();
                optToutiaoAd.loadSplash(activity, dataBean, obvaDexAD, adObject, appId, posId, new DnUnionSplashPreloadListener() {
                    @Override
                    public void loadSuccess(int reqID) {
                        AdLogger.log(true, "DnSplashAdNative联盟实现类 OPT头条 loadSplash loadSuccess: " + reqID);
                        loadedAdType = reqID;
                        listener.loadSuccess(reqID);
                    }

                    @Override
                    public void loadFail(String msg) {
                        AdLogger.log(true, "DnSplashAdNative联盟实现类 OPT头条 loadSplash loadFail: " + msg);
                        listener.loadFail(12, msg);
                    }
                });
                break;
            case 17://Opt快手
                AdLogger.log(true, "DnSplashAdNative联盟实现类 开始调用Opt快手SDK开屏功能");
                // Code 17 is listed before 16 here. Order inside a switch does not change which
                // case runs.
                optKuaishouAd = new SplashAdLoader3();
                optKuaishouAd.loadSplash(activity, dataBean, obvaDexAD, adObject, appId, posId, new DnUnionSplashPreloadListener() {
                    @Override
                    public void loadSuccess(int reqID) {
                        AdLogger.log(true, "DnSplashAdNative联盟实现类 OPT快手 loadSplash loadSuccess: " + reqID);
                        loadedAdType = reqID;
                        listener.loadSuccess(reqID);
                    }

                    @Override
                    public void loadFail(String msg) {
                        AdLogger.log(true, "DnSplashAdNative联盟实现类 OPT快手 loadSplash loadFail: " + msg);
                        listener.loadFail(17, msg);
                    }
                });
                break;
            case 16://快手
                AdLogger.log(true, "DnSplashAdNative联盟实现类 开始调用快手SDK开屏功能");
                // KsSplashAdapter under code 16, stored in kuaishouAd.
                kuaishouAd = new KsSplashAdapter();
                kuaishouAd.loadSplash(activity, dataBean, obvaDexAD, adObject, appId, posId, new DnUnionSplashPreloadListener() {
                    @Override
                    public void loadSuccess(int reqID) {
                        AdLogger.log(true, "DnSplashAdNative联盟实现类 快手 loadSplash loadSuccess: " + reqID);
                        loadedAdType = reqID;
                        listener.loadSuccess(reqID);
                    }

                    @Override
                    public void loadFail(String msg) {
                        AdLogger.log(true, "DnSplashAdNative联盟实现类 快手 loadSplash loadFail: " + msg);
                        listener.loadFail(16, msg);
                    }
                });
                break;
            case 18://SigMob广告
                AdLogger.log(true, "DnSplashAdNative联盟实现类 开始调用Sigmob SDK开屏功能");
                // Sigmob loads follow the same flow: field assignment, then an asynchronous result
                // through the anonymous listener.
                sigmobAd = new SigmobSplashAd();
                sigmobAd.loadSplash(activity, dataBean, obvaDexAD, adObject, appId, posId, new DnUnionSplashPreloadListener() {
                    @Override
                    public void loadSuccess(int reqID) {
                        AdLogger.log(true, "DnSplashAdNative联盟实现类 SigMob DnSplashAdNative loadSplash loadSuccess: " + reqID);
                        loadedAdType = reqID;
                        listener.loadSuccess(reqID);
                    }

                    @Override
                    public void loadFail(String msg) {
                        AdLogger.log(true, "DnSplashAdNative联盟实现类 SigMob DnSplashAdNative loadSplash loadFail: " + msg);
                        listener.loadFail(18, msg);
                    }
                });
                break;
            case 15://京东
                AdLogger.log(true, "DnSplashAdNative联盟实现类 开始调用京东SDK开屏功能");
                // Code 15 comes last in the switch but is matched like any other case value.
                jdAd = new JdSplashAd();
                jdAd.loadSplash(activity, dataBean, obvaDexAD, adObject, appId, posId, new DnUnionSplashPreloadListener() {
                    @Override
                    public void loadSuccess(int reqID) {
                        AdLogger.log(true, "DnSplashAdNative联盟实现类 京东 loadSplash loadSuccess: " + reqID);
                        loadedAdType = reqID;
                        listener.loadSuccess(reqID);
                    }

                    @Override
                    public void loadFail(String msg) {
                        AdLogger.log(true, "DnSplashAdNative联盟实现类 京东 loadSplash loadFail: " + msg);
                        listener.loadFail(15, msg);
                    }
                });
                break;
        }
    }

    /**
     * Takes the code as a parameter, which shadows the loadedAdType field inside this method. Only
     * the argument decides which adapter is shown. Each case logs first and then calls showSplash
     * on the stored instance if one exists.
     */
    public void showSplash(int loadedAdType) {
        switch (loadedAdType) {
            case 0://直客
                AdLogger.log(true, "DnSplashAdNative联盟实现类 showSplash 直客");
                // A null field means no load ran for this code, or destroySplash already cleared
                // it. For example, showSplash(0) after destroySplash(0) only writes the log line.
                if (directAd != null) {
                    directAd.showSplash();
                }
                break;
            case 1://百度
                AdLogger.log(true, "DnSplashAdNative联盟实现类 showSplash 百度");
                if (baiduAd != null) {
                    baiduAd.showSplash();
                }
                break;
            case 3://头条
                AdLogger.log(true, "DnSplashAdNative联盟实现类 showSplash 头条");
                if (csjAd != null) {
                    csjAd.showSplash();
                }
                break;
            case 5://广点通
                AdLogger.log(true, "DnSplashAdNative联盟实现类 showSplash 广点通");
                if (gdtAd != null) {
                    gdtAd.showSplash();
                }
                break;
            case 7://科大讯飞
                AdLogger.log(true, "DnSplashAdNative联盟实现类 showSplash 科大讯飞");
                if (kdxfAd != null) {
                    kdxfAd.showSplash();
                }
                break;
            case 11://Opt广点通
                AdLogger.log(true, "DnSplashAdNative联盟实现类 showSplash Opt广点通");
                if (optGuangdiantongAd != null) {
                    optGuangdiantongAd.showSplash();
                }
                break;
            case 12://Opt头条
                AdLogger.log(true, "DnSplashAdNative联盟实现类 showSplash Opt头条");
                if (optToutiaoAd != null) {
                    optToutiaoAd.showSplash();
                }
                break;
            case 17://Opt快手
                AdLogger.log(true, "DnSplashAdNative联盟实现类 showSplash Opt快手");
                if (optKuaishouAd != null) {
                    optKuaishouAd.showSplash();
                }
                break;
            case 16://快手
                AdLogger.log(true, "DnSplashAdNative联盟实现类 showSplash 快手");
                if (kuaishouAd != null) {
                    kuaishouAd.showSplash();
                }
                break;
            case 18://SigMob
                AdLogger.log(true, "DnSplashAdNative联盟实现类 showSplash sigmob");
                if (sigmobAd != null) {
                    sigmobAd.showSplash();
                }
                break;
            case 15://京东
                AdLogger.log(true, "DnSplashAdNative联盟实现类 showSplash 京东");
                if (jdAd != null) {
                    jdAd.showSplash();
                }
                break;
            // Unknown codes do nothing and write no log, unlike the listed cases.
            default:
                break;
        }
    }

    /**
     * Releases the adapter stored under the given code and clears its field. Unlike showSplash it
     * writes no log, and a code not listed, such as 2, leaves every field untouched.
     */
    public void destroySplash(int loadedAdType) {
        switch (loadedAdType) {
            case 0://直客
                if (directAd != null) {
                    directAd.destroy();
                    // Clearing the field makes a second destroySplash(0) a no-op. It also makes a
                    // later showSplash(0) skip the call until loadSplash(0) runs again.
                    directAd = null;
                }
                break;
            case 1://百度
                if(baiduAd  != null ){
                    baiduAd.destroy();
                    baiduAd = null;
                }
                break;
            case 3://头条
                if(csjAd  != null ){
                    csjAd.destroy();
                    csjAd = null;
                }
                break;
            case 5://广点通
                if(gdtAd  != null ){
                    gdtAd.destroy();
                    gdtAd = null;
                }
                break;
            case 7://科大讯飞
                if(kdxfAd != null ){
                    kdxfAd.destroy();
                    kdxfAd = null;
                }
                break;
            case 11://Opt广点通
                if(optGuangdiantongAd != null ){
                    // destroy runs on the instance before the field is cleared, so the adapter is
                    // reached while the reference still exists.
                    optGuangdiantongAd.destroy();
                    optGuangdiantongAd = null;
                }
                break;
            case 12://Opt头条
                if(optToutiaoAd != null ){
                    optToutiaoAd.destroy();
                    optToutiaoAd = null;
                }
                break;
            case 17://Opt快手
                if(optKuaishouAd != null ){
                    optKuaishouAd.destroy();
                    optKuaishouAd = null;
                }
                break;
            case 16://快手
                if(kuaishouAd  != null ){
                    kuaishouAd.destroy();
                    kuaishouAd = null;
                }
                break;
            case 18://SigMob广告
                // Only the adapter matching the code is destroyed. Adapters loaded under other
                // codes stay in their fields.
                if(sigmobAd != null){
                    sigmobAd.destroy();
                    sigmobAd = null;
                }
                break;
            case 15://京东
                if(jdAd != null){
                    // Code 15 resets jdAd the same way, ending the load, show and destroy cycle
                    // for the JD source.
                    jdAd.destroy();
                    jdAd = null;
                }
                break;
        }
    }

}

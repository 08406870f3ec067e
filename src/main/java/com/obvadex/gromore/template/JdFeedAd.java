/*
 * Wraps one JD feed template ad for the mediation layer. The constructor reads placement values
 * from one entry of the data list, and loadAd initializes the JD SDK, sizes the request and starts
 * a FeedAd load. The SDK then drives a listener that passes each stage to three places: the
 * preload callback for the load outcome, the template listener for the view and later events, and
 * the reporting and logging helpers inherited from BaseAdTemplate. The listener reads this
 * object's fields when each callback fires, so those fields must be set before loadAd runs. The
 * expected order is construct, loadAd, then destroy.
 */
package com.obvadex.gromore.template;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnPreloadAdCallBack;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.ad.config.AdConfig;
import com.obvadex.ad.util.AdLogger;
import com.jd.ad.sdk.JadYunSdk;
import com.jd.ad.sdk.JadYunSdkConfig;
import com.jd.ad.sdk.imp.JadListener;
import com.jd.ad.sdk.imp.feed.FeedAd;
import com.jd.ad.sdk.widget.JadCustomController;
import com.jd.ad.sdk.work.JadPlacementParams;

import java.util.ArrayList;
import java.util.List;

public class JdFeedAd extends BaseAdTemplate {
    public Activity activity;
    public ObvaDexAD ad;
    public ObvaDexAdNative.ObvaDexTemplateListener listener;
    public List<NewAdInfo.DataBean> dataList;
    /**
     * Index of this ad's entry in dataList; it is also passed back as the first argument of
     * callBack.onError.
     */
    public int position = 0;
    /**
     * Stays null until loadAd builds it, and remains null if an exception is thrown before it is
     * assigned.
     */
    public FeedAd feedAd;
    public NewAdInfo.DataBean dataBean;
    public String sourceId;
    public String aid;
    public String adPosId;
    public String appId;
    /**
     * Set from the entry's union info; used as the JD placement id and also passed to
     * reportAdAction.
     */
    public String positionId;
    public String extraInfo;
    public String price;

    public JdFeedAd(Activity activity, ObvaDexAD ad, ObvaDexAdNative
            .ObvaDexTemplateListener listener, List<NewAdInfo.DataBean> dataList, int position,
                    String sourceId) {
        this.listener = listener;
        this.dataList = dataList;
        this.position = position;
        this.activity = activity;
        this.ad = ad;
        this.sourceId = sourceId;
        // Position must be a valid index into dataList. Union info is read here, outside loadAd's
        // try, so a missing entry throws from the constructor.
        dataBean = dataList.get(position);
        extraInfo = dataBean.getExtra_info();
        positionId = dataBean.getUnionInfo().getPositionId();
        appId = dataBean.getUnionInfo().getAppId();
        aid = dataBean.getAid();
        price = dataBean.getPrice();
        // Unlike the other values, this comes from the ad request object rather than from the data
        // entry.
        adPosId = ad.getPositionid();
    }

    @Override
    public void loadAd(final DnPreloadAdCallBack callBack) {

        // Reported before SDK initialization, so it is sent even when the load fails straight away
        // inside the try.
        reportEvent(activity, "radac", ad, dataBean, "", "", sourceId, extraInfo);
        try {
            //京东SDK初始化
            JadYunSdk.init(activity.getApplication(), new JadYunSdkConfig.Builder()
                    .setAppId(appId)
                    .setEnableLog(true)
                    .build());
            // 自定义广告行为控制器
            if (!TextUtils.isEmpty(AdConfig.getInstance().oaid)) {
                // The controller reads the OAID from AdConfig each time the SDK asks, so later
                // changes to it are picked up; with an empty OAID no controller is installed.
                JadYunSdk.setCustomController(new JadCustomController() {
                    @Override
                    public String getOaid() {
                        return AdConfig.getInstance().oaid;
                    }
                });
            }
            // The cast truncates toward zero, so any fractional width is dropped.
            int width = (int) ad.getExpressViewWidth();
            double density = AdConfig.getInstance().density;
            // 高度由宽度和配置的比例换算
            int height = (int) (width / density);
            AdLogger.log(true, "width:" + width + "height:" + height);
            JadPlacementParams placementParams = new JadPlacementParams.Builder()
                    // 设置广告位ID
                    .setPlacementId(positionId)
                    // 设置请求广告的期望宽高
                    .setSize(width, height)
                    // 设置是否支持deeplink
                    .setSupportDeepLink(true)
                    // 是否隐藏广告，false表示不隐藏
                    .setCloseHide(false)
                    .build();
            // The anonymous listener holds on to callBack and is called back asynchronously after
            // loadAd returns.
            feedAd = new FeedAd(activity, placementParams, new JadListener() {
                @Override
                public void onAdLoadSuccess() {
                    AdLogger.log(true, "京东信息流模板广告 onAdLoadSuccess");
                }

                @Override
                public void onAdLoadFailed(int code, String msg) {
                    AdLogger.log(true, "京东信息流模板广告 加载失败：" + msg);
                    if (callBack != null) {
                        callBack.onError(position, code, msg);
                    }
                    reportEvent(activity, "rade", ad, dataBean, code + "", msg + "", sourceId, extraInfo);
                    logAdEvent("京东", sourceId, ad, "rade", msg);
                }

                @Override
                public void onAdRenderSuccess(View adView) {
                    //渲染成功后返回广告View，交给监听者展示
                    AdLogger.log(true, "京东信息流模板广告 onAdRenderSuccess");
                    if (callBack != null) {
                        // Render failure, unlike load failure, does not reach callBack.onError; it
                        // is reported only to the template listener.
                        callBack.onSuccess(15);
                    }
                    // The template listener takes a list, so the single rendered view is wrapped
                    // in one.
                    List<View> viewList = new ArrayList<>();
                    viewList.add(adView);
                    if (listener != null) {
                        listener.onADLoaded(viewList);
                    }
                    reportEvent(activity, "rads", ad, dataBean, "", "", sourceId, extraInfo);
                    logAdEvent("京东", sourceId, ad, "rads", "");
                }

                @Override
                public void onAdRenderFailed(int code, String msg) {
                    AdLogger.log(true, "京东信息流模板广告 onAdRenderFailed：" + msg);
                    notifyRenderFailed(msg, listener);
                    reportEvent(activity, "rade", ad, dataBean, code + "", msg + "", sourceId, extraInfo);
                    logAdEvent("京东", sourceId, ad, "rade", msg);
                }

                @Override
                public void onAdClicked() {
                    AdLogger.log(true, "京东信息流模板广告 onAdClicked");
                    notifyClicked(listener);
                    reportEvent(activity, "ckads", ad, dataBean, "", "", sourceId, extraInfo);
                    // Click and exposure send the same arguments to reportAdAction and differ only
                    // in the final code.
                    reportAdAction(activity, aid, appId, adPosId, positionId, sourceId, price, "", 3);
                    logAdEvent("京东", sourceId, ad, "ckads", "");
                }

                @Override
                public void onAdExposure() {
                    AdLogger.log(true, "京东信息流模板广告 onAdExposure");
                    reportEvent(activity, "exads", ad, dataBean, "", "", sourceId, extraInfo);
                    notifyExposed(listener);
                    reportAdAction(activity, aid, appId, adPosId, positionId, sourceId, price, "", 2);
                    logAdEvent("京东", sourceId, ad, "exads", "");
                }

                @Override
                public void onAdDismissed() {
                    //广告关闭的回调
                    AdLogger.log(true, "京东信息流模板广告 onAdDismissed");
                    notifyDismissed(listener);
                    reportEvent(activity, "adclose", ad, dataBean, "", "", sourceId, extraInfo);
                    logAdEvent("京东", sourceId, ad, "adclose", "");
                }
            });
            //开始加载广告
            feedAd.loadAd();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            // getMessage may be null, and the string concatenation below then passes the text
            // "null".
            String errorMsg = throwable.getMessage();
            if (callBack != null) {
                callBack.onError(position, 10002, errorMsg);
            }
            reportEvent(activity, "rade", ad, dataBean, "10002", errorMsg + "", sourceId, extraInfo);
            logAdEvent("京东", sourceId, ad, "rade", errorMsg);
        }
        // Runs whether or not the try block threw, after the request has been started or has
        // failed.
        logAdEvent("京东", sourceId, ad, "radac", "");
    }

    @Override
    public void destroy() {
        // The null check lets destroy run before loadAd, or after it failed before feedAd was
        // assigned.
        if (feedAd != null) {
            feedAd.destroy();
        }
    }
}

package app.ad.loader.impl;

import android.app.Activity;
import android.view.View;

import com.dn.sdk.bean.RequestInfo;
import com.dn.sdk.listener.IAdNewsFeedListener;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.start.ObvaDexAdManagerHolder;

import java.util.ArrayList;
import java.util.List;

import app.ad.event.AdEventReporter;
import app.ad.listener.AdStatusListener;
import app.ad.log.AdLogger;
import app.ad.sdk.feed.NewsFeedAd;

/**
 * Express (SDK-rendered) ads: the full-screen video and the news feed. Each load reports its
 * events through its own AdEventReporter; the caller's listener is optional.
 */
public class ExpressAdLoader {

    /**
     * Loads a full-screen video and shows it as soon as it is cached. needVolume is kept for the
     * SDKs that play sound; the ObvaDex SDK has no setting for it.
     */
    public void loadFullScreen(Activity activity, RequestInfo requestInfo, boolean needVolume, final AdStatusListener lsn) {
        final AdEventReporter reporter = new AdEventReporter(requestInfo);
        final ObvaDexAdNative adNative = ObvaDexAdManagerHolder.get().createObvaDexAdNative();
        adNative.onCreateFullScreenAd(activity, build(requestInfo, 1), new ObvaDexAdNative.FullSreenVideoListener() {
            @Override
            public void onVideoLoad() {
            }

            @Override
            public void onVideoCached() {
                adNative.showFullScreenAd();
            }

            @Override
            public void onAdShow() {
                reporter.onShow();
                reporter.onADExposure();
                if (lsn != null) {
                    lsn.onShow();
                }
            }

            @Override
            public void onAdClick() {
                reporter.onClick();
            }

            @Override
            public void onSkippedVideo() {
                AdLogger.log("sdkLog", "full-screen video skipped id: " + requestInfo.id);
            }

            @Override
            public void onVideoComplete() {
                reporter.reportComplete();
            }

            @Override
            public void onAdClose() {
                reporter.reportClose();
                if (lsn != null) {
                    lsn.onClose();
                }
            }

            @Override
            public void onError(int code, String msg) {
                AdLogger.log("sdkLog", " :" + code + " " + msg);
                reporter.onAdFailed();
                if (lsn != null) {
                    lsn.onError(msg);
                }
            }
        });
    }

    /**
     * Loads num feed ads. With a container in the request (template feed) the SDK puts the first
     * one into it; the listener, when given, gets them all.
     */
    public void loadNewsFeed(Activity activity, RequestInfo requestInfo, int num, final IAdNewsFeedListener lsn) {
        // Custom-render requests get self-rendered (native) ads instead.
        if (requestInfo.adType == com.dn.sdk.constant.AdType.NEWS_FEED_CUSTOM_RENDER) {
            new NativeAdLoader().loadNewsFeed(activity, requestInfo, num, lsn);
            return;
        }
        final AdEventReporter reporter = new AdEventReporter(requestInfo);
        ObvaDexAdManagerHolder.get().createObvaDexAdNative().onCreateTemplateAd(activity, build(requestInfo, num), new ObvaDexAdNative.ObvaDexTemplateListener() {
            @Override
            public void onADLoaded(List<View> views) {
                List<NewsFeedAd> ads = new ArrayList<>();
                for (View view : views) {
                    ads.add(new NewsFeedAd(view));
                }
                if (lsn != null) {
                    lsn.success(ads);
                }
            }

            @Override
            public void onAdError(String msg) {
                AdLogger.log("sdkLog", " :" + msg);
                reporter.onAdFailed();
                if (lsn != null) {
                    lsn.onError(msg);
                }
            }

            @Override
            public void onADExposure() {
                reporter.onADExposure();
            }

            @Override
            public void onADClicked() {
                reporter.onClick();
            }

            @Override
            public void onAdClose() {
                reporter.reportClose();
            }
        });
    }

    static ObvaDexAD build(RequestInfo requestInfo, int count) {
        return new ObvaDexAD.Builder()
                .setPositionid(requestInfo.id)
                .setExpressViewWidth(requestInfo.width)
                .setExpressViewHeight(requestInfo.height)
                .setView(requestInfo.container)
                .setAdCount(count)
                .build();
    }
}

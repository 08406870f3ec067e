/*
 * Turns ad lifecycle callbacks into named events, and writes each one both to AdLogger and to
 * StatisticsManager with the SDK, ad type, slot id and request id. The constructor gives the
 * RequestInfo a fresh request id before its first report, so every later event from the same
 * reporter carries that id. Exposure and click produce events, while failure and show produce
 * none. Close, completion and video progress are reported only when their report methods are
 * called directly.
 */
package app.ad.event;

import android.text.TextUtils;

import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.RequestInfo;
import com.dn.sdk.constant.AdType;
import com.dn.sdk.lib.SDKType;

import app.ad.cache.AdCacheManager;
import app.ad.log.AdLogger;
import app.sdk.stats.core.StatisticsManager;
import app.network.util.HashUtils;

public class AdEventReporter implements AdEventListener {


    public final SDKType sdkType;
    public final AdType adType;
    public final RequestInfo requestInfo;

    public AdEventReporter(RequestInfo requestInfo) {
        sdkType = requestInfo.getSdkType();
        this.adType = requestInfo.adType;
        // The request id is HashUtils.hash of the bytes of the app package name plus the current
        // milliseconds. A fixed fallback name replaces the package name when the app or its
        // package name is absent.
        requestInfo.requestId = HashUtils.hash(((AdLoadManager.getInstance().getApp() == null || TextUtils.isEmpty(AdLoadManager.getInstance().getApp().getPackageName()) ? "com.example.app" : AdLoadManager.getInstance().getApp().getPackageName()) + System.currentTimeMillis()).getBytes());
        this.requestInfo = requestInfo;
        // A preload request reports adLoading and anything else reports adActivity. This has to
        // come after the field assignments, because reportEvent reads sdkType, adType and
        // requestInfo from the fields.
        if (requestInfo.preLoad) {
            reportEvent("adLoading");
        } else {
            reportEvent("adActivity");
        }

        //开屏和激励视频的请求放入缓存
        if (requestInfo != null && (requestInfo.adType == AdType.SPLASH || requestInfo.adType == AdType.REWARD_VIDEO)) {
            AdCacheManager.getInstance().add(requestInfo);
        }
    }

    /**
     * Writes the event to the log and also passes it to the app's statistics (StatisticsManager,
     * where LoginNavigator's events go), with the same fields in both.
     */
    public final void reportEvent(String eventId) {

        AdLogger.log("sdkLog", eventId +
                " sdk: " +
                sdkType.DESCRIPTION +
                " ad: " +
                adType.DESCRIPTION +
                " id: " +
                requestInfo.id +
                " uniqueId: " +
                requestInfo.requestId);

        StatisticsManager.onEvent(eventId,
                sdkType.DESCRIPTION,
                adType.DESCRIPTION,
                requestInfo.id,
                requestInfo.requestId);

    }

    public void reportClose() {
        reportEvent("adClose");
    }

    public void reportVideoConduct() {
        reportEvent("video_conduct");
    }

    public void reportComplete() {
        reportEvent("adComplete");
    }

    @Override
    public void onAdFailed() {
    }

    @Override
    public void onADExposure() {
        reportEvent("adShow");
    }

    @Override
    public void onClick() {
        reportEvent("adClick");
    }

    @Override
    public void onShow() {

    }

}

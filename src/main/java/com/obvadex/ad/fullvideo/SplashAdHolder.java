/*
 * Wraps a splash ad from a mediation SDK, built by reflection in the constructor, and passes load,
 * show, small-window and query calls through to it. When the build fails and splashAd is null,
 * these calls do nothing or return a default. The load methods create a new requestId and report
 * request, success and failure events through ReportSender and AdLoadReporter. The listener
 * methods pass each callback to the caller's listener first, then report it. requestId is shared
 * state set by loading; preEcpm and adNetworkRitId are set by showAd, and reports sent earlier
 * carry their defaults.
 */
package com.obvadex.ad.fullvideo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdLoadInfo;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTNetworkRequestInfo;
import com.bytedance.msdk.api.splash.TTSplashAd;
import com.bytedance.msdk.api.splash.TTSplashAdListener;
import com.bytedance.msdk.api.splash.TTSplashAdLoadCallback;
import com.bytedance.msdk.api.splash.TTSplashMinWindowListener;
import com.obvadex.ad.config.AdConfig;
import com.obvadex.ads.http.ReportSender;
import com.obvadex.ads.init.SdkInitializer;
import com.obvadex.ads.listener.SplashAdListener2;
import com.obvadex.ads.listener.SplashAdLoadCallback;
import com.obvadex.ads.reflect.ReflectUtil;
import com.obvadex.mediation.report.AdLoadReporter;
import com.obvadex.ad.util.RequestIdGenerator;

import java.util.List;

public class SplashAdHolder {
    /**
     * Empty until a load method runs. Each load overwrites it, and the callbacks read the field
     * when they fire, so they report whichever id was generated last.
     */
    public String requestId = "";
    /**
     * Parameter types used to select the TTSplashAd constructor; the constructor always sets this
     * to defaultArgTypes, which match its (activity, codeId) arguments.
     */
    public Class[] argTypes = null;
    public Class[] defaultArgTypes = {Activity.class, String.class};

    public Activity activity;
    public String codeId;
    public TTSplashAd splashAd;
    public String adNetworkRitId = "";
    /**
     * Null until showAd copies the ad's value here; show, click, skip and dismiss reports send
     * whatever this holds at that moment.
     */
    public String preEcpm;

    public SplashAdHolder(Activity activity, String codeId) {
        this.activity = activity;
        this.codeId = codeId;
        // The SDK is initialized before the ad object is built by reflection.
        SdkInitializer.init(activity);
        this.argTypes = this.defaultArgTypes;
        try {
            this.splashAd = (TTSplashAd) ReflectUtil.newInstance(TTSplashAd.class, argTypes, activity, codeId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Bitmap getSplashBitmap() {
        if (splashAd != null) {
            return splashAd.getSplashBitMap();
        }
        return null;
    }

    public boolean hasPlatformPermission() {
        if (splashAd != null) {
            return splashAd.hasPlatFormPermission();
        }
        return false;
    }

    public void finishMinWindowAnimation() {
        if (splashAd != null) {
            splashAd.splashMinWindowAnimationFinish();
        }
    }

    public void setMinWindowListener(final TTSplashMinWindowListener listener) {
        if (splashAd != null) {
            splashAd.setMinWindowListener(listener);
        }
    }


    public List<AdLoadInfo> getAdLoadInfoList() {
        if (splashAd != null) {
            return splashAd.getAdLoadInfoList();
        }
        return null;
    }

    public String getAdNetworkRitId() {
        if (splashAd != null) {
            return splashAd.getAdNetworkRitId();
        }
        return "";
    }

    public int getAdNetworkPlatformId() {
        if (splashAd != null) {
            return splashAd.getAdNetworkPlatformId();
        }
        return 0;
    }

    public int[] getMinWindowSize() {
        if (splashAd != null) {
            return splashAd.getMinWindowSize();
        }
        return null;
    }

    /**
     * Reads the ad's current value, unlike the preEcpm field, which is only refreshed by showAd;
     * returns the string "100" when there is no ad.
     */
    public String getEcpm() {
        if (splashAd != null) {
            return splashAd.getPreEcpm();
        }
        return "100";
    }

    /**
     * 显示开屏小窗口
     */
    public boolean showWindow(Rect rect, final SplashAdListener2 adListener) {
        // The listener given to showWindowDirect forwards events and reports them, but it reports
        // no dismiss event and no stats, unlike setSplashListener. Its reports use the preEcpm and
        // adNetworkRitId left by an earlier showAd, or null and "" if there was none.
        if (splashAd != null) {
            return splashAd.showWindowDirect(rect, new TTSplashAdListener() {
                @Override
                public void onAdClicked() {
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                    ReportSender.reportEvent(activity, "ckads", codeId, adNetworkRitId, 1, requestId, "", "", preEcpm);

                }

                @Override
                public void onAdDismiss() {
                    if (adListener != null) {
                        adListener.onAdDismiss();
                    }

                }

                @Override
                public void onAdShow() {
                    if (adListener != null) {
                        adListener.onAdShow();
                    }
                    ReportSender.reportEvent(activity, "exads", codeId, adNetworkRitId, 1, requestId, "", "", preEcpm);

                }

                @Override
                public void onAdShowFail(AdError adError) {
                    if (adListener != null) {
                        adListener.onAdShowFail(adError);
                    }
                    ReportSender.reportEvent(activity, "rade", codeId, adNetworkRitId, 1, requestId, "", "", preEcpm);
                }

                @Override
                public void onAdSkip() {
                    if (adListener != null) {
                        adListener.onAdSkip();
                    }
                    ReportSender.reportEvent(activity, "adskip", codeId, adNetworkRitId, 1, requestId, "", "", preEcpm);

                }
            });
        }
        // Reached only when splashAd is null.
        return false;
    }

    public void destroyDelayed() {
        if (splashAd != null) {

            // Destruction is deferred by 5000 ms on the shared main handler instead of running
            // now; the runnable reads splashAd when it executes.
            final long cacheTimeDelay = 5000L;
            AdConfig.getInstance().mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    splashAd.destroy();
                }
            }, cacheTimeDelay);
        }
    }

    public void loadAdWithInfo(AdSlot adslot, TTNetworkRequestInfo networkRequestInfo, final SplashAdLoadCallback loadCallback, int i) {
        // A new id is made before any report, so the request event and every callback of this load
        // carry the same id.
        requestId = RequestIdGenerator.generate(activity);
        SdkInitializer.init(activity);

        // Both the stat and the "radfac" event are sent before the null check, so they go out even
        // when there is no ad and nothing is loaded.
        ReportSender.reportStat(activity, codeId, "", requestId, "", 1, 1);
        ReportSender.reportEvent(activity, "radfac", codeId, "", 1, requestId, "", "", "0");
        if (splashAd != null) {
            splashAd.loadAd(adslot, networkRequestInfo, new TTSplashAdLoadCallback() {
                @Override
                public void onAdLoadTimeout() {
                    if (loadCallback != null) {
                        loadCallback.onAdLoadTimeout();
                    }
                    // Load failures are reported as "radfe", on this path and in loadAd.
                    ReportSender.reportEvent(activity, "radfe", codeId, "", 1, requestId, "10004", "广告请求超时!", "");
                    AdLoadReporter.reportLoadFail(activity, splashAd, codeId, requestId, 1);
                }

                @Override
                public void onSplashAdLoadFail(AdError adError) {
                    if (loadCallback != null) {
                        loadCallback.onSplashAdLoadFail(adError);
                    }
                    // With a null adError the report carries code 0 and an empty message. A
                    // non-null error whose message is null becomes the text "null", because Java
                    // string concatenation renders null that way.
                    int errorCode = 0;
                    String errorMsg = "";
                    if (adError != null) {
                        errorCode = adError.code;
                        errorMsg += adError.message;
                    }

                    ReportSender.reportEvent(activity, "radfe", codeId, "", 1, requestId, errorCode + "", errorMsg, "0");
                    AdLoadReporter.reportLoadFail(activity, splashAd, codeId, requestId, 1);

                }

                @Override
                public void onSplashAdLoadSuccess() {
                    if (loadCallback != null) {
                        loadCallback.onSplashAdLoadSuccess();
                    }
                    ReportSender.reportEvent(activity, "radfs", codeId, "", 1, requestId, "", "", "0");
                    // adNetworkRitId is only assigned in showAd, so this success report passes ""
                    // unless an earlier showAd ran on this holder.
                    AdLoadReporter.reportLoadSuccess(activity, splashAd, codeId, adNetworkRitId, requestId, 1);

                }
            }, i);
        }

    }

    /**
     * Unlike loadAdWithInfo, this does not call SdkInitializer.init again and sends no reportStat;
     * it relies on the constructor's init.
     */
    public void loadAd(AdSlot adslot, final SplashAdLoadCallback loadCallback, int i) {
        requestId = RequestIdGenerator.generate(activity);

        // The request event goes out before the null check, so it is reported even when no load
        // can follow.
        ReportSender.reportEvent(activity, "radfac", codeId, "", 1, requestId, "", "", "");
        if (splashAd != null) {
            splashAd.loadAd(adslot, new TTSplashAdLoadCallback() {
                /**
                 * 广告加载超时
                 */
                @Override
                public void onAdLoadTimeout() {
                    if (loadCallback != null) {
                        loadCallback.onAdLoadTimeout();
                    }
                    ReportSender.reportEvent(activity, "radfe", codeId, "", 1, requestId, "10004", "广告请求超时!", "0");
                    AdLoadReporter.reportLoadFail(activity, splashAd, codeId, requestId, 1);
                }

                /**
                 * 广告加载失败。
                 */
                @Override
                public void onSplashAdLoadFail(AdError adError) {
                    if (loadCallback != null) {
                        loadCallback.onSplashAdLoadFail(adError);
                    }
                    int errorCode = 0;
                    String errorMsg = "";
                    if (adError != null) {
                        errorCode = adError.code;
                        errorMsg += adError.message;
                    }

                    // Failure reports here send an empty ecpm, while the timeout path above sends
                    // "0".
                    ReportSender.reportEvent(activity, "radfe", codeId, "", 1, requestId, errorCode + "", errorMsg, "");
                    AdLoadReporter.reportLoadFail(activity, splashAd, codeId, requestId, 1);

                }

                /**
                 * 加载广告素材成功。
                 */
                @Override
                public void onSplashAdLoadSuccess() {
                    // The success event is reported before the caller's callback runs, the reverse
                    // of the order in loadAdWithInfo.
                    ReportSender.reportEvent(activity, "radfs", codeId, "", 1, requestId, "", "", "0");
                    if (loadCallback != null) {
                        loadCallback.onSplashAdLoadSuccess();
                    }
                    AdLoadReporter.reportLoadSuccess(activity, splashAd, codeId, adNetworkRitId, requestId, 1);

                }
            }, i);
        }

    }

    /**
     * The listener is built around this holder's fields and installed on the ad, so its reports
     * use requestId, preEcpm and adNetworkRitId as they are when each event fires. Nothing is
     * installed when splashAd is null.
     */
    public void setSplashListener(final SplashAdListener2 adListener2) {
        //设置开屏广告的交互监听，通知媒体广告事件
        TTSplashAdListener ttSplashAdListener = new TTSplashAdListener() {
            /**
             * 开屏广告点击
             */
            @Override
            public void onAdClicked() {
                if (adListener2 != null) {
                    adListener2.onAdClicked();
                }
                ReportSender.reportEvent(activity, "ckads", codeId, adNetworkRitId, 1, requestId, "", "", preEcpm);
                // Besides the event, a stat is recorded for clicks. Show and show-fail below
                // record stats too, each with its own fixed type number; skip and dismiss record
                // only an event.
                ReportSender.reportStat(activity, codeId, adNetworkRitId, requestId, preEcpm, 3, 1);
            }

            /**
             * 开屏广告展示
             */
            @Override
            public void onAdShow() {
                if (adListener2 != null) {
                    adListener2.onAdShow();
                }
                ReportSender.reportEvent(activity, "exads", codeId, adNetworkRitId, 1, requestId, "", "", preEcpm);
                // Each show is reported three ways: the event, AdLoadReporter's show record, and a
                // stat.
                AdLoadReporter.reportShow(activity, splashAd, codeId, adNetworkRitId, preEcpm, requestId, 1);
                ReportSender.reportStat(activity, codeId, adNetworkRitId, requestId, preEcpm, 2, 1);
            }

            /**
             * 开屏广告展示失败
             */
            @Override
            public void onAdShowFail(AdError adError) {
                if (adListener2 != null) {
                    adListener2.onAdShowFail(adError);
                }
                ReportSender.reportStat(activity, codeId, adNetworkRitId, requestId, preEcpm, 5, 1);
                ReportSender.reportEvent(activity, "rade", codeId, adNetworkRitId, 1, requestId, "", "", preEcpm);
            }

            /**
             * 开屏广告跳过
             */
            @Override
            public void onAdSkip() {
                if (adListener2 != null) {
                    adListener2.onAdSkip();
                }
                ReportSender.reportEvent(activity, "adskip", codeId, adNetworkRitId, 1, requestId, "", "", preEcpm);
            }

            /**
             * 开屏广告结束
             */
            @Override
            public void onAdDismiss() {
                if (adListener2 != null) {
                    adListener2.onAdDismiss();
                }
                // Dismissal is reported as "adclose", which the showWindow listener never sends.
                ReportSender.reportEvent(activity, "adclose", codeId, adNetworkRitId, 1, requestId, "", "", preEcpm);
            }
        };

        if (splashAd != null) {
            splashAd.setTTAdSplashListener(ttSplashAdListener);
        }
    }

    public void showAd(ViewGroup container) {
        if (splashAd != null) {
            // preEcpm and adNetworkRitId are captured right after the show call, so callbacks that
            // fire later report them. Any callback fired during showAd itself would still see the
            // previous values.
            splashAd.showAd(container);
            preEcpm = splashAd.getPreEcpm();
            adNetworkRitId = splashAd.getAdNetworkRitId();
        }
    }
}

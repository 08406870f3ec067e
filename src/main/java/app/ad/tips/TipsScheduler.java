/*
 * Schedules a translucent tips screen to open over ad activities after a delay, and lets callers
 * cancel it. A screen is scheduled only when the activity is a recognised ad page and the two
 * download switches in DownloadTipsConfig.DownloadTipsStore have the right values. A single shared
 * Runnable is posted to a main-thread Handler, so scheduling, cancelling and the launch all act on
 * that one object. The delay and auto-close times are static; they are set in seconds but stored
 * in milliseconds.
 */
package app.ad.tips;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.dn.sdk.downloadtips.TranslucentActivity;
import com.obvadex.zkad.ad.rewardvideo.ZKRewardVideoActivity;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;

public class TipsScheduler {

    /**
     * 显示提示框的延迟时间
     */
    public static int showDelayMs = 4000;

    /**
     * 自动关闭的时间
     */
    public static int closeTimeMs = 3000;


    /**
     * This is created once and then reused. Later schedule calls post the same launcher, which
     * is pointed at the activity of the latest schedule call.
     */
    public static TranslucentLauncher pendingLauncher;

    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static int getCloseTime() {
        return closeTimeMs;
    }

    /**
     * 设置广告提示框出现的时间
     *
     * @param second 秒
     */
    public static void setShowDelay(int second) {
        // Seconds are stored as milliseconds, so 4 gives the default of 4000.
        TipsScheduler.showDelayMs = second * 1000;
    }

    /**
     * 是否是 com.qq.e.ads 的广告页面
     */
    public static boolean isPortraitAd(Activity activity) {
        return (activity instanceof PortraitADActivity)
                || (activity instanceof RewardvideoPortraitADActivity)
                || (activity instanceof RewardvideoLandscapeADActivity);
    }

    public static boolean isAdActivity(Activity activity) {
        // isLegacyAdActivity always returns false, so only the com.qq.e.ads pages and
        // ZKRewardVideoActivity count.
        return isLegacyAdActivity(activity)
                || isPortraitAd(activity)
                || isRewardVideoActivity(activity);
    }

    public static boolean isLegacyAdActivity(Activity activity) {
        return false;
    }

    public static boolean isRewardVideoActivity(Activity activity) {
        return activity instanceof ZKRewardVideoActivity;
    }


    /**
     * 安排一个提示框
     */
    public static void scheduleSplashTips(final Activity activity) {

        if (activity == null) {
            return;
        }

        if (!TipsScheduler.isSplashTipsEligible(activity)) {
            return;
        }

        // Posting the same Runnable again while one is still pending queues a second run. Both
        // runs launch with whichever activity was assigned last.
        if (pendingLauncher == null) {
            pendingLauncher = new TranslucentLauncher(activity);
        }
        pendingLauncher.activity = activity;

        mainHandler.postDelayed(pendingLauncher, showDelayMs);

    }


    public static void cancelTips() {
        if (mainHandler != null && pendingLauncher != null) {
            // removeCallbacks drops every pending post of the launcher at once, including repeats
            // from several schedule calls.
            mainHandler.removeCallbacks(pendingLauncher);
        }
    }

    public static void scheduleRewardTips(final Activity activity) {

        if (activity == null) {
            return;
        }

        if (!TipsScheduler.isRewardTipsEligible(activity)) {
            return;
        }


        if (pendingLauncher == null) {
            pendingLauncher = new TranslucentLauncher(activity);
        }
        pendingLauncher.activity = activity;

        mainHandler.postDelayed(pendingLauncher, showDelayMs);

    }

    /**
     * 设置提示框自动关闭的时间
     *
     * @param second 秒
     */
    public static void setCloseTime(int second) {
        TipsScheduler.closeTimeMs = second * 1000;
    }


    public static class TranslucentLauncher implements Runnable {

        public Activity activity;

        public TranslucentLauncher(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            Intent intent = new Intent(activity, TranslucentActivity.class);
            // close_time is passed in milliseconds, 3000 by default, not in seconds.
            intent.putExtra("close_time", TipsScheduler.getCloseTime());
            activity.startActivity(intent);
        }
    }

    /**
     * 是否符合条件
     * <p>
     * 在广告后的提示框 两者只能人有其一
     */
    public static boolean isSplashTipsEligible(Activity activity) {

        // Splash tips need the mid switch off and the end switch on, which is the reverse of
        // isRewardTipsEligible. So at most one of the two can hold for a given activity, and when
        // both switches have the same value, neither holds.
        return TipsScheduler.isAdActivity(activity)
                && !DownloadTipsConfig.DownloadTipsStore.isMidDownloadSwitch()
                && DownloadTipsConfig.DownloadTipsStore.isEndDownloadSwitch();
    }


    public static boolean isRewardTipsEligible(Activity activity) {

        return TipsScheduler.isAdActivity(activity)
                && DownloadTipsConfig.DownloadTipsStore.isMidDownloadSwitch()
                && !DownloadTipsConfig.DownloadTipsStore.isEndDownloadSwitch();
    }
}

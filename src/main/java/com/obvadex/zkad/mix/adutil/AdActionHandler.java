/*
 * Routes a tapped ad to an Android intent chosen by the ad's numeric action code. Landing pages
 * open in ZKWebViewActivity, and deeplinks fire ACTION_VIEW intents with fallbacks. Download ads
 * either go to a store link or start ZkDownLoadService; two other codes open the browser or the
 * dialer. handleAction is the entry point, and handleDeeplink, handleDownload, openDeeplink and
 * openUri chain so that a failed launch falls through to the next option. The
 * ZkDownLoadDialogListener hears cancel() when the flow leaves for an external app or the user
 * declines, and sure() only from the confirm dialog.
 */
package com.obvadex.zkad.mix.adutil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.obvadex.zkad.ad.view.ZKWebViewActivity;
import com.obvadex.zkad.bean.FileBean;
import com.obvadex.zkad.bean.ZKAdBean;
import com.obvadex.zkad.global.ZkGlobal;
import com.obvadex.zkad.listener.ZkConfirmDialogListener;
import com.obvadex.zkad.listener.ZkDownLoadDialogListener;
import com.obvadex.zkad.mix.dialog.AdConfirmDialog;
import com.obvadex.zkad.nomixutils.ZkLogUtils;
import com.obvadex.zkad.service.ZkDownLoadService;

import java.util.ArrayList;

/**
 * Holds no fields, so the shared instance from getInstance carries no state between calls; the
 * public constructor still allows separate instances.
 */
public class AdActionHandler {

    public AdActionHandler() {
    }

    /**
     * INSTANCE is created when this holder class is first initialized, which by Java's
     * class-initialization rules happens on first access rather than when AdActionHandler loads.
     */
    public static class SingletonHolder {
        public static final AdActionHandler INSTANCE = new AdActionHandler();

        public static AdActionHandler getInstance() {
            return INSTANCE;
        }
    }

    public static AdActionHandler getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Action 1 opens the landing page, or the deeplink when one is set. Action 2 is a download ad,
     * and action 3 requires a deeplink. Action 4 opens target_url in an external browser, and
     * action 7 dials target_url as a phone number. Any other code does nothing, and a null bean is
     * only logged. Example: action 2 with no deeplink and app_store_link_pro set cancels the
     * listener and opens the store link instead of downloading.
     */
    public void handleAction(final Activity activity, final ZKAdBean zkAdBean, final ZkDownLoadDialogListener dialogListener) {
        if (null == zkAdBean) {
            ZkLogUtils.d(true, "zkAdBean is null");
            return;
        }

        int zkAction = zkAdBean.getAction();
        String url = zkAdBean.getTarget_url();
        String deepLinUrl = zkAdBean.getDeeplink_url();
        String markLinkUrl = zkAdBean.getApp_store_link_pro();
        String commMarkLinUrl = zkAdBean.getApp_store_link();
        ZkLogUtils.d(true, "直客SDK markLinkUrl:" + markLinkUrl);
        ZkLogUtils.d(true, "直客SDK commMarkLinUrl:" + commMarkLinUrl);

        // target_url doubles as the landing page: openDeeplink falls back to it when the deeplink
        // launch fails.
        if (zkAction == 1) {
            // 如果deepLinUrl为空,则打开web页
            if (TextUtils.isEmpty(deepLinUrl)) {
                ZkLogUtils.d(true, "直客SDK action为1且为落地页跳转广告");
                openWebView(activity, url);
            } else {
                ZkLogUtils.d(true, "直客SDK action为1且deeplink广告");
                openDeeplink(activity, url, deepLinUrl);
            }
        } else if (zkAction == 2) {
            // 下载安装类型广告
            ZkLogUtils.d(true, "直客SDK action为2且为下载广告类");
            // Priority for action 2 is the deeplink first, then app_store_link_pro, then a direct
            // download; app_store_link is only passed on as openUri's fallback.
            if (TextUtils.isEmpty(deepLinUrl)) {
                ZkLogUtils.d(true, "直客SDK action为2且deeplinkUrl地址为空");
                if (TextUtils.isEmpty(markLinkUrl)) {
                    ZkLogUtils.d(true, "直客SDK action为2且markLinkUrl地址为空");
                    handleDownload(activity, zkAdBean, dialogListener);
                } else {
                    ZkLogUtils.d(true, "直客SDK action为2且markLinkUrl地址不为空 跳转到Mark应用商店");
                    // Cancelled because no in-app download follows on this branch.
                    dialogListener.cancel();
                    openUri(activity, markLinkUrl, commMarkLinUrl);
                }
            } else {
                ZkLogUtils.d(true, "直客SDK action为2且deeplinkUrl地址不为空，执行跳转");
                handleDeeplink(activity, zkAdBean, dialogListener);
            }
        } else if (zkAction == 3) {
            // Unlike action 1, an empty deeplink here gets no landing-page fallback; it is only
            // logged as an error.
            if (!TextUtils.isEmpty(deepLinUrl)) {
                ZkLogUtils.d(true, "直客SDK action为3且为deepLink广告");
                openDeeplink(activity, url, deepLinUrl);
            } else {
                ZkLogUtils.e("直客SDK 广告跳转的Deeplink的地址是空地址！");
            }
        } else if (zkAction == 4) {
            openBrowser(activity, url);
        } else if (zkAction == 7) {
            openDialer(activity, url);
        }
    }

    /**
     * If startActivity throws (for example ActivityNotFoundException when no installed app handles
     * the link), the method falls back. It opens the store link when app_store_link is non-empty;
     * otherwise it calls handleDownload, which may still show the confirm dialog that reports sure
     * or cancel.
     */
    private void handleDeeplink(Activity activity, ZKAdBean zkAdBean, ZkDownLoadDialogListener dialogsListener) {
        Uri deeplinkUri = Uri.parse(zkAdBean.getDeeplink_url());
        if (null != deeplinkUri) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, deeplinkUri);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                // Called after startActivity so that, when the launch throws, the listener is left
                // untouched for the fallback path.
                dialogsListener.cancel();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                // The check uses the plain app_store_link, but openUri below still prefers
                // app_store_link_pro when that is non-empty.
                String app_store_link = zkAdBean.getApp_store_link();
                if (TextUtils.isEmpty(app_store_link)) {
                    ZkLogUtils.d(true, "直客SDK deepLink跳转app失败 应用市场mark去下载");
                    handleDownload(activity, zkAdBean, dialogsListener);
                } else {
                    ZkLogUtils.d(true, "直客SDK deepLink跳转app失败 重新执行直接下载");
                    dialogsListener.cancel();
                    openUri(activity, zkAdBean.getApp_store_link_pro(), app_store_link);
                }

            }
        } else {
            ZkLogUtils.d(true, "直客SDK deepLink Uri为空 重新执行直接下载");
            handleDownload(activity, zkAdBean, dialogsListener);
        }
    }

    /**
     * Opens markLinkUrl when non-empty, otherwise commMarkLinUrl. If the first launch throws, it
     * retries once with commMarkLinUrl.
     */
    private void openUri(Activity activity, String markLinkUrl, String commMarkLinUrl) {
        Uri deeplinkUri;
        if (!TextUtils.isEmpty(markLinkUrl)) {
            deeplinkUri = Uri.parse(markLinkUrl);
        } else {
            deeplinkUri = Uri.parse(commMarkLinUrl);
        }
        if (null != deeplinkUri) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, deeplinkUri);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                Uri uri = Uri.parse(commMarkLinUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Shows a non-cancelable AdConfirmDialog whose text depends on the network type. On confirm it
     * builds the same FileBean as handleDownload's direct path, starts ZkDownLoadService, calls
     * listener.sure(), shows the start toast and fires the download-start trackers. On decline it
     * only calls listener.cancel().
     */
    public void showDownloadDialog(Activity activity, final ZKAdBean zkAd, final ZkDownLoadDialogListener listener) {
        // 按网络类型选择提示文案
        String netType;
        // Network codes map as follows: 1 to the Wi-Fi text, 2 or 5 to the 4G text, 3 or 4 to the
        // 3G text, and any other value to netTypeYD.
        int networkType = DeviceUtils.getNetworkType(activity);
        if (networkType == 1) {
            netType = ZkGlobal.getInstance().netTypeWifi;
        } else if (networkType == 2 || networkType == 5) {
            netType = ZkGlobal.getInstance().netType4G;
        } else if (networkType == 3 || networkType == 4) {
            netType = ZkGlobal.getInstance().netType3G;
        } else {
            netType = ZkGlobal.getInstance().netTypeYD;
        }
        Dialog adConfirmDialog = new AdConfirmDialog(activity, netType, new ZkConfirmDialogListener() {
            @Override
            public void sure() {
                // The FileBean takes target_url as the download URL, the file name plus .apk, the
                // app bundle with its hashCode as an int id, the end trackers, and the md5 plus
                // .apk. A null bundle throws at hashCode, and the tracker lists must really be
                // ArrayList instances or the casts throw ClassCastException.
                FileBean fileBean = new FileBean(zkAd.getTarget_url(),
                        zkAd.getDownload_file_name() + ".apk",
                        zkAd.getDownload_app_bundle(),
                        zkAd.getDownload_app_bundle().hashCode(),
                        (ArrayList<String>) zkAd.getDownload_end_trackers(),
                        zkAd.getDownload_app_md5() + ".apk");
                ZkDownLoadService.startZkService(activity, fileBean);
                listener.sure();

                showStartToast(activity);

                ArrayList<String> trackList = (ArrayList<String>) zkAd.getDownload_start_trackers();
                TrackUtils.track("4", "DownLoadStart", trackList);
            }

            @Override
            public void no() {
                listener.cancel();
            }
        });
        // Back presses and outside taps do not dismiss the dialog, so leaving it goes through the
        // dialog's own buttons.
        adConfirmDialog.setCancelable(false);
        adConfirmDialog.show();
    }

    /**
     * download_tip 1 asks first through showDownloadDialog, and any other value starts the
     * download at once. On the direct path the listener is neither confirmed nor cancelled. The
     * start trackers are fired inside try/catch, so a tracking failure cannot escape after the
     * service has already been started.
     */
    private void handleDownload(Activity activity, final ZKAdBean zkAd, final ZkDownLoadDialogListener listener) {
        int downloadTip = zkAd.getDownload_tip();
        // 需要下载提示时先弹出确认框，否则直接下载
        if (downloadTip == 1) {
            showDownloadDialog(activity, zkAd, listener);
        } else {
            String downloadFileName = zkAd.getDownload_file_name();
            String downloadAppBundle = zkAd.getDownload_app_bundle();
            String downloadAppMd5 = zkAd.getDownload_app_md5();
            String fileUrl = zkAd.getTarget_url();
            ArrayList<String> trackList = (ArrayList<String>) zkAd.getDownload_start_trackers();

            FileBean fileBean = new FileBean(fileUrl,
                    downloadFileName + ".apk",
                    downloadAppBundle,
                    downloadAppBundle.hashCode(),
                    (ArrayList<String>) zkAd.getDownload_end_trackers(),
                    downloadAppMd5 + ".apk");
            ZkDownLoadService.startZkService(activity, fileBean);

            showStartToast(activity);

            try {
                TrackUtils.track("4", "DownLoadStart", trackList);

            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    //  直客的WebViewActivity
    public void openWebView(Activity activity, String url) {
        Intent intent = new Intent(activity, ZKWebViewActivity.class);
        intent.putExtra("obvaDexUrl", url);
        // SINGLE_TOP reuses the web activity if it is already on top instead of stacking a second
        // copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    //  浏览器跳转的Intent
    public void openBrowser(Activity activity, String targetUrl) {
        // Implicit ACTION_VIEW with no flags and no try/catch, so an ActivityNotFoundException for
        // a URL nothing can open reaches handleAction's caller.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(targetUrl);
        intent.setData(content_url);
        activity.startActivity(intent);
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest value. Example: 301px at density 2.0
     * gives 150.5 + 0.5 = 151.0, which becomes 151.
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    // deeplink跳转失败时打开落地页
    private void openDeeplink(Activity activity, String url, String deepLinUrl) {
        // Used by actions 1 and 3; url is only read on the fallback path.
        Uri deeplinkUri = Uri.parse(deepLinUrl);
        if (null != deeplinkUri) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, deeplinkUri);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                ZkLogUtils.d(true, "直客SDK deepLink跳转app失败 重新执行跳转落地页");
                openWebView(activity, url);
            }
        } else {
            ZkLogUtils.d(true, "直客SDK deepLink Uri为空 重新执行跳转落地页");
            openWebView(activity, url);
        }
    }

    public void openDialer(Activity activity, String phoneNum) {
        // ACTION_DIAL only prefills the dialer and places no call, so no call permission is
        // needed; the number is appended after "tel:" as given.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        activity.startActivity(intent);
    }

    /**
     * Example: 16dp at density 2.75 gives 44.0 + 0.5 = 44.5, which truncates to 44.
     */
    public int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public boolean isActivityUnavailable(Activity activity) {
        // isDestroyed exists only from API 17, so older devices check just null and isFinishing.
        return activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed());
    }

    public void showStartToast(Context context) {
        // Toast.makeText throws on a thread without a Looper; the catch keeps that from breaking
        // the download flow that calls this.
        try {
            Toast toast = Toast.makeText(context, "开始下载...", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

}

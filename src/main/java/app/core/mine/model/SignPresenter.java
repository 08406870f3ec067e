/*
 * Loads and toggles the daily sign-in state, keeps calendar reminders in step with it, measures
 * and clears cached data, and fetches and downloads app updates. Results go out through
 * BaseModel's loadSuccess, loadFail and loadComplete. loadSign must complete before toggleRemind,
 * because toggleRemind needs the sign field and otherwise only reports a failure. The static
 * update helpers accept a null presenter; in that case they route results to methods of the main
 * activity instead.
 */
package app.core.mine.model;

import android.content.Context;

import com.dn.drouter.ARouteHelper;
import com.obvadex.common.contract.ApplyUpdataBean;
import com.obvadex.common.download.DownloadListener;
import com.obvadex.common.download.DownloadManager;
import com.obvadex.mine.bean.CacheBean;
import com.obvadex.mine.bean.SignBean;
import com.obvadex.base.model.BaseModel;
import com.obvadex.network.EasyHttp;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.callback.SimpleCallBack;
import com.obvadex.network.exception.ApiException;

import app.core.base.storage.MmkvHelper;
import app.core.support.utils.AppInfoUtils;
import app.core.support.utils.CacheUtils;
import app.core.support.utils.CalendarReminderUtils;
import lib.common.utils.LogUtils;

import io.reactivex.disposables.Disposable;

import java.util.Set;

public class SignPresenter extends BaseModel {

    /**
     * Holds only the disposable of the latest remind request; cancel() disposes this one.
     */
    public Disposable request;
    /**
     * A single CacheBean reused across calls; loadCache and refreshCache overwrite its value in
     * place.
     */
    public final CacheBean cache = new CacheBean();
    public SignBean sign;
    public boolean remindOn = false;

    /**
     * 清除缓存
     */
    public void loadCache(Context context) {
        // Web resource keys are removed first, then all cache, and only then is the size measured,
        // so the stored value reflects the state after clearing. Unlike refreshCache, this does
        // not publish the result through loadSuccess.
        clearWebResources();
        CacheUtils.clearAllCache(context);
        cache.setCacheValue(getCacheInfo(context));
    }

    public void refreshCache(Context context) {
        cache.setCacheValue(getCacheInfo(context));
        cache.setVersionName(AppInfoUtils.getVersionName());
        loadSuccess(cache);
    }

    @Override
    public void cancel() {
        super.cancel();
        EasyHttp.cancelSubscription(request);
    }

    /**
     * 获取签到信息
     */
    public void loadSign() {
        SignRequests.querySign(this, new SignCallback() {
            @Override
            public void onSign(SignBean sign) {
                SignPresenter.this.sign = sign;
                // A remind value of 1 means reminders are on; any other value means off.
                remindOn = sign.getSign_title().getRemind() == 1;
                loadSuccess(SignPresenter.this.sign);
            }
        });
    }

    /**
     * 开关上传的签到提醒推送
     */
    public void toggleRemind(Context context) {
        if (sign != null) {
            // The value sent is 1 when isSwitchs() is false and 0 when it is true. The same value
            // is written into the local sign title before the server answers, so the UI updates
            // right away.
            request = SignRequests
                    .remindSign(SignRequests.buildRemindJson(!sign.isSwitchs() ? 1 : 0), this);
            sign.getSign_title().setRemind(!sign.isSwitchs() ? 1 : 0);
            loadSuccess(sign);
            // remindOn is flipped rather than recomputed from the new remind value, so it stays
            // correct only if it matched the sign data before this call.
            remindOn = !remindOn;
            updateReminders(context);
        } else {
            loadFail("签到提醒，数据初始化失败！");
        }
    }

    /**
     * 更新签到提醒
     */
    public final void updateReminders(Context context) {
        // Schedules or cancels the calendar events according to remindOn, which loadSign and
        // toggleRemind keep updated.
        if (remindOn) {
            scheduleReminders(context);
        } else {
            cancelReminders(context);
        }
    }

    /**
     * 开启签到提醒
     */
    public final void scheduleReminders(Context context) {
        // Existing events are deleted first so that scheduling again does not create duplicates.
        cancelReminders(context);
        // For each day offset i from 0 to 6 there are two events, from hour 8 to 10 and from hour
        // 20 to 21, giving 14 events in total.
        for (int i = 0; i < 7; i++) {
            CalendarReminderUtils.addCalendarEvent(context, "充电游戏领福利啦", "领福利啦",
                    CalendarReminderUtils.getRemindTime(i, 8), CalendarReminderUtils.getRemindTime(i, 10));
            CalendarReminderUtils.addCalendarEvent(context, "充电游戏领福利啦", "领福利啦",
                    CalendarReminderUtils.getRemindTime(i, 20), CalendarReminderUtils.getRemindTime(i, 21));
        }
    }

    /**
     * 取消所有提醒
     */
    public final void cancelReminders(Context context) {
        // Events are deleted by title, so this title must stay identical to the one used in
        // scheduleReminders.
        CalendarReminderUtils.deleteCalendarEvent(context, "充电游戏领福利啦");
        CalendarReminderUtils.deleteCalendarEvent(context, "充电游戏领福利啦");
    }

    /**
     * Queries update info for this package and channel with caching disabled. On success the bean
     * goes to the presenter, or to MainActivity's updateLogic when the presenter is null. Errors
     * are always logged but are reported only when a presenter exists.
     */
    public static Disposable requestApkInfo(final BaseModel presenter) {
        return EasyHttp.get("https://xtasks.service.example/xtasks/apk/info")
                .params("package_name", AppInfoUtils.getPackageName())
                .params("channel", AppInfoUtils.getChannel())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<ApplyUpdataBean>() {
                    @Override
                    public void onSuccess(ApplyUpdataBean applyUpdataBean) {
                        if (presenter != null) {
                            presenter.loadSuccess(applyUpdataBean);
                        } else {
                            ARouteHelper.invoke("com.synevia.main.ui.MainActivity", "updateLogic",
                                    applyUpdataBean);
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        LogUtils.e(e.getCode() + e.getMessage());
                        if (presenter != null) {
                            presenter.loadFail("" + e.getMessage());
                        }
                    }
                });
    }

    /**
     * 下载apk
     */
    public static void downloadApk(final Context context, final ApplyUpdataBean apk, final BaseModel presenter) {
        // Download progress is written into the apk bean as it arrives, and completion sets it to
        // 100. Completion and error go to the presenter, or to MainActivity's downLoadEnd when the
        // presenter is null.
        DownloadManager downloadManager = new DownloadManager(context, context.getPackageName(),
                apk.getApk_url(), new DownloadListener() {
            @Override
            public void downloadComplete(String success, String path) {
                apk.setProgress(100);
                if (presenter != null) {
                    presenter.loadComplete();
                } else {
                    ARouteHelper.invoke("com.synevia.main.ui.MainActivity", "downLoadEnd", "下载完成");
                }
            }

            @Override
            public void downloadError(String error) {
                if (presenter != null) {
                    presenter.loadFail("下载失败");
                } else {
                    ARouteHelper.invoke("com.synevia.main.ui.MainActivity", "downLoadEnd", "下载失败");
                }
            }

            @Override
            public void updateProgress(int progress) {
                apk.setProgress(progress);
            }
        });
        // Set before start() so the option is already in place when the download begins.
        downloadManager.setImmInstall(true);
        downloadManager.start();
    }

    /**
     * Reads two stored string sets of keys and removes every listed key. A null set is skipped.
     * The two sets themselves are left stored.
     */
    public final void clearWebResources() {
        Set<String> networkSets = MmkvHelper.getInstance().getMmkv().decodeStringSet("key_webresource_weburl");
        Set<String> onlySets = MmkvHelper.getInstance().getMmkv().decodeStringSet("key_webresource_only");
        if (onlySets != null) {
            for (String key : onlySets) {
                MmkvHelper.getInstance().getMmkv().remove(key);
                LogUtils.d(key);
            }
        }
        if (networkSets != null) {
            for (String key : networkSets) {
                MmkvHelper.getInstance().getMmkv().remove(key);
                LogUtils.d(key);
            }
        }

    }

    /**
     * 获取缓存信息
     */
    public String getCacheInfo(Context context) {
        // Returns the formatted total cache size, or the fallback text "获取失败" if measuring throws.
        try {
            return CacheUtils.getTotalCacheSize(context);
        } catch (Exception e) {
            e.printStackTrace();
            return "获取失败";
        }
    }

    /**
     * Empty; all work starts from the explicit calls above.
     */
    @Override
    public void load() {
    }
}

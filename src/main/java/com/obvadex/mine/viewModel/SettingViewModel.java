/*
 * Drives the settings page from presenter answers. Click handlers start requests on SignPresenter
 * or UserPresenter, and onLoadFinish chooses the binding variable to set by the answer's type. An
 * update whose version code is higher than the installed one starts the download and sets
 * downloading, so the next onComplete reports its end. initModel must come before setDataBinding
 * and load, and setDataBinding before any answer, because onLoadFinish writes to dataBinding.
 */
package com.obvadex.mine.viewModel;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import com.obvadex.base.model.BaseModel;
import com.obvadex.base.model.IModelListener;
import com.obvadex.base.viewmodel.BaseViewModel;
import com.obvadex.common.contract.ApplyUpdataBean;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.mine.R;
import com.obvadex.mine.bean.CacheBean;
import com.obvadex.mine.bean.SignBean;
import com.obvadex.mine.databinding.MineActivitySettingBinding;

import app.core.mine.model.SignPresenter;
import app.core.mine.model.UserPresenter;
import lib.base.utils.ToastUtils;

/**
 * View model of the settings page (SettingActivity): the sign-in reminder (xtasks/sign/remind
 * and the calendar events), the cache size and its clearing, the update check
 * (xtasks/apk/info, then the download) through SignPresenter; the user and the WeChat binding
 * through UserPresenter.
 */
public class SettingViewModel extends BaseViewModel implements IModelListener {

    public SignPresenter signPresenter;
    public UserPresenter userPresenter;
    public MineActivitySettingBinding dataBinding;
    public FragmentActivity activity;
    /** An update is being downloaded: the presenter's next loadComplete is its end. */
    public boolean downloading;

    public void initModel(Context context) {
        signPresenter = new SignPresenter();
        signPresenter.register(this);
        userPresenter = new UserPresenter();
        userPresenter.register(this);
    }

    public void setDataBinding(MineActivitySettingBinding binding, FragmentActivity activity) {
        this.dataBinding = binding;
        this.activity = activity;
        binding.setListener(this);
        // The size row gets the presenter's current cache bean at once, before any CacheBean
        // answer replaces it.
        binding.setCacheBean(signPresenter.cache);
    }

    /**
     * The reminder state, the cache size and version, and the user.
     */
    public void load() {
        signPresenter.loadSign();
        signPresenter.refreshCache(activity);
        userPresenter.loadUserInfo();
    }

    public void onBackClick() {
        activity.finish();
    }

    /**
     * 签到提醒: turns the reminder over (server and calendar).
     */
    public void onRemindClick() {
        signPresenter.toggleRemind(activity);
    }

    /**
     * 清除缓存: clears it; the shown size follows the cache bean.
     */
    public void onClearCacheClick() {
        signPresenter.loadCache(activity);
        ToastUtils.show(activity, activity.getString(R.string.mine_cache_cleared));
    }

    /**
     * 检查更新.
     */
    public void onCheckUpdateClick() {
        // The request is kept on the presenter as its current request, and its ApplyUpdataBean
        // answer is handled in onLoadFinish.
        signPresenter.request = SignPresenter.requestApkInfo(signPresenter);
    }

    /**
     * 绑定微信.
     */
    public void onBindWeChatClick() {
        userPresenter.bindWeChat();
    }

    @Override
    public void onLoadFinish(BaseModel model, Object data) {
        if (data instanceof SignBean) {
            dataBinding.setSignBean((SignBean) data);
        } else if (data instanceof CacheBean) {
            dataBinding.setCacheBean((CacheBean) data);
        } else if (data instanceof UserInfoBean) {
            dataBinding.setUserInfoBean((UserInfoBean) data);
        } else if (data instanceof ApplyUpdataBean) {
            ApplyUpdataBean apk = (ApplyUpdataBean) data;
            // Example: a server code of 12 against an installed 11 starts the download, while 11
            // or lower only shows the latest-version toast. If the package lookup fails,
            // versionCode gives 0, so any positive server code downloads.
            if (apk.getVersion_code() > versionCode()) {
                ToastUtils.show(activity, activity.getString(R.string.mine_new_version, String.valueOf(apk.getVersion_code())));
                // Set before the download starts, so the onComplete that follows is read as the
                // download's end.
                downloading = true;
                SignPresenter.downloadApk(activity, apk, signPresenter);
            } else {
                ToastUtils.show(activity, activity.getString(R.string.mine_latest_version));
            }
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String msg) {
        // Any failure also drops the flag, so a later onComplete is not reported as a finished
        // download.
        downloading = false;
        ToastUtils.show(activity, msg);
    }

    @Override
    public void onComplete() {
        // Clearing the flag here keeps the done toast to once per download.
        if (downloading) {
            downloading = false;
            ToastUtils.show(activity, activity.getString(R.string.mine_download_done));
        }
    }

    @SuppressWarnings("deprecation")
    private int versionCode() {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels both presenters made in initModel once the view model is cleared.
        signPresenter.cancel();
        userPresenter.cancel();
    }
}

/*
 * Drives the integral task list. loadData asks the model for "active" tasks and re-observes the
 * model's task list, forwarding each value into this ViewModel's own LiveData. mContext, set
 * through initViewModel, must be a LifecycleOwner for getTaskList and a FragmentActivity for the
 * guide dialog. setCallBack shares one callback between this class and the model, and
 * setController must run before a download reports progress. openAppClick claims a finished task's
 * reward, opens an installed app and starts play-time tracking, or downloads and installs the app.
 */
package com.obvadex.module.integral.list.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.drouter.annotation.DNMethodRoute;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.common.download.DownloadHelper;
import com.obvadex.common.download.DownloadListener;
import com.obvadex.integral.bean.IntegralDto;
import com.obvadex.integral.listener.InstallListener;
import com.obvadex.module.integral.list.bean.IntegralActiveChildDto;
import com.obvadex.module.integral.list.bean.IntegralActiveDto;
import com.obvadex.module.integral.list.controller.IntegralListController;
import com.obvadex.module.integral.list.dialog.YinDaoDialog;

import lib.base.utils.ToastUtils;
import app.lib.integral.report.ReportHelper;
import app.lib.integral.task.AppDownloader;
import app.lib.integral.task.InstallMonitor;
import app.lib.integral.task.PlayTimeTracker;
import app.lib.integral.utils.AppUtils;
import lib.common.utils.LogUtils;
import app.lib.module.integral.list.model.IntegralListModel;
import app.sdk.init.SdkManager;

public class IntegralListViewModel extends BaseLiveDataViewModel<IntegralListModel> {

    public boolean mCouldShowVideo = true;
    public MutableLiveData<IntegralActiveDto> mutableLiveData;
    public IntegralListController integralListController;
    public IntegralListCallback mCallBack;
    public IntegralDto.DataBean mDataBean;
    public Context mContext;

    /**
     * Created on first use, so getTaskList's observer and outside observers share one instance.
     */
    public MutableLiveData<IntegralActiveDto> getMutaLiveData() {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        return mutableLiveData;
    }

    @Override
    public IntegralListModel createModel() {
        return new IntegralListModel();
    }

    public void initViewModel(Context context) {
        this.mContext = context;
    }


    public void jumpToXW() {
        SdkManager.getInstance().openPlayCenter();
    }


    @DNMethodRoute("com.obvadex.module.integral.list.viewmodel.IntegralListViewModel.loadData")
    public void loadData() {
        loadInteralActiveTask("active");
        getTaskList();
    }

    @DNMethodRoute("com.obvadex.module.integral.list.viewmodel.IntegralListViewModel.setCouldShowVideo")
    public void setCouldShowVideo(boolean isGood) {
        mCouldShowVideo = isGood;
    }

    @DNMethodRoute("com.obvadex.module.integral.list.viewmodel.IntegralListViewModel.updateWatchCount")
    public void updateWatchCount() {
        if (mModel != null) {
            mModel.updateWatchCount();
        }
    }

    public void setTurnYinDaoDialog(View view) {
        // mContext must be a FragmentActivity, or the cast throws.
        if (mContext!=null){
            YinDaoDialog.showDialog((FragmentActivity) mContext);
        }
    }


    public void loadInteralActiveTask(String type) {
        if (mModel != null) {
            mModel.loadActiveTask(type);
        }
    }

    public void getTaskList() {
        if (mModel != null) {
            LiveData<IntegralActiveDto> taskList = mModel.getTaskList();
            // Removes every observer tied to this owner before adding one, so repeated loadData
            // calls do not stack observers that each post the same value.
            taskList.removeObservers((LifecycleOwner) mContext);
            taskList.observe((LifecycleOwner) mContext, new Observer<IntegralActiveDto>() {
                @Override
                public void onChanged(IntegralActiveDto integralActiveDto) {
                    // postValue hands the value to the main thread; if several values are posted
                    // before it runs, only the last is delivered.
                    getMutaLiveData().postValue(integralActiveDto);
                }
            });
        }
    }

    /**
     * The first argument is a task id, as turnToIntegralAct passes it.
     */
    public void operateList(int integralActiveDto, int operateType) {
        if (mModel != null) {
            mModel.operateList(integralActiveDto, operateType);
        }
    }


    /**
     * 看视频
     */
    public void onWatchClick(int type, int totalWatch) {
        // Loads a video ad only while type is below totalWatch and videos are allowed. For
        // example, type 2 with totalWatch 5 loads an ad, and type 5 does nothing.
        if (type < totalWatch) {
            if (mCouldShowVideo) {
                if (mCallBack != null) {
                    mCallBack.loadVideoAd();
                }
            }
        }
    }

    /**
     * 跳转到活动
     */
    public void turnToIntegralAct(IntegralActiveChildDto childDto) {
        if (childDto == null) {
            return;
        }
        // Statuses 0 and 5 call operateList with operate type 1. Statuses 1 to 4 open the detail
        // page with the taskId. Any other status does nothing.
        switch (childDto.taskStatus) {
            case 0:
            case 5:
                operateList(childDto.taskId, 1);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                ARouter.getInstance().build("/IntegralDetail/integraldetailpager").withInt("taskId", childDto.taskId).navigation();
                break;

        }

    }

    /**
     * 广告回调
     */
    public interface IntegralListCallback {
        void loadVideoAd();

        void showGetRewardDialog(boolean isNew);

        void loadFinish(Object data);
    }

    public void setCallBack(IntegralListCallback callBack) {
        // mModel must already exist here, because it is used without a null check. The model and
        // this class both keep the callback.
        mModel.setCallBack(callBack);
        this.mCallBack = callBack;
    }

    public void setController(IntegralListController controller) {
        integralListController = controller;
    }


    public void getReward(int id, String type) {
        if (mModel != null) {
            mModel.getReward(id, type);
        }
    }

    public void openAppClick(IntegralDto.DataBean dataBean, int type) {
        mDataBean = dataBean;
        // When receiveStatus is 1, the reward is claimed and the method returns without launching
        // anything. Type 1 claims as "active" and any other type as "score".
        if (dataBean.receiveStatus == 1) {
            String taskType = "";
            if (type == 1) {
                taskType = "active";
            } else {
                taskType = "score";
            }
            getReward(dataBean.id, taskType);
            return;
        }
        // Registering before the launch or download lets later open and install events for this
        // package be reported. onOpen reports with code 5 and starts tracking.
        InstallMonitor.getInstance().register(dataBean.pkg, new InstallListener() {
            @Override
            public void onOpen(String pkg) {
                mDataBean = dataBean;
                ReportHelper.report(dataBean.pkg, dataBean.name, dataBean.downloadUrl, dataBean.deepLink, dataBean.icon, 5, dataBean.type, dataBean.taskText, dataBean.desc, dataBean.type, dataBean.adType, dataBean.adId, 2);
                PlayTimeTracker.getInstance().startTrack(dataBean);
            }

            @Override
            public void onInstallComplete(String pkg) {
                LogUtils.d("integralLog", "  AppMonitor installComplete ");
                // Raises status to 4 only if it is 4 or lower; for example, 2 becomes 4 and 6
                // stays 6.
                if (dataBean.status <= 4) {
                    dataBean.status = 4;
                }
                ReportHelper.report(dataBean.pkg, dataBean.name, dataBean.downloadUrl, dataBean.deepLink, dataBean.icon, 4, dataBean.type, dataBean.taskText, dataBean.desc, dataBean.type, dataBean.adType, dataBean.adId, 2);
                mDataBean = dataBean;
            }
        });
        if (AppUtils.isAppInstalled(dataBean.pkg)) {
            // A non-empty deepLink takes precedence over launching by package. If both are empty,
            // nothing is launched, but the reward dialog and tracking still start.
            if (!TextUtils.isEmpty(dataBean.deepLink)) {
                AppUtils.openDeepLink(dataBean.deepLink);
                ReportHelper.report(dataBean.pkg, dataBean.name, dataBean.downloadUrl, dataBean.deepLink, dataBean.icon, 5, dataBean.type, dataBean.taskText, dataBean.desc, dataBean.type, dataBean.adType, dataBean.adId, 2);
                // The toast asks the user to try the app for two minutes before claiming the
                // reward.
                ToastUtils.show(mContext, "请试玩两分钟后领取奖励");
            } else if (!TextUtils.isEmpty(dataBean.pkg)) {
                AppUtils.launchApp(dataBean.pkg);
                ReportHelper.report(dataBean.pkg, dataBean.name, dataBean.downloadUrl, dataBean.deepLink, dataBean.icon, 5, dataBean.type, dataBean.taskText, dataBean.desc, dataBean.type, dataBean.adType, dataBean.adId, 2);
                ToastUtils.show(mContext, "请试玩两分钟后领取奖励");
            }
            if (mCallBack != null) {
                mCallBack.showGetRewardDialog(true);
            }
            PlayTimeTracker.getInstance().startTrack(dataBean);
        } else {
            // If the file is not downloaded yet, a download starts. Each progress update marks the
            // item visible and rebuilds the list, completion hides it again, and errors are
            // ignored. If the file is already downloaded, it is installed from its saved path.
            if (!DownloadHelper.isDownloadComplete(dataBean.downloadUrl)) {
                AppDownloader downloader = new AppDownloader();
                downloader.download(dataBean, new DownloadListener() {
                    @Override
                    public void downloadComplete(String name, String path) {
                        dataBean.isVisiable = false;
                        // integralListController must have been set through setController before
                        // the download calls back.
                        integralListController.requestModelBuild();
                    }

                    @Override
                    public void updateProgress(int progress) {
                        dataBean.setDownProgress(progress);
                        dataBean.isVisiable = true;
                        integralListController.requestModelBuild();
                    }

                    @Override
                    public void downloadError(String msg) {
                    }
                });
                ToastUtils.show(mContext, "下载中。。。");
            } else if (DownloadHelper.isDownloadComplete(dataBean.downloadUrl)) {
                String filePath = DownloadHelper.getDownloadCompletePath(dataBean.downloadUrl);
                DownloadHelper.installApp(mContext, filePath);
            }
        }
    }
}

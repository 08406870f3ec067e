package com.obvadex.adhelperpool;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.obvadex.adhelperpool.imp.ResultCallBack;

import lib.common.utils.PermissionHelper;

public class AdMidController {

    /*** 单例持有者 ***/
    public static class Holder {
        public static AdMidController INSTANCE = new AdMidController();
    }

    /**
     * 广告相关
     */
    public static AdMidController getInstance() {
        return Holder.INSTANCE;
    }

    public int type; //广告类型

    public int reward; //奖励积分

    public int taskId; //任务ID

    public String onEventData;// 打点事件传入的数据

    public Activity baseActivity;

    public ResultCallBack resultCallBack; //等待权限结果的请求

    /**
     * This permission is requested by loadRewardVideo when the server lock is on, and ifCanLoadAd
     * expects it at index 0.
     */
    public String[] permissionList = new String[]{"android.permission.READ_PHONE_STATE"};


    /**
     * 判断权限是否已允许
     * <p>
     * requestCode   == 10024 保证唯一即可
     * permissions 系统权限动态申请的权限
     * grantResults 是否允许权限的结果集
     *
     * @param requestCode  requestCode
     * @param permissions  permissions
     * @param grantResults grantResults
     * @return boolean
     */
    public boolean ifCanLoadAd(int requestCode, @NonNull String[] permissions,
                               @NonNull int[] grantResults) {
        // && short-circuits, so the length check must stay before permissions[0]. An empty
        // grantResults still passes as all granted.
        return (requestCode == PermissionHelper.REQUEST_CODE
                && hasAllPermissionsGranted(grantResults) && permissions.length != 0
                && permissions[0].equals("android.permission.READ_PHONE_STATE"));
    }

    /**
     * 检查全部权限是否已通过
     *
     * @param grantResults grantResults
     * @return boolean
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        // Any value other than PERMISSION_DENIED counts as granted, and an empty array returns true.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 请求激励视频广告入口
     */
    public void loadRewardVideo(Activity baseActivity, ResultCallBack resultCallBack) {
        // A null activity returns early, and the callback never runs.
        if (baseActivity == null) {
            return;
        }
        this.baseActivity = baseActivity;
        this.resultCallBack = resultCallBack;

        this.type = type;
        this.reward = reward;
        this.taskId = taskId;
        this.onEventData = onEventData;

        //这里先判断服务端开关
        if (PermissionLockHelper.getInstance().getPermissionLock()) {
            //这里再判断手机权限权限
            PermissionHelper.Requester.request(baseActivity, permissionList, new Runnable() {
                @Override
                public void run() {
                    if (resultCallBack != null) {
                        resultCallBack.loadRewardVideo();
                    }
                }
            });
        } else {
            // With the lock off, the callback runs at once. With it on, it runs through the Runnable
            // handed to PermissionHelper.Requester.request, or on a granted answer
            // (PmMvvmBaseActivity). Both paths accept a null callback.
            if (resultCallBack != null) {
                resultCallBack.loadRewardVideo();
            }
        }
    }
}

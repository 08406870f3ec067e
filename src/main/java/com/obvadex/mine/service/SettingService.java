package com.obvadex.mine.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.obvadex.common.contract.ApplyUpdataBean;

import app.core.mine.model.SignPresenter;

/**
 * The mine module's settings service "/mina/stting", which MainActivity calls by name: the update
 * check and the APK download of SignPresenter, answering MainActivity's updateLogic and
 * downLoadEnd.
 */
@Route(path = "/mina/stting")
public class SettingService implements IProvider {

    @Override
    public void init(Context context) {
    }

    /**
     * xtasks/apk/info; the answer goes to MainActivity.updateLogic.
     */
    public void getUpdateData() {
        SignPresenter.requestApkInfo(null);
    }

    /**
     * Downloads the APK; its end goes to MainActivity.downLoadEnd.
     */
    public void downloadApk(Context context, ApplyUpdataBean applyUpdataBean) {
        SignPresenter.downloadApk(context, applyUpdataBean, null);
    }
}

package com.obvadex.common.contract;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds the app config once loaded; screens observe it.
 */
public class AppConfigHelp {

    private static final AppConfigHelp INSTANCE = new AppConfigHelp();

    private final MutableLiveData<AppconfigBean> appconfig = new MutableLiveData<>();

    public static AppConfigHelp getInstance() {
        return INSTANCE;
    }

    public MutableLiveData<AppconfigBean> getAppconfig() {
        return appconfig;
    }

    /**
     * The config, or a default one (every switch off) before it loads.
     */
    public AppconfigBean getAppconfigBean() {
        return appconfig.getValue() == null ? new AppconfigBean() : appconfig.getValue();
    }

    public void setAppconfigBean(AppconfigBean appconfigBean) {
        appconfig.postValue(appconfigBean);
    }
}

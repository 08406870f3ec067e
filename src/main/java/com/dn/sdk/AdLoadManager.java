package com.dn.sdk;

import android.app.Application;

/**
 * The app's entry to its ad layer.
 */
public class AdLoadManager {

    private static final AdLoadManager INSTANCE = new AdLoadManager();

    private Application app;
    private boolean debug;
    private String channel;
    private String oaid;
    private String userId;

    public static AdLoadManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, boolean isDebug) {
        this.app = application;
        this.debug = isDebug;
    }

    public Application getApp() {
        return app;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setOAID(String oaid) {
        this.oaid = oaid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

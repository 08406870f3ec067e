package com.mintegral.msdk;

import android.content.Context;
import android.text.TextUtils;

import com.mintegral.msdk.out.SDKInitStatusListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Mintegral ad SDK (com.mintegral.msdk, vendor AAR, not served): init keeps the app
 * id and answers onInitSuccess (onInitFail without an app id); a splash (out.MTGSplashHandler) fails
 * before such an init or with an empty unit id, else it shows the shared placeholder (stubs/adnetwork).
 */
public class MIntegralSDK {

    public static final String APP_ID = "mtg_appid";
    public static final String APP_KEY = "mtg_appkey";

    private String appId;

    public Map<String, String> getMTGConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put(APP_ID, appId);
        map.put(APP_KEY, appKey);
        return map;
    }

    public void init(Map<String, String> configuration, Context context, SDKInitStatusListener listener) {
        appId = configuration.get(APP_ID);
        if (listener != null) {
            if (isInitialized()) {
                listener.onInitSuccess();
            } else {
                listener.onInitFail();
            }
        }
    }

    /** Whether init ran with an app id. */
    public boolean isInitialized() {
        return !TextUtils.isEmpty(appId);
    }
}

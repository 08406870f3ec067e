package com.dn.sdk.bean;

import android.view.ViewGroup;

import com.dn.sdk.constant.AdType;
import com.dn.sdk.lib.SDKType;

/**
 * One ad request: the position id, the wanted size in dp (0 = the SDK's default) and the
 * container the ad goes into. AdLoadManager sets adType; AdEventReporter sets requestId.
 */
public class RequestInfo {

    public String id;
    public float width;
    public float height;
    public ViewGroup container;
    public AdType adType;
    /** True for a preload (its first event is "adLoading" instead of "adActivity"). */
    public boolean preLoad;
    public String requestId;
    public SDKType sdkType = SDKType.DO_NEWS;

    public RequestInfo(String id) {
        this.id = id;
    }

    public RequestInfo(String id, float width, float height) {
        this(id);
        this.width = width;
        this.height = height;
    }

    public RequestInfo(String id, float width, float height, ViewGroup container) {
        this(id, width, height);
        this.container = container;
    }

    public SDKType getSdkType() {
        return sdkType;
    }
}

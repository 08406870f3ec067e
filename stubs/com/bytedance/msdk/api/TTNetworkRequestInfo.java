package com.bytedance.msdk.api;

/**
 * Stand-in for the GroMore mediation SDK's fallback network request (com.bytedance.msdk, not
 * served): the network, app id and code id a splash falls back to when the mediation config is
 * missing.
 */
public abstract class TTNetworkRequestInfo {

    public final String network;
    public final String appId;
    public final String adnSlotId;

    protected TTNetworkRequestInfo(String network, String appId, String adnSlotId) {
        this.network = network;
        this.appId = appId;
        this.adnSlotId = adnSlotId;
    }
}

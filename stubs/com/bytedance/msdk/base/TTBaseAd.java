package com.bytedance.msdk.base;

/**
 * Stand-in for the GroMore mediation SDK's filled waterfall slot (com.bytedance.msdk, not served):
 * the network code id that filled, and its price (always 0 here: nothing is paid).
 */
public class TTBaseAd {

    private final String adNetworkSlotId;
    private final double cpm;

    public TTBaseAd(String adNetworkSlotId, double cpm) {
        this.adNetworkSlotId = adNetworkSlotId;
        this.cpm = cpm;
    }

    public String getAdNetworkSlotId() {
        return adNetworkSlotId;
    }

    public double getCpm() {
        return cpm;
    }
}

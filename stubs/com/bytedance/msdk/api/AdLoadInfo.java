package com.bytedance.msdk.api;

/**
 * Stand-in for the GroMore mediation SDK's per-slot load result (com.bytedance.msdk, not served):
 * the mediation code id (rit) of a waterfall slot that did not fill, and why.
 */
public class AdLoadInfo {

    private final String mediationRit;
    private final String reason;

    public AdLoadInfo(String mediationRit, String reason) {
        this.mediationRit = mediationRit;
        this.reason = reason;
    }

    public String getMediationRit() {
        return mediationRit;
    }

    @Override
    public String toString() {
        return "AdLoadInfo{rit=" + mediationRit + ", reason=" + reason + "}";
    }
}

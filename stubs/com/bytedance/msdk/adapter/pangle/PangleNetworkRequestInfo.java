package com.bytedance.msdk.adapter.pangle;

import com.bytedance.msdk.api.TTNetworkRequestInfo;

/**
 * Stand-in for the GroMore mediation SDK's Pangle fallback request (com.bytedance.msdk, not served).
 */
public class PangleNetworkRequestInfo extends TTNetworkRequestInfo {

    public PangleNetworkRequestInfo(String appId, String codeId) {
        super("pangle", appId, codeId);
    }
}

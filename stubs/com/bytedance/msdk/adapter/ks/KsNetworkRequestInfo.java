package com.bytedance.msdk.adapter.ks;

import com.bytedance.msdk.api.TTNetworkRequestInfo;

/**
 * Stand-in for the GroMore mediation SDK's Kuaishou fallback request (com.bytedance.msdk, not served).
 */
public class KsNetworkRequestInfo extends TTNetworkRequestInfo {

    public KsNetworkRequestInfo(String appId, String codeId) {
        super("ks", appId, codeId);
    }
}

package com.bytedance.msdk.adapter.gdt;

import com.bytedance.msdk.api.TTNetworkRequestInfo;

/**
 * Stand-in for the GroMore mediation SDK's GDT fallback request (com.bytedance.msdk, not served).
 */
public class GdtNetworkRequestInfo extends TTNetworkRequestInfo {

    public GdtNetworkRequestInfo(String appId, String codeId) {
        super("gdt", appId, codeId);
    }
}

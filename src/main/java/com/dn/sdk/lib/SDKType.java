package com.dn.sdk.lib;

/**
 * Which ad SDK serves a request. DO_NEWS is the app's own ad SDK (com.obvadex.b); ADCDN is handled
 * the same way by VideoAdWrapper. DESCRIPTION is the name written into ad events.
 */
public enum SDKType {
    DO_NEWS("doNews"),
    ADCDN("adcdn");

    public final String DESCRIPTION;

    SDKType(String description) {
        DESCRIPTION = description;
    }
}

package com.obvadex.zkad.managers;

/**
 * Entry of the ZK direct-ad SDK: get().createZKAdNative() hands out a new ad loader.
 */
public class ZKAdManagerHolder {

    private static final ZKAdManagerHolder INSTANCE = new ZKAdManagerHolder();

    public static ZKAdManagerHolder get() {
        return INSTANCE;
    }

    public ZKAdNative createZKAdNative() {
        return new ZKAdNative();
    }
}

package com.obvadex.b.start;

import com.obvadex.b.main.ObvaDexAdNative;

/**
 * Entry point of the ad SDK: get().createObvaDexAdNative() hands out a new ad loader.
 */
public class ObvaDexAdManagerHolder {

    private static final ObvaDexAdManagerHolder INSTANCE = new ObvaDexAdManagerHolder();

    public static ObvaDexAdManagerHolder get() {
        return INSTANCE;
    }

    public ObvaDexAdNative createObvaDexAdNative() {
        return new ObvaDexAdNative();
    }
}

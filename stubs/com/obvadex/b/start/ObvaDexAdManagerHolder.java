package com.obvadex.b.start;

import com.obvadex.b.main.ObvaDexAdNative;

/**
 * Stand-in for the ObvaDex ad SDK's entry point (com.obvadex.b, the app's own ad SDK, not in the
 * tree): get().createObvaDexAdNative() hands out a new ad loader. No network, no account.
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

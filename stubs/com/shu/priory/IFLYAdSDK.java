package com.shu.priory;

import android.content.Context;

/**
 * Stand-in for the iFlytek ad SDK (com.shu.priory): init marks the SDK ready; a splash load before
 * init or with an empty position id fails; the splash renders the shared placeholder (stubs/adnetwork).
 */
public class IFLYAdSDK {

    private static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }

    static boolean isInitialized() {
        return initialized;
    }
}

package com.obvadex.lib.common.utils;

import lib.common.utils.LogUtils;

/**
 * The news plugin's log: the app's LogUtils.
 */
public class L {

    public static void i(String message) {
        LogUtils.d(message);
    }
}

/*
 * Writes to logcat under one tag. Debug lines appear only when show is true, error lines always,
 * and String.valueOf turns a null message into "null".
 */
package com.obvadex.zkad.nomixutils;

import android.util.Log;

/**
 * The ZK SDK's log.
 */
public class ZkLogUtils {

    private static final String TAG = "ZkAdSdk";

    public static void d(boolean show, String msg) {
        if (show) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}

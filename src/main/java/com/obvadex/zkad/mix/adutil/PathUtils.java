package com.obvadex.zkad.mix.adutil;

import android.content.Context;

import java.io.File;

/**
 * The SDK's base directories: the app's internal files and its external files directory (the
 * internal one when shared storage is not available).
 */
public class PathUtils {

    public static String getInternalPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    public static String getExternalPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir.getAbsolutePath() : getInternalPath(context);
    }
}

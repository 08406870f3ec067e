package com.obvadex.zkad.mix.adutil;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

/**
 * Storage permissions the UUID file needs.
 */
public class PermissionUtils2 {

    /** All-files access (Android 11 and later) on the primary shared storage. */
    public static boolean hasAllFilesAccess() {
        return Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
    }

    /** The runtime write-storage permission. */
    public static boolean hasStoragePermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}

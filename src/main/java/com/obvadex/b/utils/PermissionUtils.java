package com.obvadex.b.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Runtime-permission checks of the ad SDK.
 */
public class PermissionUtils {

    /**
     * Whether the app holds READ_PHONE_STATE (AppInfoUtils collects the installed-app list only
     * then).
     */
    public static boolean isHavePhonePermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }
}

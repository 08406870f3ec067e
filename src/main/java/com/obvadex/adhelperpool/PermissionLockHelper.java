package com.obvadex.adhelperpool;

import lib.common.utils.SpUtils;

/**
 * Holds the server's permission lock (GetPermissionLock stores it, AdMidController reads it). It is
 * kept in SpUtils, so the last value survives a restart; off until the server first answers.
 */
public class PermissionLockHelper {

    private static final String KEY = "permission_lock";

    private static final PermissionLockHelper INSTANCE = new PermissionLockHelper();

    public static PermissionLockHelper getInstance() {
        return INSTANCE;
    }

    public boolean getPermissionLock() {
        return SpUtils.getBoolean(KEY, false);
    }

    public void setPermissionLock(boolean permissionLock) {
        SpUtils.putBoolean(KEY, permissionLock);
    }
}

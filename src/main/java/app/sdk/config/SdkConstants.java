/*
 * Static SDK settings. The key, secret and debug flag start as null or false until assigned, and
 * two permission lists are kept for runtime requests.
 */
package app.sdk.config;

import android.Manifest;

import com.xianwan.sdklibrary.R;

/**
 * @description SDK相关常量
 */
public class SdkConstants {
    public static String appKey;
    public static String appSecret;
    public static boolean debugEnabled;
    public static final int iconReturn = R.mipmap.icon_return_clicked;
    public static float textSize = 17.0F;
    public static final String [] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,};

    /**
     * Holds the storage pair from storagePermissions, with READ_PHONE_STATE added first.
     */
    public static final String [] readWritePermissions = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,};
}

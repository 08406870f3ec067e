package com.obvadex.ad.sdk;

/**
 * The app id kept in the app's native library (used when AdConfig.enableJni is set). The library
 * is not part of this build, so a call throws UnsatisfiedLinkError, which AdSdkHelper catches.
 */
public class JNILibs {

    public static native String getAppid();
}

package com.tencent.ysdk.framework.common;

/**
 * Stands in for Tencent YSDK (vendor AAR, not served), a sign-in service with anti-addiction: the platform a user signs in with.
 */
public enum ePlatform {
    None,
    Guest
}

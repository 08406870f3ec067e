package com.tencent.ysdk.module.user;

/**
 * Stands in for Tencent YSDK (vendor AAR, not served), a sign-in service with anti-addiction: told when a sign-in ends.
 */
public interface UserListener {
    void OnLoginNotify(UserLoginRet ret);
}

package com.tencent.ysdk.module.user;

import com.tencent.ysdk.framework.common.ePlatform;

/**
 * Stands in for Tencent YSDK (vendor AAR, not served), a sign-in service with anti-addiction: a sign-in result; ret 0 is signed in.
 */
public class UserLoginRet {
    public int ret = -1;
    public ePlatform platform = ePlatform.None;
}

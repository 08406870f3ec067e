package com.tencent.ysdk.module.antiaddiction.listener;

import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;

/**
 * Stands in for Tencent YSDK (vendor AAR, not served), a sign-in service with anti-addiction: told of an anti-addiction notice, at sign-in (login limit) or while playing
 * (time limit).
 */
public interface AntiAddictListener {
    void onLoginLimitNotify(AntiAddictRet ret);

    void onTimeLimitNotify(AntiAddictRet ret);
}

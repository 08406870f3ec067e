package com.tencent.ysdk.module.antiaddiction.listener;

/**
 * Stands in for Tencent YSDK (vendor AAR, not served), a sign-in service with anti-addiction: told when its real-name window is closed.
 */
public interface AntiRegisterWindowCloseListener {
    void onWindowClose();
}

package com.tencent.ysdk.module.bugly;

/**
 * Stands in for Tencent YSDK (vendor AAR, not served), a sign-in service with anti-addiction: asked for extra text to put in a crash report.
 */
public interface BuglyListener {
    String OnCrashExtMessageNotify();
}

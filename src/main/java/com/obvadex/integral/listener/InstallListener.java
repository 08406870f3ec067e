package com.obvadex.integral.listener;

/**
 * What happens to a task's app: opened, and installed.
 */
public interface InstallListener {

    void onOpen(String pkg);

    void onInstallComplete(String pkg);
}

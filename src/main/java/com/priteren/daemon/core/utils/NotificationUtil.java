package com.priteren.daemon.core.utils;

import android.app.Notification;
import android.content.Context;

import com.obvadex.notify.launcher.NotificationCreate;

public class NotificationUtil {

    public static final String DEFAULT_CHANNEL = "V10-CHANNEL-DEFAULT";

    /**
     * The plain keep-alive notification: the app's name and icon on the default channel.
     */
    public static Notification createDefaultNotification(Context context) {
        String appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        return NotificationCreate.createNotification(context, DEFAULT_CHANNEL, appName,
                context.getApplicationInfo().icon, appName, "");
    }
}

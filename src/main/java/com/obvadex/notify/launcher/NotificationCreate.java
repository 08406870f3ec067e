/*
 * Builds one ongoing notification that opens the app's launch screen, creating its channel first
 * on Android 8 and later.
 */
package com.obvadex.notify.launcher;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class NotificationCreate {

    /**
     * Builds a notification on the given channel (created when missing) that opens the launcher
     * screen when tapped. Returns null when it can't be built.
     */
    public static Notification createNotification(Context context, String channelId, String title,
                                                  int smallIcon, String content, String subText) {
        try {
            // Channels exist only from Android O; one is made once per id and named by the title,
            // and an existing channel keeps its name and importance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager manager = context.getSystemService(NotificationManager.class);
                if (manager.getNotificationChannel(channelId) == null) {
                    manager.createNotificationChannel(new NotificationChannel(channelId, title,
                            NotificationManager.IMPORTANCE_DEFAULT));
                }
            }
            // Null when the app has no launcher activity; the notification is then built without a
            // tap action.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // setOngoing keeps the user from swiping the notification away.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(smallIcon)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setSubText(subText)
                    .setOngoing(true);
            if (launch != null) {
                // Request code 0 with FLAG_UPDATE_CURRENT makes every notification built here
                // share one PendingIntent; FLAG_IMMUTABLE is required for apps targeting Android
                // 12 and later.
                builder.setContentIntent(PendingIntent.getActivity(context, 0, launch,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            }
            return builder.build();
        } catch (Exception e) {
            // Any failure yields null, which the caller has to check.
            e.printStackTrace();
            return null;
        }
    }
}

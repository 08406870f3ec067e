package app.core.notify.helper;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class NotifyHelper {

    public static final int NOTIFY_ID = 10001;

    /**
     * Posts the notification under the app's one keep-alive id, replacing the previous one.
     */
    public static void show(Context context, Notification notification) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(NOTIFY_ID, notification);
    }
}

/*
 * The constructor creates one high-importance channel on Android O and later. sendNotification
 * builds each notification against that channel on those versions and without a channel on older
 * ones. An intent set through setContentIntent stays in the field and is attached to every later
 * notification until it is replaced.
 */
package com.quatavel.wxbuser.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

/**
 * Posts the chat and system message notifications. The content intent set last is used by the
 * next sendNotification.
 */
public class NotificationUtils {
    private static final String CHANNEL_ID = "message";
    private static final String CHANNEL_NAME = "消息通知";

    private final Context context;
    private final NotificationManager manager;
    private PendingIntent contentIntent;

    public NotificationUtils(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notifications on Android O and later need a channel. This one is created once per
            // instance, with the same id the builder uses.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH));
        }
    }

    public void setContentIntent(PendingIntent contentIntent) {
        this.contentIntent = contentIntent;
    }

    public void sendNotification(int id, String title, String content, int icon) {
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, CHANNEL_ID)
                : new Notification.Builder(context);
        builder.setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(icon)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis());
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent);
        }
        // Posting with an id that is already shown replaces that notification instead of adding
        // another.
        manager.notify(id, builder.build());
    }
}

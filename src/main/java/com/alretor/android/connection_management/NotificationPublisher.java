/*
 * Posts the Notification carried in an alarm's intent through the NotificationManager, under the
 * id carried beside it.
 */
package com.alretor.android.connection_management;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the alarm set by MyListAdapter and posts the notification it carries under its id.
 */
public class NotificationPublisher extends BroadcastReceiver {

    /**
     * Extra keys that the sender and onReceive must share.
     */
    public static String NOTIFICATION_ID = "notification-id";
    public static String NOTIFICATION = "notification";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = intent.getParcelableExtra(NOTIFICATION);
        // A missing id falls back to 0, so such notifications replace one another.
        int id = intent.getIntExtra(NOTIFICATION_ID, 0);
        notificationManager.notify(id, notification);
    }
}

/* Replacement for the daemon client of com.jiubang.commerce.daemon, outside code that can't be had:
 * only what PersistentProcessService calls, written from that caller. */
package com.jiubang.commerce.daemon;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class DaemonClient {

    static final int NOTIFICATION_ID = 0x1d;
    private static final String CHANNEL_ID = "daemon";
    private static final DaemonClient sInstance = new DaemonClient();

    public static DaemonClient getInstance() {
        return sInstance;
    }

    /** Puts service in the foreground; the assist service then takes and removes the notification. */
    public void setForgroundService(Service service, Class<? extends NotificationAssistService> assist) {
        service.startForeground(NOTIFICATION_ID, notification(service));
        service.startService(new Intent(service, assist));
    }

    /** Counts the service's starts; those the system made after killing the process (null Intent) apart. */
    public void statisticsDaemonEffect(Context context, Intent intent) {
        SharedPreferences preferences = context.getSharedPreferences(CHANNEL_ID, Context.MODE_PRIVATE);
        String key = intent == null ? "restarts" : "starts";
        preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).apply();
    }

    static Notification notification(Context context) {
        context.getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_MIN));
        return new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .build();
    }
}

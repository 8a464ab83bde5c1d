/* Replacement for com.jiubang.commerce.daemon's assist service, outside code that can't be had. */
package com.jiubang.commerce.daemon;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Takes the foreground with the daemon's notification id, then stops and removes that notification. */
public class NotificationAssistService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(DaemonClient.NOTIFICATION_ID, DaemonClient.notification(this));
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
        return START_NOT_STICKY;
    }
}

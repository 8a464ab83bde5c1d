package com.jb.zcamera.application;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.jiubang.commerce.daemon.DaemonClient;
import com.jiubang.commerce.daemon.NotificationAssistService;

/**
 * 常驻进程服务
 *
 *
 */
public class PersistentProcessService extends Service {

    public static class InnerService1 extends NotificationAssistService {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs this service in the foreground through DaemonClient, passing InnerService1 as the
        // companion service class.
        DaemonClient.getInstance().setForgroundService(this, InnerService1.class);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        DaemonClient.getInstance().statisticsDaemonEffect(this, intent);
        // START_STICKY asks the system to recreate the service after it is killed, and a recreated
        // start may then deliver a null intent.
        return START_STICKY;
    }

}

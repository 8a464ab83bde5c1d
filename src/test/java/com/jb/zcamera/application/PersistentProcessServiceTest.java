package com.jb.zcamera.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PersistentProcessServiceTest {

    @Test
    public void staysInForegroundAndCountsRestartsApart() {
        PersistentProcessService service = Robolectric.buildService(PersistentProcessService.class).create().get();

        assertNotNull(shadowOf(service).getLastForegroundNotification());
        Intent assist = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PersistentProcessService.InnerService1.class.getName(), assist.getComponent().getClassName());

        assertEquals(Service.START_STICKY, service.onStartCommand(new Intent(), 0, 1));
        service.onStartCommand(null, 0, 2);
        service.onStartCommand(null, 0, 3);
        SharedPreferences preferences = service.getSharedPreferences("daemon", Context.MODE_PRIVATE);
        assertEquals(1, preferences.getInt("starts", 0));
        assertEquals(2, preferences.getInt("restarts", 0));
    }
}

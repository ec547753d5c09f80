package com.seltarel.timelogger.remind;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.ui.factory.OrderActivityAlarmFactory;
import com.seltarel.timelogger.ui.remind.AlarmFactory;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import settings.TimeLoggerSettings;

/** Shared state of the app that outlives one test: reset before each test; waiting for background work. */
final class RemindTestSupport {

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The alarm factories, the settings and the event bus keep statics from the previous test's app. */
    static void reset() throws Exception {
        setStatic(OrderActivityAlarmFactory.class, "alarmManager", null);
        setStatic(AlarmFactory.class, "alarmManager", null);
        setStatic(TimeLoggerSettings.class, "instance", null);
        setStatic(EventBus.class, "defaultInstance", null);
        MyApplication.clearCaches();
        // The user granted exact alarms (the app checks it on API 31+).
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // The bundled sounds decode as they would on a device.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        // The factories then cache the application's AlarmManager.
        alarmManager();
    }

    static AlarmManager alarmManager() {
        return (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
    }

    static List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        return shadowOf(alarmManager()).getScheduledAlarms();
    }

    static Intent intentOf(ShadowAlarmManager.ScheduledAlarm alarm) {
        return shadowOf(alarm.operation).getSavedIntent();
    }

    /** Runs the main looper until the condition holds (bolts tasks run on a background executor). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    private RemindTestSupport() {
    }
}

/*
 * Writes each static field named in a table by reflection, then runs the real MyApplication
 * start-up, so every test starts with its own singletons. A field that cannot be found or set
 * stops the test at once. colorMap is emptied in place rather than set through the table.
 */
package com.seltarel.timelogger;

import java.lang.reflect.Field;

/**
 * Robolectric creates this ("Test" + the manifest's application name) in place of MyApplication in
 * every test. Before the app starts, it clears the static singletons and caches, which would
 * otherwise keep the previous test's Application, preferences, database rows, alarm manager and
 * event subscribers.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        // Each row holds a class name, a static field name and the value to write. The boolean
        // fields get false rather than null, because setting null on a primitive field throws
        // IllegalArgumentException. cachedDeviceId gets "".
        Object[][] statics = {
                {"settings.AdSettings", "instance", null},
                {"settings.TimeLoggerSettings", "instance", null},
                {"settings.TimeLoggerSettings", "prefs", null},
                {"config.AppConfig", "instance", null},
                {"config.AppConfig2", "prefs", null},
                {"style.StyleManager", "instance", null},
                {"com.seltarel.timelogger.ui.remind.AlarmFactory", "alarmManager", null},
                {"com.seltarel.timelogger.ui.factory.OrderActivityAlarmFactory", "alarmManager", null},
                {"com.seltarel.timelogger.MyApplication", "categoryMap", null},
                {"com.seltarel.timelogger.MyApplication", "categoryList", null},
                {"com.seltarel.timelogger.util.ConsentGate", "pendingCallbacks", null},
                {"com.seltarel.timelogger.util.SyncUtil", "syncing", false},
                {"com.seltarel.timelogger.util.SyncUtil", "callbackSent", false},
                {"com.seltarel.timelogger.util.SyncUtil", "callback", null},
                {"com.seltarel.timelogger.data.AccountHistory", "instance", null},
                {"com.seltarel.timelogger.data.network.BaseApi", "cachedDeviceId", ""},
                {"com.common.app.ui.util.LoadingDialogUtil", "dialog", null},
                {"com.common.app.ui.util.ActivityStackManager", "instance", null},
                {"org.greenrobot.eventbus.EventBus", "defaultInstance", null},
        };
        for (Object[] s : statics) {
            try {
                Field f = Class.forName((String) s[0]).getDeclaredField((String) s[1]);
                // Needed because Field.set refuses fields that are not accessible from here, such
                // as private ones.
                f.setAccessible(true);
                // A null target works only for static fields; on an instance field Field.set would
                // throw NullPointerException.
                f.set(null, s[2]);
            } catch (ReflectiveOperationException e) {
                // A renamed or removed field fails the run instead of letting state leak silently.
                throw new IllegalStateException("no static " + s[0] + "." + s[1], e);
            }
        }
        colorMap.clear();
        // Runs last, so the app's start-up rebuilds the singletons against this test's
        // Application.
        super.onCreate();
    }
}

/*
 * Checks that tapping an idle category on Home starts one running record, and that the stored row,
 * the running list, the posted notification and a scheduled alarm all show it.
 */
package com.seltarel.timelogger.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import com.seltarel.timelogger.bean.greendao.TimeLoggerBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import settings.TimeLoggerSettings;

/** J06: tapping a category on Home starts a record. */
@RunWith(RobolectricTestRunner.class)
public class StartRecordTest extends HomeTestBase {

    @Test
    public void tapOnCategoryStartsARunningRecord() throws Exception {
        // Set before the tap so the new record gets a reminder, which the alarm assertion at the
        // end checks; the value is in seconds, as ReminderTest shows, so 600 is ten minutes.
        TimeLoggerSettings.getInstance().saveNoticeTime(600);
        openHome();
        tap(categoryGrid(), findCategory(false));

        List<TimeLoggerBean> rows = rows();
        assertEquals(1, rows.size());
        TimeLoggerBean row = rows.get(0);
        assertEquals(1, row.state);
        assertNotNull(row.beginTime);
        // A running record's timeRecord is its begin time followed by a trailing '~' with no end
        // yet. The message argument prints the actual value when the check fails.
        assertTrue(row.timeRecord, row.timeRecord.startsWith(row.beginTime) && row.timeRecord.endsWith("~"));
        assertEquals(1, runningList().getAdapter().getItemCount());
        assertEquals(1, shadowOf(notifications()).getAllNotifications().size());
        AlarmManager am = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        assertNotNull(shadowOf(am).getNextScheduledAlarm());
    }
}

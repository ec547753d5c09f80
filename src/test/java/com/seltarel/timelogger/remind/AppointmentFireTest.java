/*
 * Checks what happens when an appointment's alarm fires. fire stores and schedules the
 * appointment, fires its only alarm through Robolectric's shadow, and waits for one running record
 * (state 1) with the appointment's category, begin time and remark. A one-off is then deleted with
 * no alarm left. A repeating one keeps its row and is set again one period on, and begin times
 * come from AppointmentAlarmTest.hoursFromNow.
 */
package com.seltarel.timelogger.remind;

import static com.seltarel.timelogger.remind.RemindTestSupport.alarmManager;
import static com.seltarel.timelogger.remind.RemindTestSupport.alarms;
import static com.seltarel.timelogger.remind.RemindTestSupport.app;
import static com.seltarel.timelogger.remind.RemindTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.common.framework.util.TimeUtil;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.bean.greendao.OrderActivityBean;
import com.seltarel.timelogger.data.db.OrderActivityRepo;
import com.seltarel.timelogger.data.db.TimeLoggerRepository;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.util.ActivityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J22: the appointment's alarm fires and starts a record; a one-off is removed, a repeating one is set again. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentFireTest {

    private long categoryId;

    @Before
    public void setUp() throws Exception {
        RemindTestSupport.reset();
        categoryId = MyApplication.getFirstCategory().categoryId;
    }

    /** Stores and schedules the appointment, then fires its alarm; returns the record it started. */
    private ActivityModel fire(OrderActivityBean bean) throws InterruptedException {
        OrderActivityRepo.insert(bean);
        ActivityUtil.scheduleOrderActivity(app(), bean);
        assertEquals(1, alarms().size());
        // Sends the alarm's PendingIntent now, without waiting for its trigger time.
        shadowOf(alarmManager()).fireAlarm(alarms().get(0));
        await(() -> TimeLoggerRepository.listByState(1).size() == 1);
        ActivityModel record = TimeLoggerRepository.listByState(1).get(0);
        assertEquals(categoryId, record.categoryId);
        // The record begins at the appointment's begin time, not when the alarm was fired.
        assertEquals(bean.beginTime, record.getBeginTime());
        assertEquals("remark", record.remark);
        return record;
    }

    @Test
    public void oneOffAppointmentStartsARecordAndIsRemoved() throws Exception {
        String begin = AppointmentAlarmTest.hoursFromNow(1);
        OrderActivityBean bean = new OrderActivityBean(null, categoryId, begin, "", "", 0, "remark", "none", 0, 0, null, null, 0);
        fire(bean);
        // The one-off's row is removed asynchronously, so removal gets its own wait after the
        // record appears.
        await(() -> OrderActivityRepo.findById(bean.id) == null);
        assertEquals(0, alarms().size());
    }

    /** A repeating appointment keeps its row with the new last trigger time and is set again its period (count units) on. */
    private void repeatingAppointmentIsScheduledAgain(String kind, int count, int days) throws Exception {
        String begin = AppointmentAlarmTest.hoursFromNow(1);
        OrderActivityBean bean = new OrderActivityBean(null, categoryId, begin, "", "", 0, "remark", kind, count, 0, null, null, 0);
        fire(bean);
        // The gap is given in days, so a month counts as 30 days: m with count 1 gives begin plus
        // 30 × 86 400 000 ms.
        long next = TimeUtil.parseDateTimeMillis(begin) + days * 24 * 3600_000L;
        // One alarm at exactly that time: the fired alarm is gone and the next one is set.
        await(() -> alarms().size() == 1 && alarms().get(0).triggerAtTime == next);
        // lastTriggerTime now holds the begin time of the firing just handled.
        assertEquals(begin, OrderActivityRepo.findById(bean.id).lastTriggerTime);
    }

    @Test
    public void dailyAppointmentIsScheduledAgainADayOn() throws Exception {
        repeatingAppointmentIsScheduledAgain("d", 1, 1);
    }

    @Test
    public void weeklyAppointmentIsScheduledAgainAWeekOn() throws Exception {
        repeatingAppointmentIsScheduledAgain("w", 1, 7);
    }

    @Test
    public void monthlyAppointmentIsScheduledAgainThirtyDaysOn() throws Exception {
        repeatingAppointmentIsScheduledAgain("m", 1, 30);
    }

    @Test
    public void appointmentEveryTwoDaysIsScheduledAgainTwoDaysOn() throws Exception {
        // Count 2 with unit d gives 2 days, so the count multiplies the unit.
        repeatingAppointmentIsScheduledAgain("d", 2, 2);
    }
}

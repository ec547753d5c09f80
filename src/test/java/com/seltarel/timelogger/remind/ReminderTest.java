/*
 * Covers reminder alarms for a running record. Each test resets shared statics and uses a
 * PermissionSettingActivity as host for the dialogs. Helpers pick the one-minute entry of the
 * interval dialog and pass it to a settings setter, start a record and wait for it and its alarm,
 * then fire that alarm and return the intent of the AlarmActivity it starts. Tests then build the
 * alarm screen on a locked phone and check its buttons, how the record ended and which alarms
 * remain. One test checks the saved notice sound.
 */
package com.seltarel.timelogger.remind;

import static com.seltarel.timelogger.remind.RemindTestSupport.alarmManager;
import static com.seltarel.timelogger.remind.RemindTestSupport.alarms;
import static com.seltarel.timelogger.remind.RemindTestSupport.app;
import static com.seltarel.timelogger.remind.RemindTestSupport.await;
import static com.seltarel.timelogger.remind.RemindTestSupport.intentOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;

import com.common.app.base.dialog.BaseRecyclerViewDialogFragment;
import com.common.framework.util.TimeUtil;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.NoticeSoundBean;
import com.seltarel.timelogger.data.NoticeSoundList;
import com.seltarel.timelogger.data.db.TimeLoggerRepository;
import com.seltarel.timelogger.global.ConstParams;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.ui.activity.more.PermissionSettingActivity;
import com.seltarel.timelogger.ui.dialog.DialogFactory;
import com.seltarel.timelogger.ui.remind.AlarmActivity;
import com.seltarel.timelogger.ui.remind.AlarmReceiver;
import com.seltarel.timelogger.util.ActivityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.LongConsumer;

import settings.TimeLoggerSettings;

/** J23–J26: reminder interval, the reminder alarm and its screen, tomato mode, reminder sound. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    /**
     * The dialogs are attached through this activity's fragment manager.
     */
    private Activity host;

    @Before
    public void setUp() throws Exception {
        RemindTestSupport.reset();
        host = Robolectric.buildActivity(PermissionSettingActivity.class).setup().get();
    }

    /** Picks the one-minute entry of the interval dialog, handing the choice on as the settings screen does. */
    private void chooseOneMinute(int title, LongConsumer save) {
        List<Long> intervals = ConstParams.getIntervalList();
        // The listener passes on only the chosen value; the description argument is ignored.
        DialogFactory.showRemindTimeSetting(host, true, title, intervals, "", false, (desc, value) -> save.accept(value));
        // The index of 60 is looked up, so the test does not depend on where one minute sits in
        // the list.
        dialog().onItemClick(null, intervals.indexOf(60L));
    }

    private BaseRecyclerViewDialogFragment<?, ?> dialog() {
        // Runs pending transactions so the dialog just shown can be found by its tag.
        host.getFragmentManager().executePendingTransactions();
        return (BaseRecyclerViewDialogFragment<?, ?>) host.getFragmentManager().findFragmentByTag("DialogFactory");
    }

    /** Starts a record of the first category and returns it with the alarm it set. */
    private ActivityModel startRecord() throws InterruptedException {
        ActivityUtil.createActivityForCategory(app(), MyApplication.getFirstCategory(), null);
        // The record and its reminder alarm both appear asynchronously, so the wait needs both.
        await(() -> TimeLoggerRepository.listByState(1).size() == 1 && alarms().size() == 1);
        return TimeLoggerRepository.listByState(1).get(0);
    }

    private Intent fireAndGetAlarmScreen(ShadowAlarmManager.ScheduledAlarm alarm) throws InterruptedException {
        shadowOf(alarmManager()).fireAlarm(alarm);
        Intent[] started = new Intent[1];
        // The one-entry array lets the lambda hand back the intent it read. The application, not
        // an activity, starts the alarm screen.
        await(() -> (started[0] = shadowOf(MyApplication.getInstance()).getNextStartedActivity()) != null);
        assertEquals(AlarmActivity.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** The alarm screen on a locked phone (it asks the keyguard to go away). */
    private AlarmActivity alarmScreen(Intent intent) {
        shadowOf((KeyguardManager) app().getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
        return Robolectric.buildActivity(AlarmActivity.class, intent).setup().get();
    }

    @Test
    public void reminderIntervalAlarmOpensTheAlarmScreenWhoseEndEndsTheRecord() throws Exception {
        chooseOneMinute(R.string.set_notice, value -> TimeLoggerSettings.getInstance().saveNoticeTime(value));
        assertEquals(60L, TimeLoggerSettings.getInstance().getNoticeTime());

        ActivityModel record = startRecord();
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().get(0);
        // With a notice time of 60 s the alarm fires 60 000 ms after the record's begin time.
        assertEquals(TimeUtil.parseDateTimeMillis(record.getBeginTime()) + 60_000L, alarm.triggerAtTime);

        Intent screen = fireAndGetAlarmScreen(alarm);
        // The fired alarm is gone; the next reminder is set.
        await(() -> alarms().size() == 1);

        AlarmActivity alarmActivity = alarmScreen(screen);
        Vibrator vibrator = (Vibrator) alarmActivity.getSystemService(Context.VIBRATOR_SERVICE);
        // The screen vibrates as soon as it opens.
        assertTrue(shadowOf(vibrator).isVibrating());
        // Ending from the alarm screen sets state 2, gives timeRecord an end after '~', and
        // cancels the reminder, leaving no alarms.
        alarmActivity.findViewById(R.id.tv_pause).performClick();
        ActivityModel ended = TimeLoggerRepository.findById(record._id);
        assertEquals(2, ended.state);
        assertTrue(ended.timeRecord.matches(".*~.+"));
        assertTrue(alarms().isEmpty());
    }

    @Test
    public void reminderOnALockedPhoneWithTheAppInTheBackgroundOpensOneAlarmScreen() throws Exception {
        chooseOneMinute(R.string.set_notice, value -> TimeLoggerSettings.getInstance().saveNoticeTime(value));
        startRecord();
        // Restricted input mode and an empty process list put the phone in the locked state and
        // the app in the background.
        shadowOf((KeyguardManager) app().getSystemService(Context.KEYGUARD_SERVICE)).setinRestrictedInputMode(true);
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(new ArrayList<>());
        fireAndGetAlarmScreen(alarms().get(0));
        // The alarm screen was started only once, so no second start is queued.
        assertNull(shadowOf(MyApplication.getInstance()).getNextStartedActivity());
    }

    @Test
    public void tomatoAlarmEndsTheRecordAtItsPlannedEnd() throws Exception {
        // Tomato mode is turned on with single-task mode, then the one-minute tomato time is
        // saved.
        TimeLoggerSettings.getInstance().saveSingleTaskMode(true);
        TimeLoggerSettings.getInstance().saveTomatoMode(true);
        chooseOneMinute(R.string.tomato_mode, value -> TimeLoggerSettings.getInstance().saveTomatoTime(value));

        ActivityModel record = startRecord();
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().get(0);
        // The alarm's intent carries the tomato flag the receiver reads.
        assertTrue(intentOf(alarm).getBooleanExtra(AlarmReceiver.EXTRA_IS_TOMATO, false));

        Intent screen = fireAndGetAlarmScreen(alarm);
        // Firing alone ends the record, before any screen is built, and its end is the alarm's
        // trigger time rather than the current time.
        ActivityModel ended = TimeLoggerRepository.findById(record._id);
        assertEquals(2, ended.state);
        assertTrue(ended.timeRecord.endsWith("~" + TimeUtil.formatDateTime(alarm.triggerAtTime)));
        AlarmActivity alarmActivity = alarmScreen(screen);
        // The end button is hidden, since the record has already ended.
        assertEquals(View.GONE, alarmActivity.findViewById(R.id.tv_pause).getVisibility());
    }

    @Test
    public void chosenNoticeSoundIsSavedAndTheVipMaskStays() throws Exception {
        List<NoticeSoundBean> sounds = NoticeSoundList.markSoundsChecked("");
        DialogFactory.showNoticeSoundList(host, R.string.notice_sound, sounds,
                (d, position) -> TimeLoggerSettings.getInstance().saveNoticeSound(sounds.get(position).getKey()), "");
        BaseRecyclerViewDialogFragment<?, ?> dialog = dialog();
        // The mask view is visible when the sound list opens, and the choice below is saved
        // anyway.
        assertEquals(View.VISIBLE, dialog.getDialog().findViewById(R.id.mask_view).getVisibility());

        // Item 2 is saved by its key alarm_bird.mp3, and the selected resource then resolves to
        // R.raw.alarm_bird.
        dialog.onItemClick(null, 2);
        dialog.getDialog().findViewById(R.id.tv_right).performClick();
        assertEquals("alarm_bird.mp3", TimeLoggerSettings.getInstance().getNoticeSound());
        assertEquals(R.raw.alarm_bird, NoticeSoundList.getSelectedResId());
    }
}

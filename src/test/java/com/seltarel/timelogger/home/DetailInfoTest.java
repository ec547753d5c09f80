/*
 * Covers the record detail screen and the manual add screen, reaching each from Home. A tap on a
 * category starts a record, and a click in the running list or on the floating button starts a
 * screen. The captured intent is then used to build that screen under Robolectric. Tests click the
 * title bar's right control to save and read the stored rows back for state, remark, end time and
 * timeRecord. In timeRecord, segments are comma-joined and a running segment ends with "~". Other
 * tests feed raw touch events to the floating button and check the date-time picker on its own.
 */
package com.seltarel.timelogger.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.common.app.ui.view.DatetimeView;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.greendao.TimeLoggerBean;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.ui.activity.detail.AddDetailInfoActivity;
import com.seltarel.timelogger.ui.activity.detail.TLoggerDetailInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import settings.TimeLoggerSettings;

/** J11 view/edit a record in TLoggerDetailInfoActivity, J12 add one by hand in AddDetailInfoActivity. */
@RunWith(RobolectricTestRunner.class)
public class DetailInfoTest extends HomeTestBase {

    private TLoggerDetailInfoActivity openDetailOfRunningRow() throws Exception {
        openHome();
        tap(categoryGrid(), findCategory(false));
        // Clicking the body of running row 0 must start the detail screen for that record.
        clickInRow(0, R.id.rl_activity);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TLoggerDetailInfoActivity.class.getName(), intent.getComponent().getClassName());
        TLoggerDetailInfoActivity detail = Robolectric.buildActivity(TLoggerDetailInfoActivity.class, intent).setup().get();
        idle();
        return detail;
    }

    @Test
    public void editRemarkAndFinishThenSave() throws Exception {
        TLoggerDetailInfoActivity detail = openDetailOfRunningRow();
        ((EditText) detail.findViewById(R.id.et_content)).setText("read a book");
        // Choosing finish before saving stores state 3 and closes the open segment, so timeRecord
        // no longer ends with "~" and an end time is set.
        detail.findViewById(R.id.rb_finish).performClick();
        detail.findViewById(R.id.tv_right).performClick();
        idle();

        assertTrue(detail.isFinishing());
        TimeLoggerBean row = rows().get(0);
        assertEquals(3, row.state);
        assertEquals("read a book", row.remark);
        assertFalse(row.endTime == null || row.endTime.isEmpty());
        assertFalse(row.timeRecord.endsWith("~"));
    }

    @Test
    public void stopWithConfirmSavesFromTheDetail() throws Exception {
        // Turns on end confirmation so stop goes through the detail screen; once the detail saves,
        // no notification and no scheduled alarm may remain.
        TimeLoggerSettings.getInstance().saveConfirmActivityEnd(true);
        TimeLoggerSettings.getInstance().saveNoticeTime(600);
        openHome();
        tap(categoryGrid(), findCategory(false));
        clickInRow(0, R.id.iv_stop);
        Intent intent = shadowOf(main).getNextStartedActivity();
        TLoggerDetailInfoActivity detail = Robolectric.buildActivity(TLoggerDetailInfoActivity.class, intent).setup().get();
        idle();
        detail.findViewById(R.id.tv_right).performClick();
        idle();
        assertEquals(3, rows().get(0).state);
        assertEquals(0, runningList().getAdapter().getItemCount());
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
        assertNull(shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
    }

    @Test
    public void floatingButtonAddsARecordThatHomeLists() throws Exception {
        openHome();
        main.findViewById(R.id.fab_button).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AddDetailInfoActivity.class.getName(), intent.getComponent().getClassName());
        // The add intent carries an ActivityModel under "activityModel" whose category is the
        // first category; saving it must list one running record on Home.
        ActivityModel model = (ActivityModel) intent.getSerializableExtra("activityModel");
        assertEquals(com.seltarel.timelogger.MyApplication.getFirstCategory().categoryId, model.categoryId);
        AddDetailInfoActivity add = Robolectric.buildActivity(AddDetailInfoActivity.class, intent).setup().get();
        idle();
        add.findViewById(R.id.tv_right).performClick();
        idle();
        assertEquals(model.categoryId, rows().get(0).categoryId);
        assertEquals(1, runningList().getAdapter().getItemCount());
    }

    /**
     * Sends a single touch event at (x, 10) with equal down and event times and no meta state.
     */
    private static void touch(View view, int action, float x) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 10, 0));
    }

    @Test
    public void floatingButtonDraggedThenHeldStillOpensNothingAndATapLeavesItUnpressed() {
        openHome();
        View fab = main.findViewById(R.id.fab_button);
        // Moves 50 px, holds still, then lifts; a drag must start no screen.
        touch(fab, MotionEvent.ACTION_DOWN, 10);
        touch(fab, MotionEvent.ACTION_MOVE, 60);
        touch(fab, MotionEvent.ACTION_MOVE, 60);
        touch(fab, MotionEvent.ACTION_UP, 60);
        idle();
        assertNull(shadowOf(main).getNextStartedActivity());

        // A plain tap with no movement starts the add screen, and the button must not stay
        // pressed.
        touch(fab, MotionEvent.ACTION_DOWN, 10);
        touch(fab, MotionEvent.ACTION_UP, 10);
        idle();
        assertEquals(AddDetailInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(fab.isPressed());
    }

    private AddDetailInfoActivity openAdd(String timeRecord) {
        // Builds a finished record (state 3) from a raw timeRecord; beginTime is its first 19
        // characters, e.g. "2024-05-01 10:00:00" from the samples below.
        ActivityModel model = new ActivityModel(0, 0, "");
        model.categoryId = com.seltarel.timelogger.MyApplication.getFirstCategory().categoryId;
        model.state = 3;
        model.timeRecord = timeRecord;
        model.beginTime = timeRecord.substring(0, 19);
        Intent intent = new Intent().putExtra("activityModel", model);
        AddDetailInfoActivity add = Robolectric.buildActivity(AddDetailInfoActivity.class, intent).setup().get();
        idle();
        return add;
    }

    @Test
    public void addRejectsASegmentThatEndsAfterTheNextBegins() {
        // Segment 1 ends at 11:00 but segment 2 begins at 10:30, so the save is refused with a
        // toast, the screen stays open and no row is written.
        AddDetailInfoActivity add = openAdd("2024-05-01 10:00:00~2024-05-01 11:00:00,2024-05-01 10:30:00~2024-05-01 12:00:00");
        add.findViewById(R.id.tv_right).performClick();
        idle();
        assertEquals("第1段的结束时间不能大于第2段的开始时间!", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertTrue(rows().isEmpty());
    }

    @Test
    public void addSavesThePastRecordWithItsLastSegment() {
        // The segments don't overlap; the stored row keeps only the last one, 11:30 to 12:00, and
        // its end time becomes 12:00:00.
        AddDetailInfoActivity add = openAdd("2024-05-01 10:00:00~2024-05-01 11:00:00,2024-05-01 11:30:00~2024-05-01 12:00:00");
        add.findViewById(R.id.tv_right).performClick();
        idle();
        assertTrue(add.isFinishing());
        TimeLoggerBean row = rows().get(0);
        assertEquals(3, row.state);
        assertEquals("2024-05-01 11:30:00~2024-05-01 12:00:00", row.timeRecord);
        assertEquals("2024-05-01 12:00:00", row.endTime);
    }

    @Test
    public void timePickerKeepsTheLastDayOfTheLongerEndMonth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DatetimeView picker = new DatetimeView(activity);
        // Starts on 30 April and then sets 31 May; day 31 must survive although April has only 30
        // days.
        picker.initialize("2024-04-30 10:00:00", false, null);
        picker.setValue("2024-05-31 11:00:00");
        assertEquals("2024-05-31 11:00:00", picker.getValue());
    }
}

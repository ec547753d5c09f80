/*
 * Runs records from Home's running list. Each startOne taps the first non-group category, and the
 * buttons of row 0 pause, resume, stop or delete. The tests read the stored rows back: state 2
 * after a pause, 1 after a resume and 3 after a stop. A running segment in timeRecord ends with
 * "~". Settings are saved before openHome: single task mode decides whether a new record pauses
 * the running ones, and end confirmation decides whether stop saves at once or opens the detail
 * screen.
 */
package com.seltarel.timelogger.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.greendao.TimeLoggerBean;
import com.seltarel.timelogger.ui.activity.detail.TLoggerDetailInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import settings.TimeLoggerSettings;

/** J06 single-task rule, J07 pause/resume, J08 stop, J09 stop all, J10 delete — from Home's running list. */
@RunWith(RobolectricTestRunner.class)
public class RunningRecordTest extends HomeTestBase {

    private void startOne() throws Exception {
        tap(categoryGrid(), findCategory(false));
    }

    @Test
    public void singleTaskModePausesTheOthers() throws Exception {
        TimeLoggerSettings.getInstance().saveSingleTaskMode(true);
        openHome();
        startOne();
        // The second tap on the same category starts a second record; with single task mode on,
        // the first must be paused with its segment closed.
        startOne();
        List<TimeLoggerBean> rows = rows();
        assertEquals(2, rows.size());
        assertEquals(2, rows.get(0).state);
        assertFalse(rows.get(0).timeRecord.endsWith("~"));
        assertEquals(1, rows.get(1).state);
    }

    @Test
    public void severalRunWithoutSingleTaskMode() throws Exception {
        TimeLoggerSettings.getInstance().saveSingleTaskMode(false);
        openHome();
        startOne();
        startOne();
        assertEquals(1, rows().get(0).state);
        assertEquals(1, rows().get(1).state);
    }

    @Test
    public void pauseThenResume() throws Exception {
        openHome();
        startOne();
        clickInRow(0, R.id.iv_resumeorpause);
        TimeLoggerBean row = rows().get(0);
        assertEquals(2, row.state);
        assertFalse(row.timeRecord.endsWith("~"));
        // Pausing closes the only segment, leaving one; resuming appends an open one, giving two
        // with a trailing "~".
        assertEquals(1, row.timeRecord.split(",").length);

        clickInRow(0, R.id.iv_resumeorpause);
        row = rows().get(0);
        assertEquals(1, row.state);
        assertEquals(2, row.timeRecord.split(",").length);
        assertTrue(row.timeRecord.endsWith("~"));
    }

    @Test
    public void stopFinishesWithEndTime() throws Exception {
        TimeLoggerSettings.getInstance().saveConfirmActivityEnd(false);
        openHome();
        startOne();
        clickInRow(0, R.id.iv_stop);
        TimeLoggerBean row = rows().get(0);
        assertEquals(3, row.state);
        assertNotNull(row.endTime);
        assertFalse(row.endTime.isEmpty());
        assertEquals(0, runningList().getAdapter().getItemCount());
        assertEquals(0, shadowOf(notifications()).getAllNotifications().size());
    }

    @Test
    public void stopWithConfirmOpensTheDetailFirst() throws Exception {
        TimeLoggerSettings.getInstance().saveConfirmActivityEnd(true);
        openHome();
        startOne();
        clickInRow(0, R.id.iv_stop);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TLoggerDetailInfoActivity.class.getName(), next.getComponent().getClassName());
        // The record stays running until the detail screen saves it.
        assertEquals(1, rows().get(0).state);
    }

    @Test
    public void stopAllEndsEveryRecordAtOneTime() throws Exception {
        TimeLoggerSettings.getInstance().saveSingleTaskMode(false);
        openHome();
        // Four records from the same category run side by side with single task mode off, and the
        // stop-all button is shown.
        for (int i = 0; i < 4; i++) startOne();
        View fab = main.findViewById(R.id.btn_stop_all);
        assertEquals(View.VISIBLE, fab.getVisibility());
        fab.performClick();
        // Confirming the dialog stops every record; all four rows must share one end time.
        clickDialogButton(main, R.id.btn_right);
        List<TimeLoggerBean> rows = rows();
        assertEquals(4, rows.size());
        for (TimeLoggerBean row : rows) {
            assertEquals(3, row.state);
            assertEquals(rows.get(0).endTime, row.endTime);
        }
        assertNotNull(rows.get(0).endTime);
    }

    @Test
    public void deleteIsSoftAndCancelsTheNotification() throws Exception {
        openHome();
        startOne();
        assertEquals(1, shadowOf(notifications()).getAllNotifications().size());
        clickInRow(0, R.id.iv_delete);
        clickDialogButton(main, R.id.btn_right);
        TimeLoggerBean row = rows().get(0);
        assertEquals(1, row.delState);
        // Delete keeps the row, setting delState 1 and sync flag 3, and removes both its
        // notification and its running-list row.
        assertEquals(3, row.isSync);
        assertEquals(0, shadowOf(notifications()).getAllNotifications().size());
        assertEquals(0, runningList().getAdapter().getItemCount());
    }
}

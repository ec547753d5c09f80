/*
 * Starts a record from Home, then inflates the first posted notification's remote view into a
 * frame. It clicks the buttons there, as the status bar would, and checks the stored row. Pause
 * gives state 2 with a closed segment, and a second click gives state 1. Stop gives state 3 and
 * delete gives delState 1, and after either no notification may remain. The content intent must
 * open WelcomeActivity.
 */
package com.seltarel.timelogger.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.greendao.TimeLoggerBean;
import com.seltarel.timelogger.ui.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J27: the ongoing notification's buttons reach NotificationReceiver and change the record. */
@RunWith(RobolectricTestRunner.class)
public class NotificationControlTest extends HomeTestBase {

    /** Clicks a button of the record's ongoing notification, as the status bar does. */
    private void clickNotificationButton(int viewId) {
        Notification n = shadowOf(notifications()).getAllNotifications().get(0);
        // apply inflates the RemoteViews, so a performClick on a button fires the pending intent
        // it was given.
        View content = n.contentView.apply(RuntimeEnvironment.getApplication(), new FrameLayout(RuntimeEnvironment.getApplication()));
        content.findViewById(viewId).performClick();
        idle();
    }

    @Test
    public void pauseButtonPausesAndResumes() throws Exception {
        openHome();
        tap(categoryGrid(), findCategory(false));
        clickNotificationButton(R.id.iv_resumeorpause);
        TimeLoggerBean row = rows().get(0);
        assertEquals(2, row.state);
        assertFalse(row.timeRecord.endsWith("~"));

        clickNotificationButton(R.id.iv_resumeorpause);
        assertEquals(1, rows().get(0).state);
    }

    @Test
    public void stopButtonFinishes() throws Exception {
        openHome();
        tap(categoryGrid(), findCategory(false));
        clickNotificationButton(R.id.iv_stop);
        assertEquals(3, rows().get(0).state);
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }

    @Test
    public void deleteButtonDeletes() throws Exception {
        openHome();
        tap(categoryGrid(), findCategory(false));
        clickNotificationButton(R.id.iv_delete);
        assertEquals(1, rows().get(0).delState);
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }

    @Test
    public void tapOpensTheApp() throws Exception {
        openHome();
        tap(categoryGrid(), findCategory(false));
        Notification n = shadowOf(notifications()).getAllNotifications().get(0);
        // Reads the intent saved inside the pending intent to see which screen it opens.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(WelcomeActivity.class.getName(), open.getComponent().getClassName());
    }
}

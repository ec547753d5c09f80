/*
 * Checks that the clear-data screen deletes only records inside its default date range, and only
 * after the confirmation dialog's right button is pressed. Fixtures inserts one record on the
 * first of this month and one a month earlier. The first button press only opens the dialog, so
 * the in-range record must still exist until the confirmation.
 */
package com.seltarel.timelogger.settings;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.DialogFragment;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.data.db.TimeLoggerRepository;
import com.seltarel.timelogger.ui.activity.more.ClearDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ClearDataTest {

    @Test
    public void deletesOnlyTheRangeAndOnlyAfterConfirmation() {
        long inRange = Fixtures.insertFinished(0);
        long lastMonth = Fixtures.insertFinished(1);
        ClearDataActivity screen = Robolectric.buildActivity(ClearDataActivity.class).setup().get();

        screen.findViewById(R.id.btn_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(TimeLoggerRepository.findById(inRange));

        // The confirmation is a framework DialogFragment registered under the activity's simple
        // name as its tag.
        DialogFragment confirm = (DialogFragment) screen.getFragmentManager().findFragmentByTag("ClearDataActivity");
        confirm.getDialog().findViewById(R.id.btn_right).performClick();
        ShadowLooper.idleMainLooper();

        assertNull(TimeLoggerRepository.findById(inRange));
        assertNotNull(TimeLoggerRepository.findById(lastMonth));
    }
}

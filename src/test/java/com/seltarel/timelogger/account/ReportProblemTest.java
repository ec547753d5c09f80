/*
 * Robolectric tests that insert time records, open the report screen and press its confirm button,
 * then poll the inherited `server` with the inherited `await` until this device's report holds the
 * expected records and categories. The first test also waits for the success text. The second
 * presses confirm twice on the same open screen, with one more record inserted between the
 * presses.
 */
package com.seltarel.timelogger.account;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.data.db.TimeLoggerRepository;
import com.seltarel.timelogger.data.db.UserCategoryDb;
import com.seltarel.timelogger.data.network.BaseApi;
import com.seltarel.timelogger.ui.activity.more.ReportProblemActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J40: reporting a problem uploads a copy of the categories and records. */
@RunWith(RobolectricTestRunner.class)
public class ReportProblemTest extends AccountTestBase {

    @Test
    public void reportUploadsACopyOfAllData() {
        for (int i = 0; i < 3; i++) {
            // Dates run 2024-05-01 to 2024-05-03 (i + 1 gives the day), all under category id 1.
            TimeLoggerRepository.insert(1, "2024-05-0" + (i + 1) + " 08:00:00", null, "record " + i);
        }
        ReportProblemActivity report = Robolectric.buildActivity(ReportProblemActivity.class).setup().get();
        report.findViewById(R.id.btn_confirm).performClick();

        String deviceId = BaseApi.getDeviceId();
        String success = report.getString(R.string.upload_success);
        // Both conditions must hold together: the success text on screen and exactly the three
        // inserted records on the server.
        await("uploaded", () -> success.equals(((TextView) report.findViewById(R.id.tv_result)).getText().toString())
                && server.report(deviceId, "records").size() == 3);
        // Compares against whatever the local table holds, so the check does not depend on how
        // many categories exist at start.
        assertEquals(UserCategoryDb.loadAllBeans().size(), server.report(deviceId, "categories").size());
    }

    @Test
    public void aSecondReportSendsTheRecordsAgain() {
        TimeLoggerRepository.insert(1, "2024-05-01 08:00:00", null, "record 0");
        ReportProblemActivity report = Robolectric.buildActivity(ReportProblemActivity.class).setup().get();
        report.findViewById(R.id.btn_confirm).performClick();
        String deviceId = BaseApi.getDeviceId();
        // The second press must not begin before the first upload has landed, or the two counts
        // could not be told apart.
        await("first upload", () -> server.report(deviceId, "records").size() == 1);

        TimeLoggerRepository.insert(1, "2024-05-02 08:00:00", null, "record 1");
        report.findViewById(R.id.btn_confirm).performClick();
        // Passes once the server's record list for this device reaches two after the second press.
        await("second upload", () -> server.report(deviceId, "records").size() == 2);
    }
}

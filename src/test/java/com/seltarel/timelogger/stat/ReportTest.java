/*
 * Opens ReportActivity over four records in the current month and checks each summary field it
 * shows. Work has 60, 30 and 120 minutes on days 01 to 03; read has 30 minutes on day 05. That
 * makes 240 minutes over four days, with a longest run of three days. The last check asserts that
 * mask_view stays visible when there is no VIP.
 */
package com.seltarel.timelogger.stat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.common.framework.util.TimeUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.ui.activity.stat.ReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J35: ReportActivity → the month's summary; without VIP the mask covers it. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest extends StatTestBase {

    @Test
    public void monthReportSumsDaysStreakAndTopDayUnderTheVipMask() {
        String month = TimeUtil.formatNow("yyyy-MM");
        long work = category("工作", 0, 0);
        long read = category("Read", 0, 0);
        // Days 01, 02 and 03 form the run of three; day 05 stands alone after the gap on 04.
        record(work, month + "-01 08:00:00", month + "-01 09:00:00");
        record(work, month + "-02 08:00:00", month + "-02 08:30:00");
        record(work, month + "-03 08:00:00", month + "-03 10:00:00");
        record(read, month + "-05 20:00:00", month + "-05 20:30:00");

        ReportActivity report = Robolectric.buildActivity(ReportActivity.class).setup().get();
        idle();

        assertEquals("2", text(report, R.id.tv_stat_category_num));      // categories with time
        assertEquals("4", text(report, R.id.tv_stat_num));               // records
        assertEquals("04:00:00", text(report, R.id.tv_total_spend_time));
        assertEquals("4", text(report, R.id.tv_stat_day_num));           // days with records
        assertEquals("3", text(report, R.id.tv_continue_day_num));       // longest streak
        View topDay = report.findViewById(R.id.top_day_spend_time);
        // Day 03 holds the 120-minute record, the longest single day.
        assertEquals("02:00:00", text(topDay, R.id.tv_value));
        // month.substring(5) keeps the "MM" part, so the description begins with the top day as
        // "MM-03".
        assertEquals(month.substring(5) + "-03记录最长的一天", text(topDay, R.id.tv_desc));
        // 240 minutes over 4 days with records is 60 minutes, shown as 01:00:00.
        assertEquals("01:00:00", text(report.findViewById(R.id.valid_average_time), R.id.tv_value));
        // Work leads with 210 minutes against read's 30.
        assertEquals("工作", text(report, R.id.tv_category_name));
        assertEquals("已记录了4天，连续记录了3天", text(report, R.id.tv_summary));
        assertFalse(text(report, R.id.tv_statement).isEmpty());

        // No VIP: the report stays masked.
        assertEquals(View.VISIBLE, report.findViewById(R.id.mask_view).getVisibility());
    }

    /**
     * An overload of the base class's text(View, int) that reads by id straight from the activity.
     */
    private static String text(ReportActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}

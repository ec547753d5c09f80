/*
 * Calls StatUtil.statCategories and ReportUtil.buildReportSummary directly on in-memory record
 * lists, with no screens. model builds each record from a comma-joined segment string, and find
 * looks up the resulting categories by name. statCategories fills the categories and counted lists
 * it is given, and buildReportSummary reads those lists, so it has to run after statCategories.
 */
package com.seltarel.timelogger.stat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.model.ReportModel;
import com.seltarel.timelogger.util.ReportUtil;
import com.seltarel.timelogger.util.StatUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import settings.TimeLoggerSettings;

/** Rules of StatUtil.statCategories and ReportUtil.buildReportSummary. */
@RunWith(RobolectricTestRunner.class)
public class StatRulesTest extends StatTestBase {
    /**
     * The period ends at 23:59:59, which is one second short of a full day; that second shows up
     * as the 1000 ms in the unrecorded total.
     */
    private static final String DAY_START = "2024-03-10 00:00:00", DAY_END = "2024-03-10 23:59:59";

    @Test
    public void recordsAreClippedToThePeriodAndTheRestIsUnrecorded() {
        long work = category("工作", 0, 0);
        long read = category("Read", 0, 0);
        // This setting turns on the unrecorded category checked below; StatTestBase clears the
        // settings instance between tests.
        TimeLoggerSettings.getInstance().saveStatNoUsedTime(true);
        List<ActivityModel> records = Arrays.asList(
                model(work, "2024-03-09 23:00:00~2024-03-10 01:00:00"),                  // 60 min inside
                model(work, "2024-03-10 22:00:00~2024-03-10 22:30:00"),
                model(read, "2024-03-08 10:00:00~2024-03-08 11:00:00"),                  // before the day
                model(read, "2024-03-10 12:00:00~2024-03-10 12:30:00,2024-03-10 12:15:00~2024-03-10 13:00:00"));
        List<CategoryModel> categories = new ArrayList<>();
        List<ActivityModel> counted = new ArrayList<>();

        int withTime = StatUtil.statCategories(true, categories, records, counted, DAY_START, DAY_END, null);

        assertEquals(3, withTime);
        // The record from 03-08 falls outside the day, so three of the four records are counted.
        assertEquals(3, counted.size());
        CategoryModel w = find(categories, "工作"), r = find(categories, "Read");
        // 23:00 to 01:00 is clipped to 00:00 to 01:00, giving 60 minutes; adding 22:00 to 22:30
        // gives 90.
        assertEquals(min(90), w.totalSpendTime);
        assertEquals(2, w.recordNum);
        // The overlapping segments give 30 + 45 = 75 minutes rather than the 60 minutes of their
        // union.
        assertEquals(min(75), r.totalSpendTime); // segments are summed as recorded
        assertEquals(1, r.recordNum);
        // Unrecorded: the day less the merged segments 00:00-01:00, 12:00-13:00, 22:00-22:30.
        CategoryModel none = find(categories, "未记录");
        // 1440 minutes less the 150 merged minutes (60 + 60 + 30) leaves 1290 minutes, less 1000
        // ms for the period's missing last second.
        assertEquals(min(24 * 60 - 150) - 1000, none.totalSpendTime);
        long total = w.totalSpendTime + r.totalSpendTime + none.totalSpendTime;
        // timePercent divides by a total that includes the unrecorded time.
        assertEquals(w.totalSpendTime * 100f / total, w.timePercent, 0.001f);
        // Work holds 2 of the 3 counted records, giving 66.67.
        assertEquals(200f / 3, w.frequencyPercent, 0.01f);
    }

    @Test
    public void reportCountsRecordDaysStreakAndTopDay() {
        long work = category("工作", 0, 0);
        // Total 60 + 120 + 60 + 30 = 270 minutes; the midnight record gives 60 minutes to 03-02
        // and 60 to 03-03.
        List<ActivityModel> records = Arrays.asList(
                model(work, "2024-03-01 08:00:00~2024-03-01 09:00:00"),
                model(work, "2024-03-02 23:00:00~2024-03-03 01:00:00"),                  // two days
                model(work, "2024-03-05 08:00:00~2024-03-05 09:00:00"),
                model(work, "2024-03-06 08:00:00~2024-03-06 08:30:00"));
        List<CategoryModel> categories = new ArrayList<>();
        List<ActivityModel> counted = new ArrayList<>();
        StatUtil.statCategories(true, categories, records, counted, "2024-03-01 00:00:00", "2024-03-07 23:59:59", null);

        ReportModel report = ReportUtil.buildReportSummary(categories, counted, "2024-03-01 00:00:00", "2024-03-07 23:59:59");

        assertEquals(min(270), report.totalSpendTime);
        assertEquals(1, report.totalDuration);
        assertEquals("工作", report.category.categoryName);
        assertEquals(7, report.recordCount);
        // Days with time are 01, 02, 03, 05 and 06, which makes five; the run from 01 to 03 gives
        // the 3.
        assertEquals(5, report.dayCount);
        assertEquals(3, report.sessionCount);
        // 270 minutes spread over the seven days of the period.
        assertEquals(min(270) / 7f, report.totalSpendMillis, 1);
        // Per day the times are 60 minutes on 01, 02, 03 and 05, and 30 on 06.
        assertEquals("2024-03-05", report.date); // ties (60 min) go to the later day
        assertEquals(min(60), report.spendTime);
    }

    @Test
    public void reportWithoutTimeHasNoTopCategory() {
        // A category exists but no records are given, so no top category is picked and both counts
        // stay at zero.
        category("工作", 0, 0);
        List<CategoryModel> categories = new ArrayList<>();
        StatUtil.statCategories(true, categories, new ArrayList<>(), new ArrayList<>(), DAY_START, DAY_END, null);
        ReportModel report = ReportUtil.buildReportSummary(categories, new ArrayList<>(), DAY_START, DAY_END);
        assertNull(report.category);
        assertEquals(0, report.dayCount);
        assertEquals(0, report.sessionCount);
    }

    /**
     * Begin and end are the first and last 19 characters ("yyyy-MM-dd HH:mm:ss") of the segment
     * string, which is stored whole; state 3 matches StatTestBase.record.
     */
    private static ActivityModel model(long categoryId, String segments) {
        return new ActivityModel(1, categoryId, segments.substring(0, 19), segments.substring(segments.length() - 19),
                0, segments, 3, "", "", 1, "", 0, 0, "", "", 0);
    }

    /**
     * Returns the first category with that name, or fails with an AssertionError if there is none.
     */
    private static CategoryModel find(List<CategoryModel> list, String name) {
        for (CategoryModel c : list) if (name.equals(c.categoryName)) return c;
        throw new AssertionError(name + " missing");
    }
}

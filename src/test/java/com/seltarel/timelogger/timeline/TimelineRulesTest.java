/*
 * Checks repository search and filtering, and the lane grouping, without any UI. The first test
 * inserts four records across two years, deletes one, and checks which records searchRecords and
 * searchFiltered return and in what order. The second builds one day's records and checks the lane
 * layout that ActivityLaneGrouper produces. Those records include one that starts the previous
 * evening, one on the next day, and one split into two segments.
 */
package com.seltarel.timelogger.timeline;

import static com.seltarel.timelogger.timeline.TimelineTestSupport.*;
import static org.junit.Assert.assertEquals;

import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.bean.greendao.TimeLoggerBean;
import com.seltarel.timelogger.data.db.TimeLoggerRepository;
import com.seltarel.timelogger.greendao.TimeLoggerBeanDao;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.model.ActivitySlot;
import com.seltarel.timelogger.util.ActivityLaneGrouper;
import com.seltarel.timelogger.util.StatUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import comparator.ActivityTimeComparator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules behind the history search/filters and the timeline lanes. */
@RunWith(RobolectricTestRunner.class)
public class TimelineRulesTest {

    private static List<String> names(List<ActivityModel> models) {
        List<String> out = new ArrayList<>();
        for (ActivityModel model : models) {
            // Each entry is the category name plus the begin date, for example "工作 2025-03-01", so
            // both the category and the day are asserted.
            out.add(model.getCategoryName() + " " + model.getBeginTime().substring(0, 10));
        }
        return out;
    }

    @Test
    public void searchAndFilterRules() {
        insert(WORK, "2025-03-01 09:00:00", "2025-03-01 10:00:00", 3, "weekly report");
        insert(STUDY, "2025-03-02 09:00:00", "2025-03-02 10:00:00", 2, "report reading");
        long deleted = insert(STUDY, "2025-03-03 09:00:00", "2025-03-03 10:00:00", 3, "report");
        insert(READING, "2024-05-01 09:00:00", "2024-05-01 10:00:00", 3, "report");
        // The 2025-03-03 Study record is deleted here, so none of the assertions below may return
        // it.
        TimeLoggerRepository.delete(deleted);

        // keyword in the remark or the category name, within the year; deleted records never show
        assertEquals(Arrays.asList("工作 2025-03-01", "学习 2025-03-02"), names(TimeLoggerRepository.searchRecords("report", "2025")));
        // "学" matches no remark, only a category name, and the single 2025 Study record left is
        // the 03-02 one.
        assertEquals(Arrays.asList("学习 2025-03-02"), names(TimeLoggerRepository.searchRecords("学", "2025")));
        // The year limits the results: only the 2024 record comes back, although three others also
        // mention "report".
        assertEquals(Arrays.asList("阅读 2024-05-01"), names(TimeLoggerRepository.searchRecords("report", "2024")));

        // year, states and categories are all applied; newest first
        assertEquals(Arrays.asList("学习 2025-03-02", "工作 2025-03-01"), names(TimeLoggerRepository.searchFiltered("2025", null, null)));
        assertEquals(Arrays.asList("工作 2025-03-01"), names(TimeLoggerRepository.searchFiltered("2025", Arrays.asList(3), null)));
        assertEquals(Arrays.asList("学习 2025-03-02"), names(TimeLoggerRepository.searchFiltered("2025", null, Arrays.asList(STUDY))));
        // The filters combine: the only 2025 record with state 3 is Work, so also requiring Study
        // leaves nothing.
        assertEquals(Collections.emptyList(), names(TimeLoggerRepository.searchFiltered("2025", Arrays.asList(3), Arrays.asList(STUDY))));
    }

    @Test
    public void lanesKeepOverlappingSegmentsApart() {
        String day = "2025-03-04 ";
        insert(WORK, day + "09:00:00", day + "11:00:00", 3, "");
        insert(STUDY, day + "10:00:00", day + "12:00:00", 3, "");
        insert(READING, day + "10:30:00", day + "10:45:00", 3, "");
        insert(WORK, day + "11:00:00", day + "12:00:00", 3, "");
        // Runs from 23:00 the day before to 01:00, so it overlaps the queried day.
        insert(STUDY, "2025-03-03 23:00:00", day + "01:00:00", 3, "");
        insert(READING, "2025-03-05 08:00:00", "2025-03-05 09:00:00", 3, "");
        // a paused record of two segments: each segment is placed on its own
        long split = insert(READING, day + "06:00:00", day + "10:15:00", 2, "");
        TimeLoggerBeanDao dao = MyApplication.getInstance2().getDaoSession().getTimeLoggerBeanDao();
        TimeLoggerBean bean = dao.load(split);
        // The time record is a comma-separated list of "begin~end" segments; this replaces the
        // single segment written by insert with 06:00–07:00 and 10:00–10:15.
        bean.setTimeRecord(day + "06:00:00~" + day + "07:00:00," + day + "10:00:00~" + day + "10:15:00");
        dao.update(bean);

        List<ActivityModel> records = StatUtil.queryActivitiesInRange(day + "00:00:00", day + "23:59:59");
        Collections.sort(records, new ActivityTimeComparator());
        // Window bounds in epoch seconds: midnight, and midnight plus 86399, the last second of
        // the day.
        long start = com.common.framework.util.TimeUtil.parseDateTimeMillis(day + "00:00:00") / 1000;
        Map<Integer, List<ActivitySlot>> lanes = ActivityLaneGrouper.groupIntoLanes(records, start, start + 86399);

        List<String> laid = new ArrayList<>();
        for (Map.Entry<Integer, List<ActivitySlot>> lane : lanes.entrySet()) {
            for (ActivitySlot slot : lane.getValue()) {
                laid.add(lane.getKey() + " " + slot.activity.getCategoryName() + " " + slot.getBeginTime().substring(11, 16));
            }
        }
        // first fit in begin order, a lane sorted by begin; touching ends share a lane; the record
        // from the day before is kept, the next day's is not
        assertEquals(Arrays.asList(
                "0 学习 23:00", "0 阅读 06:00", "0 阅读 10:00", "0 阅读 10:30", "0 工作 11:00",
                "1 工作 09:00",
                "2 学习 10:00"), laid);
    }
}

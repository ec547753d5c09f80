/*
 * Checks the timeline table tab in week and day mode against three records inserted for today, and
 * checks that the previous and next arrows move the child fragment's date and empty or refill the
 * table. setUp inserts the records and opens tab 1. Each test then looks up the current child
 * fragment in the parent's container, reads its "firstDateTime" argument, and polls with waitUntil
 * until the views, which load in the background, appear. settle gives loads that leave the views
 * unchanged time to finish before a test asserts that they are empty.
 */
package com.seltarel.timelogger.timeline;

import static com.seltarel.timelogger.timeline.TimelineTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.common.framework.util.TimeUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.data.db.TimeLoggerRepository;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.ui.fragment.timeline.DayTimeLineTableFragment;
import com.seltarel.timelogger.ui.fragment.timeline.ParentTimeLineTableFragment;
import com.seltarel.timelogger.ui.fragment.timeline.WeekTimeLineTableFragment;
import com.seltarel.timelogger.util.ActivityUtil;
import com.seltarel.timelogger.widget.TimeLineTableLayout;
import com.seltarel.timelogger.widget.TimeLineTextView;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J30: the timeline table lays the week's / day's records out in lanes; moving the date moves the table. */
@RunWith(RobolectricTestRunner.class)
public class TimeLineTableTest {
    /**
     * Taken once when the test instance is built, and used both for the inserted times and for the
     * expected start strings, so the two always agree.
     */
    private final String today = TimeUtil.formatNow("yyyy-MM-dd");
    private ParentTimeLineTableFragment parent;

    @Before
    public void setUp() throws Exception {
        // Work 09–11 and Study 10–12 overlap, while Reading 11–12 begins exactly when Work ends;
        // the lane assertions depend on that touching end.
        insert(WORK, today + " 09:00:00", today + " 11:00:00", 3, "");
        insert(STUDY, today + " 10:00:00", today + " 12:00:00", 3, "");
        insert(READING, today + " 11:00:00", today + " 12:00:00", 3, "");
        // Opened only after the inserts, so the table's first load already includes the three
        // records.
        parent = openTab(1, ParentTimeLineTableFragment.class);
    }

    /**
     * Looked up again on every call because switching mode or paging replaces the fragment in
     * fl_timeline_content, and a stored reference would keep pointing at the old one.
     */
    private Fragment child() {
        return parent.getChildFragmentManager().findFragmentById(R.id.fl_timeline_content);
    }

    private String childStart() {
        // The value has the form "yyyy-MM-dd HH:mm:ss"; callers take its first 10 characters as
        // the date.
        return child().getArguments().getString("firstDateTime");
    }

    private List<TimeLineTextView> blocks(ViewGroup group) {
        List<TimeLineTextView> out = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            // The cast assumes every child of the group is a TimeLineTextView; any other view
            // would throw ClassCastException.
            out.add((TimeLineTextView) group.getChildAt(i));
        }
        return out;
    }

    /** The records of today: Study overlaps Work so it takes lane 1; Reading starts as Work ends, so lane 0. */
    private void assertTodaysLanes(List<TimeLineTextView> blocks) {
        List<String> names = new ArrayList<>();
        List<Integer> lanes = new ArrayList<>();
        for (TimeLineTextView block : blocks) {
            names.add(block.getText().toString());
            lanes.add(block.getLineIndex());
        }
        // Blocks come in view order, so both lane 0 blocks (Work, then Reading) come before
        // Study's block in lane 1.
        assertEquals(Arrays.asList("工作", "阅读", "学习"), names);
        assertEquals(Arrays.asList(0, 0, 1), lanes);
        // Reading (11:00) sits below Work (09:00) in the same lane, so its top margin is larger.
        assertTrue(blocks.get(1).getMarginTop() > blocks.get(0).getMarginTop());
    }

    private ViewGroup weekColumns() {
        return child().getView().findViewById(R.id.ll_timeline_content);
    }

    @Test
    public void weekTableLaysTodaysRecordsInLanesOfTodaysColumn() throws Exception {
        // Waits until the child is the week fragment and its content row holds seven day columns.
        waitUntil(() -> child() instanceof WeekTimeLineTableFragment && weekColumns().getChildCount() == 7);
        // Today's column index is the number of days from the week's first date to today; for
        // example, a week starting 2025-03-03 with today 2025-03-05 gives column 2.
        int todayColumn = (int) ChronoUnit.DAYS.between(LocalDate.parse(childStart().substring(0, 10)), LocalDate.parse(today));
        for (int i = 0; i < 7; i++) {
            TimeLineTableLayout column = (TimeLineTableLayout) weekColumns().getChildAt(i);
            if (i == todayColumn) {
                // The column's data map holds 2 entries while three blocks are drawn, the same
                // count as lanes 0 and 1 asserted next.
                assertEquals(2, column.getDataMapSize());
                assertTodaysLanes(blocks(column));
            } else {
                assertEquals(0, column.getChildCount());
            }
        }

        // the previous week has none of these records
        String thisWeek = childStart();
        parent.getView().findViewById(R.id.iv_last).performClick();
        // Waits for the start to change, not just for a view, because the old child can still be
        // attached right after the click.
        waitUntil(() -> child().getView() != null && !thisWeek.equals(childStart()));
        // The previous week starts exactly seven days before this week's start.
        assertEquals(LocalDate.parse(thisWeek.substring(0, 10)).minusDays(7).toString(), childStart().substring(0, 10));
        // An empty result gives no change to poll for, so settle waits a fixed time before
        // counting.
        settle();
        assertEquals(0, weekColumns().getChildCount());
    }

    @Test
    public void dayTableFollowsTheSelectedDay() throws Exception {
        parent.getView().findViewById(R.id.rb_day).performClick();
        // In day mode all blocks share the single fl_content container, so three children means
        // the whole day has loaded.
        waitUntil(() -> child() instanceof DayTimeLineTableFragment && dayBlocks().getChildCount() == 3);
        // The day table starts at midnight of the selected day.
        assertEquals(today + " 00:00:00", childStart());
        assertTodaysLanes(blocks(dayBlocks()));

        parent.getView().findViewById(R.id.iv_last).performClick();
        waitUntil(() -> child().getView() != null && !childStart().startsWith(today));
        // One click back moves the start by exactly one day.
        assertEquals(LocalDate.parse(today).minusDays(1) + " 00:00:00", childStart());
        settle();
        assertEquals(0, dayBlocks().getChildCount());

        parent.getView().findViewById(R.id.iv_next).performClick();
        // Next returns to today, and the same three blocks load again.
        waitUntil(() -> child().getView() != null && dayBlocks().getChildCount() == 3);
        assertEquals(today + " 00:00:00", childStart());
    }

    @Test
    public void dayTableEmptiesWhenItsLastRecordIsDeleted() throws Exception {
        parent.getView().findViewById(R.id.rb_day).performClick();
        waitUntil(() -> child() instanceof DayTimeLineTableFragment && dayBlocks().getChildCount() == 3);
        // All three records from setUp have state 3, so each one is deleted in turn, with a settle
        // after each delete to let the table reload.
        for (ActivityModel record : TimeLoggerRepository.listByState(3)) {
            ActivityUtil.deleteActivity(parent.getContext(), record);
            settle();
        }
        assertEquals(0, dayBlocks().getChildCount());
    }

    private ViewGroup dayBlocks() {
        View view = child().getView();
        // While the child is being replaced its view can be null; an empty throwaway FrameLayout
        // makes the count read 0 instead of throwing inside waitUntil.
        return view == null ? new android.widget.FrameLayout(parent.getContext()) : view.findViewById(R.id.fl_content);
    }

    /** Lets a load that changes nothing finish. */
    private static void settle() throws Exception {
        // Twenty rounds of idle plus a 10 ms sleep (about 200 ms) give background loads time to
        // post their results to the main looper.
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(10);
        }
    }
}

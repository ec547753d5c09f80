/*
 * Opens the timeline view tab (index 2) after inserting three records for today: two with state 3
 * and one with state 2. It checks that the VIP mask is shown and that the day's category names
 * appear newest first, then that paging back a day empties the list and paging forward brings all
 * three back. The qualifiers give a 2000dp tall screen, and texts collects only views that are
 * shown.
 */
package com.seltarel.timelogger.timeline;

import static com.seltarel.timelogger.timeline.TimelineTestSupport.*;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.common.framework.util.TimeUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.ui.fragment.timeline.ParentTimeLineViewFragment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J31: the day timeline view lists the day's records, newest first, under the VIP mask for a user who is not VIP. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class TimeLineViewTest {

    @Test
    public void dayViewListsTheDayUnderTheVipMask() throws Exception {
        String today = TimeUtil.formatNow("yyyy-MM-dd");
        insert(WORK, today + " 09:00:00", today + " 10:00:00", 3, "");
        insert(READING, today + " 20:00:00", today + " 21:00:00", 3, "");
        // This record has state 2 instead of 3 and is still expected among the three listed.
        insert(STUDY, today + " 14:00:00", today + " 15:00:00", 2, "");
        ParentTimeLineViewFragment fragment = openTab(2, ParentTimeLineViewFragment.class);
        View root = fragment.getView();

        assertEquals(View.VISIBLE, root.findViewById(R.id.mask_view).getVisibility());
        waitUntil(() -> texts(root, R.id.category_name).size() == 3);
        // The names run by begin time, latest first: Reading at 20:00, Study at 14:00, Work at
        // 09:00.
        assertEquals(Arrays.asList("阅读", "学习", "工作"), texts(root, R.id.category_name));

        // the day before has none of them
        root.findViewById(R.id.iv_last).performClick();
        // Only shown views are counted, so an empty list means no visible category name is left.
        waitUntil(() -> texts(root, R.id.category_name).isEmpty());
        root.findViewById(R.id.iv_next).performClick();
        waitUntil(() -> texts(root, R.id.category_name).size() == 3);
    }
}

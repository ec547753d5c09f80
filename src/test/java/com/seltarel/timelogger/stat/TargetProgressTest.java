/*
 * Checks target progress. Work gets a monthly target and 90 minutes today; read gets a weekly
 * target and 60 minutes. The test clicks ll_target_time on the statistics host and launches the
 * activity it starts. It then checks the single row TargetTimeActivity lists, work's share
 * reached.
 */
package com.seltarel.timelogger.stat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.common.framework.util.TimeUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.greendao.TargetTimeBean;
import com.seltarel.timelogger.data.db.TargetTimeRepo;
import com.seltarel.timelogger.ui.activity.target.TargetTimeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J18: stats drawer "target time" → TargetTimeActivity → time spent against each month target. */
@RunWith(RobolectricTestRunner.class)
public class TargetProgressTest extends StatTestBase {

    @Test
    public void monthTargetShowsTheShareReached() {
        String today = TimeUtil.formatNow("yyyy-MM-dd");
        long work = category("工作", 0, 0);
        long read = category("Read", 0, 0);
        // 01:00 to 02:30 is 90 minutes, shown as 1.5 hours.
        record(work, today + " 01:00:00", today + " 02:30:00");
        record(read, today + " 03:00:00", today + " 04:00:00");
        // The "m" and "w" codes set the target's period; work's value 2 appears as the target text
        // below.
        TargetTimeRepo.insert(new TargetTimeBean(null, work, "m", 2, 0, "", "", 0, 0));
        TargetTimeRepo.insert(new TargetTimeBean(null, read, "w", 1, 0, "", "", 0, 0));

        StatHostActivity host = Robolectric.buildActivity(StatHostActivity.class).setup().get();
        idle();
        host.findViewById(R.id.ll_target_time).performClick();
        // The click is read as a started intent, then launched by hand with that intent.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(TargetTimeActivity.class.getName(), intent.getComponent().getClassName());

        TargetTimeActivity targets = Robolectric.buildActivity(TargetTimeActivity.class, intent).setup().get();
        idle();
        RecyclerView list = targets.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount()); // Read's target is weekly
        View row = row(list, 0);
        assertEquals("工作", text(row, R.id.tv_category_name));
        assertEquals("2小时", text(row, R.id.tv_target_time));
        assertEquals("1.5小时", text(row, R.id.tv_spend_time));
        // 1.5 of 2 hours is 75%, which is also the progress bar's value out of its default maximum
        // of 100.
        assertEquals("75%", text(row, R.id.tv_rate));
        assertEquals(75, ((ProgressBar) row.findViewById(R.id.progress_bar)).getProgress());
    }
}

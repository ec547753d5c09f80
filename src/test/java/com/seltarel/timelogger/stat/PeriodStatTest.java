/*
 * Checks the period statistics across all four tabs, then a switch to the day period and a tap on
 * a list row. Two records for the work category fall on today and one for the read category on
 * another day of the same month. The pie, bar, list and frequency tabs are read in turn for the
 * month totals. Clicking rb_day must then drop the other day's record. Tapping the list's first
 * row must start SingleStatActivity for the work category.
 */
package com.seltarel.timelogger.stat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.common.framework.util.TimeUtil;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.ui.activity.stat.SingleStatActivity;
import com.seltarel.timelogger.ui.fragment.stat.FilterStatFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J32: Statistics tab → DateMenu period → per-category totals in the pie, bar, list and frequency tabs. */
@RunWith(RobolectricTestRunner.class)
public class PeriodStatTest extends StatTestBase {

    @Test
    public void periodTotalsFillTheFourTabsAndATapOpensTheCategory() {
        String today = TimeUtil.formatNow("yyyy-MM-dd");
        // Keeps "yyyy-MM-" and picks day 01, or 02 when today is the 1st, so the day always
        // differs from today but stays in the month: "2024-03-15" gives "2024-03-01", and
        // "2024-03-01" gives "2024-03-02".
        String otherDay = today.substring(0, 8) + (today.endsWith("-01") ? "02" : "01");
        long work = category("工作", 0, 0);
        long read = category("Read", 0, 0);
        // Work gets 60 + 30 = 90 minutes over two records today; read gets 30 minutes on otherDay,
        // 120 minutes in all.
        record(work, today + " 01:00:00", today + " 02:00:00");
        record(work, today + " 03:00:00", today + " 03:30:00");
        record(read, otherDay + " 05:00:00", otherDay + " 05:30:00");

        StatHostActivity host = Robolectric.buildActivity(StatHostActivity.class).setup().get();
        idle();
        List<Fragment> tabs = ((FilterStatFragment) host.getSupportFragmentManager().getFragments().get(0))
                .getChildFragmentManager().getFragments();

        // Month (the default period): Work 90 min, Read 30 min.
        PieDataSet slices = ((PieChart) tabs.get(0).getView().findViewById(R.id.chart)).getData().getDataSetByIndex(0);
        assertEquals(2, slices.getEntryCount());
        assertEquals("工作", slices.getEntryForIndex(0).getLabel());
        assertEquals(min(90), slices.getEntryForIndex(0).getY(), 1);
        assertEquals("Read", slices.getEntryForIndex(1).getLabel());
        assertEquals(min(30), slices.getEntryForIndex(1).getY(), 1);

        IBarDataSet bars = ((HorizontalBarChart) tabs.get(1).getView().findViewById(R.id.bar_chart)).getData().getDataSetByIndex(0);
        // Bar values are percentages of the 120 minutes: read 30/120 = 25 and work 90/120 = 75.
        assertEquals(25f, bars.getEntryForIndex(0).getY(), 0.01f); // bottom bar: Read
        assertEquals(75f, bars.getEntryForIndex(1).getY(), 0.01f);

        RecyclerView list = tabs.get(2).getView().findViewById(R.id.recycler_view);
        View first = row(list, 0);
        assertEquals("工作", text(first, R.id.tv_category_name));
        assertEquals("01:30:00", text(first, R.id.tv_spend_time));
        // 90 of 120 minutes is 75.0%, written here with one decimal.
        assertEquals("75.0%", text(first, R.id.tv_time_percent));

        View frequent = row((RecyclerView) tabs.get(3).getView().findViewById(R.id.recycler_view), 0);
        assertEquals("工作", text(frequent, R.id.tv_category_name));
        // Work holds 2 of the 3 records, so its share is 66.67%.
        assertEquals("2", text(frequent, R.id.tv_frequency));
        assertEquals("66.67%", text(frequent, R.id.tv_frequency_percent));

        // Day period from the drawer's DateMenu: only today's records.
        host.findViewById(R.id.rb_day).performClick();
        // Switching to the day period rebuilds the chart data, so the pie is read again below
        // instead of reusing slices.
        idle();
        slices = ((PieChart) tabs.get(0).getView().findViewById(R.id.chart)).getData().getDataSetByIndex(0);
        // Read's record lies on otherDay, so only work's 90 minutes remain.
        assertEquals(1, slices.getEntryCount());
        assertEquals(min(90), slices.getEntryForIndex(0).getY(), 1);

        // Tapping a category in the list opens its own statistics.
        tapFirstRow(list);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(SingleStatActivity.class.getName(), next.getComponent().getClassName());
        // The extra is the tapped row's CategoryModel, so its id must equal work's.
        assertEquals(work, ((CategoryModel) next.getSerializableExtra("categoryModel")).categoryId);
    }
}

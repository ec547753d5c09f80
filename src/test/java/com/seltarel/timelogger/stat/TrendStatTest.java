/*
 * Opens SingleStatActivity for the work category and checks its hours per month. It reads the line
 * chart first, then the bar chart after the second header tab is selected. It then switches to
 * read through the category picker dialog. Finally, it steps the time filter back one month.
 */
package com.seltarel.timelogger.stat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.common.app.ui.tablayout.VipTabLayout;
import com.common.framework.util.TimeUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.ui.activity.stat.SingleStatActivity;
import com.seltarel.timelogger.ui.dialog.DialogFragmentExpandCategorySelector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J33: SingleStatActivity → hours per month of the picked category → line and bar charts. */
@RunWith(RobolectricTestRunner.class)
public class TrendStatTest extends StatTestBase {

    @Test
    public void trendHoldsTheCategorysHoursPerMonth() {
        String today = TimeUtil.formatNow("yyyy-MM-dd");
        long work = category("工作", 0, 0);
        long read = category("Read", 0, 0);
        // Work gets 2 hours today and read 1 hour, both in the current month.
        record(work, today + " 01:00:00", today + " 03:00:00");
        record(read, today + " 04:00:00", today + " 05:00:00");

        // The extra is the CategoryModel taken from the application's category map under the key
        // "categoryModel".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleStatActivity.class)
                .putExtra("categoryModel", MyApplication.getCategoryMap().get(work));
        SingleStatActivity trend = Robolectric.buildActivity(SingleStatActivity.class, intent).setup().get();
        idle();

        // 24 past months and this one, oldest first; only Work's 2 h in the last.
        ILineDataSet line = ((LineChart) trend.findViewById(R.id.line_chart)).getData().getDataSetByIndex(0);
        // Index 24 is the current month and index 23 the month before it.
        assertEquals(25, line.getEntryCount());
        assertEquals(0f, line.getEntryForIndex(23).getY(), 0.001f);
        assertEquals(2f, line.getEntryForIndex(24).getY(), 0.001f);

        ((VipTabLayout) trend.findViewById(R.id.head_tab_layout)).getTabAt(1).performClick();
        idle();
        IBarDataSet bars = ((BarChart) trend.findViewById(R.id.bar_chart)).getData().getDataSetByIndex(0);
        assertEquals(25, bars.getEntryCount());
        assertEquals(2f, bars.getEntryForIndex(24).getY(), 0.001f);

        // The category picker switches the trend to Read.
        trend.findViewById(R.id.rl_category).performClick();
        idle();
        ((DialogFragmentExpandCategorySelector) trend.getFragmentManager().findFragmentByTag("SingleStatActivity"))
                .onCategoryClick(MyApplication.getCategoryMap().get(read));
        idle();
        assertEquals("Read", ((android.widget.TextView) trend.findViewById(R.id.tv_category_name)).getText().toString());
        bars = ((BarChart) trend.findViewById(R.id.bar_chart)).getData().getDataSetByIndex(0);
        // Read's one hour now fills the current month.
        assertEquals(1f, bars.getEntryForIndex(24).getY(), 0.001f);

        // A month back in the time filter ends the trend at last month, before Read's hour.
        trend.findViewById(R.id.time_filter).findViewById(R.id.iv_last).performClick();
        idle();
        bars = ((BarChart) trend.findViewById(R.id.bar_chart)).getData().getDataSetByIndex(0);
        assertEquals(25, bars.getEntryCount());
        assertEquals(0f, bars.getEntryForIndex(24).getY(), 0.001f);
    }
}

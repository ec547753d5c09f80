/*
 * Checks how a parent category appears in the period statistics. One parent category has two
 * children, with 60 and 30 minutes recorded today. The list tab shows the parent with its summed
 * time and its group marker. Tapping that row starts ChildrentStatActivity, whose
 * ChildStatFragment opens on the list tab and charts each child separately.
 */
package com.seltarel.timelogger.stat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.common.framework.util.TimeUtil;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.google.android.material.tabs.TabLayout;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.ui.activity.stat.ChildrentStatActivity;
import com.seltarel.timelogger.ui.fragment.stat.CategoryListFragment;
import com.seltarel.timelogger.ui.fragment.stat.ChildStatFragment;
import com.seltarel.timelogger.ui.fragment.stat.FilterStatFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J34: a group in the period list → ChildrentStatActivity → the same tabs over its children. */
@RunWith(RobolectricTestRunner.class)
public class GroupStatTest extends StatTestBase {

    @Test
    public void groupOpensItsChildrensBreakdown() {
        // Records are dated today so they fall inside the default period whatever day the test
        // runs.
        String today = TimeUtil.formatNow("yyyy-MM-dd");
        // isParent 1 with parent 0 makes study the group; math and art pass study's id as their
        // parent.
        long study = category("学习", 0, 1);
        long math = category("Math", study, 0);
        long art = category("Art", study, 0);
        // Math gets 60 minutes and Art 30, so the group total is 90 minutes, shown as 01:30:00.
        record(math, today + " 01:00:00", today + " 02:00:00");
        record(art, today + " 03:00:00", today + " 03:30:00");

        StatHostActivity host = Robolectric.buildActivity(StatHostActivity.class).setup().get();
        idle();
        // The host's only fragment is FilterStatFragment; its child fragments are the tabs in
        // order, and index 2 is the list tab.
        List<Fragment> tabs = ((FilterStatFragment) host.getSupportFragmentManager().getFragments().get(0))
                .getChildFragmentManager().getFragments();
        RecyclerView list = tabs.get(2).getView().findViewById(R.id.recycler_view);
        // row binds position 0 through the screen's adapter, so no layout pass is needed.
        View group = row(list, 0);
        assertEquals("学习", text(group, R.id.tv_category_name));
        assertEquals("01:30:00", text(group, R.id.tv_spend_time));
        assertEquals(View.VISIBLE, group.findViewById(R.id.tv_group).getVisibility());

        tapFirstRow(list);
        // The tap's intent is taken from the host's shadow without launching anything.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ChildrentStatActivity.class.getName(), intent.getComponent().getClassName());

        // Passing the tap's intent gives the new activity the extras the list row set.
        ChildrentStatActivity children = Robolectric.buildActivity(ChildrentStatActivity.class, intent).setup().get();
        idle();
        ChildStatFragment breakdown = (ChildStatFragment) children.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // Opened from the list tab (chart type 3), the breakdown opens on its list tab too.
        assertEquals(2, ((TabLayout) breakdown.getView().findViewById(R.id.tab_layout)).getSelectedTabPosition());
        View childTabs = breakdown.getView();
        // The slices are ordered larger first: Math with 60 minutes, then Art.
        PieDataSet slices = ((PieChart) childTabs.findViewById(R.id.chart)).getData().getDataSetByIndex(0);
        assertEquals(2, slices.getEntryCount());
        assertEquals("Math", slices.getEntryForIndex(0).getLabel());
        assertEquals(min(60), slices.getEntryForIndex(0).getY(), 1);
        assertEquals("Art", slices.getEntryForIndex(1).getLabel());
        View first = row(tab(breakdown, CategoryListFragment.class), 0);
        assertEquals("Math", text(first, R.id.tv_category_name));
        // Math's 60 of the group's 90 minutes gives 66.67%, written with two decimals.
        assertEquals("66.67%", text(first, R.id.tv_time_percent));
    }

    /**
     * Finds the child tab by type rather than by index and returns its recycler_view; if no
     * fragment of that type exists, an AssertionError fails the test.
     */
    private static RecyclerView tab(Fragment parent, Class<?> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView().findViewById(R.id.recycler_view);
        }
        throw new AssertionError(type + " not shown");
    }
}

/*
 * Builds a three-tab screen of history, timeline table and timeline view. One fragment per tab is
 * handed to TabFragmentSwitcher along with the tab layout and fl_timeline_container. Tabs and
 * fragments are added in the same order. The constructor's final argument is 1, the list position
 * of ParentTimeLineTableFragment. The switcher is created in initView and released in
 * onDestroyView. onTabsReady is called once everything is built.
 */
package com.seltarel.timelogger.ui.fragment.timeline;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.common.app.base.fragment.BaseDataBindingFragment;
import com.common.framework.util.StatusBarUtil;
import com.google.android.material.tabs.TabLayout;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.FragmentTimelineBinding;
import com.seltarel.timelogger.manager.TabFragmentSwitcher;
import com.seltarel.timelogger.ui.fragment.history.HistoryFragment;

import java.util.ArrayList;
import java.util.List;

public class TimeLineFragment extends BaseDataBindingFragment<FragmentTimelineBinding> {
    private TabLayout tabLayout;
    private TabFragmentSwitcher switcher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_timeline;
    }

    @Override
    protected int getContentLayoutId() {
        return 0;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        // Sets the host activity's status bar color and icon style while arguments are read,
        // before the view is built.
        StatusBarUtil.setActivityStatusBarColorAndIcon(activity, R.color.bg_color_white, false);
    }

    @Override
    protected void initView(View v) {
        tabLayout = getBinding().tabLayout;
        // Tabs are added in the same order as the fragments in tabFragments below.
        tabLayout.addTab(tabLayout.newTab().setText(R.string._history));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.time_line));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.timeline_view));

        Fragment tab1 = new HistoryFragment();
        Fragment tab2 = new ParentTimeLineTableFragment();
        Fragment tab3 = new ParentTimeLineViewFragment();

        List<Fragment> tabFragments = new ArrayList<>();
        tabFragments.add(tab1);
        tabFragments.add(tab2);
        tabFragments.add(tab3);

        // The child fragment manager scopes the tab fragments to this fragment's lifecycle.
        FragmentManager manager = getChildFragmentManager();
        switcher = new TabFragmentSwitcher(
            manager,
            R.id.fl_timeline_container,
            tabFragments,
            tabLayout,
            1
        );

        // All three callbacks are empty, so this listener adds no behavior of its own.
        tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Called after the tabs and the switcher exist. The base version is empty, so subclasses
        // can extend the finished tab setup here.
        onTabsReady();
    }

    @Override
    protected void loadData() {
    }

    protected void onTabsReady() {
        // override for extension
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // switcher stays null if initView never ran. It is released after super.onDestroyView.
        if (switcher != null) {
            switcher.release();
        }
    }
}

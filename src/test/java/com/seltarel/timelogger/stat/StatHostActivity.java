package com.seltarel.timelogger.stat;

import androidx.fragment.app.Fragment;

import com.common.app.ui.tablayout.TabAdapter;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.TabItemBean;
import com.seltarel.timelogger.ui.MainActivity;
import com.seltarel.timelogger.ui.adapter.MainTabAdapter;
import com.seltarel.timelogger.ui.fragment.stat.FilterStatFragment;

import java.util.ArrayList;
import java.util.List;

/** MainActivity with only its Statistics tab, the one the issue joins as third tab. */
public class StatHostActivity extends MainActivity {
    @Override
    protected TabAdapter createTabAdapter() {
        List<TabItemBean> items = new ArrayList<>();
        items.add(new TabItemBean(getString(R.string.tab_stat), R.drawable.selector_tab_stat));
        return new MainTabAdapter(this, items);
    }

    @Override
    protected List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new FilterStatFragment());
        return fragments;
    }
}

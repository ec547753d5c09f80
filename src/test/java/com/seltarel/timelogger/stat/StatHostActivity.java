/*
 * A test host on BaseBottomMultiFragmentActivity with a single Statistics tab. Because of that,
 * FilterStatFragment is the first fragment in the support fragment manager, which the statistics
 * tests read by index.
 */
package com.seltarel.timelogger.stat;

import androidx.fragment.app.Fragment;

import com.common.app.ui.tablayout.TabAdapter;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.TabItemBean;
import com.seltarel.timelogger.ui.adapter.MainTabAdapter;
import com.seltarel.timelogger.ui.base.BaseBottomMultiFragmentActivity;
import com.seltarel.timelogger.ui.fragment.stat.FilterStatFragment;

import java.util.ArrayList;
import java.util.List;

/** The bottom-tab host MainActivity is, with only the Statistics tab the issue joins as its third. */
public class StatHostActivity extends BaseBottomMultiFragmentActivity {
    @Override
    protected TabAdapter createTabAdapter() {
        List<TabItemBean> items = new ArrayList<>();
        // The tab's label and icon come from the app's statistics resources.
        items.add(new TabItemBean(getString(R.string.tab_stat), R.drawable.selector_tab_stat));
        return new MainTabAdapter(this, items);
    }

    @Override
    protected List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // The one fragment pairs with the one tab item above.
        fragments.add(new FilterStatFragment());
        return fragments;
    }

    @Override
    protected android.os.Bundle createFragmentArgs(int position) {
        // No arguments bundle is given to the tab's fragment.
        return null;
    }
}

package com.seltarel.timelogger.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.common.app.ui.tablayout.TabAdapter;
import com.common.framework.util.ResourceUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.TabItemBean;
import com.seltarel.timelogger.ui.adapter.MainTabAdapter;
import com.seltarel.timelogger.ui.base.BaseBottomMultiFragmentActivity;
import com.seltarel.timelogger.ui.fragment.HomePageFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen: the bottom tabs (activities, timeline, statistics, settings). The splash passes
 * gotoCharge=true when the user chose "VIP, no ads".
 */
public class MainActivity extends BaseBottomMultiFragmentActivity {

    protected boolean gotoCharge;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        gotoCharge = getIntent().getBooleanExtra("gotoCharge", false);
    }

    @Override
    protected TabAdapter createTabAdapter() {
        List<TabItemBean> items = new ArrayList<>();
        items.add(new TabItemBean(ResourceUtil.getString(this, R.string._activity), R.drawable.selector_tab_home));
        return new MainTabAdapter(this, items);
    }

    @Override
    protected List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(HomePageFragment.newInstance());
        return fragments;
    }

    @Override
    protected Bundle createFragmentArgs(int position) {
        return null;
    }
}

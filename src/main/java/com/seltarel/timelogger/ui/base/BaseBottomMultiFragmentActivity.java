/*
 * Abstract activity base that hosts tab fragments under a bottom tab bar. It names the layout, the
 * container the fragments go into and the tab layout found in that layout, and shows the loading
 * state right after the base class sets up its views; loadData does nothing here.
 */
package com.seltarel.timelogger.ui.base;

import com.common.app.base.activity.BaseMultiFragmentActivity;
import com.common.app.ui.tablayout.VipTabLayout;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.ActivityBottomTabFragmentBinding;

public abstract class BaseBottomMultiFragmentActivity extends BaseMultiFragmentActivity<ActivityBottomTabFragmentBinding> {

    private static final String TAG3 = "BottomMultiFragmentActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bottom_tab_fragment;
    }

    @Override
    protected int getExtraLayoutId() {
        return 0;
    }

    @Override
    protected void initViews() {
        super.initViews();
        showLoading();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getContainerId() {
        return R.id.tab_content;
    }

    @Override
    protected VipTabLayout createTabLayout() {
        return (VipTabLayout) findViewById(R.id.tab_layout);
    }

}

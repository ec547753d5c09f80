/*
 * Abstract activity base for tab fragments shown with a top tab bar, the counterpart of the
 * bottom-tab base. It names the layout, the fragment container and the tab layout view, and shows
 * the loading state straight after the base class sets up its views; loadData is empty.
 */
package com.seltarel.timelogger.ui.base;

import com.common.app.base.activity.BaseMultiFragmentActivity;
import com.common.app.ui.tablayout.VipTabLayout;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.ActivityTabFragmentBinding;

public abstract class BaseTopMultiFragmentActivity extends BaseMultiFragmentActivity<ActivityTabFragmentBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab_fragment;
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

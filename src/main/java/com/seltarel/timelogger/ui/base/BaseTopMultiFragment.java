/*
 * Abstract multi-tab fragment base that uses the tab layout with a toolbar as its content view and
 * shows the loading state once the base class has built the view; loadData does nothing.
 */
package com.seltarel.timelogger.ui.base;

import android.view.View;

import com.common.app.base.fragment.BaseMultiFragment;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.FragmentMultiTabBinding;

/**
 * use toolbar to set the title etc.
 */
public abstract class BaseTopMultiFragment extends BaseMultiFragment<FragmentMultiTabBinding> {

    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_multi_tab;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.view_toolbar;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        showLoading();
    }

}

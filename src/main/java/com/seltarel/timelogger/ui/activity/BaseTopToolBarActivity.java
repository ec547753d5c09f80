/*
 * Base screen that puts the shared toolbar layout above a data-binding activity. initViews wires
 * the back button to this activity, shows the title field, and hides the toolbar's right side.
 * Subclasses set title in initData before calling super.initViews. The ResultCallback methods do
 * nothing and return null, so subclasses override only the callbacks they need.
 */
package com.seltarel.timelogger.ui.activity;

import androidx.databinding.ViewDataBinding;

import app.network.ResultCallback;
import com.common.app.base.activity.BaseDataBindingActivity;
import com.common.app.databinding.ViewToolbarBinding;
import com.common.app.ui.bar.ToolBarTop;
import com.seltarel.timelogger.R;

public abstract class BaseTopToolBarActivity<DataBinding extends ViewDataBinding> extends BaseDataBindingActivity<DataBinding> implements ResultCallback {
    protected ToolBarTop toolBar;
    protected String title;

    @Override
    protected int getExtraLayoutId() {
        return R.layout.view_toolbar;
    }

    @Override
    protected void initViews() {
        // Unlike the recycler-view bases, this does not call super.initViews before taking the
        // toolbar from the extra binding.
        toolBar = ((ViewToolbarBinding) getExtraBinding()).toolbarTop;
        toolBar.setLeftBack(this);
        toolBar.setTitle(title);
        toolBar.hideRightLayout();
    }

    @Override
    public void onSuccess(int whatTag, Object data, Object... otherData) {

    }

    @Override
    public void onFailure(int whatTag, Exception e, Object... errData) {

    }

    @Override
    public Object provideResult(int whatTag, Object... args) {
        return null;
    }
}

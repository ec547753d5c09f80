/*
 * Adds the shared toolbar to a swipeable data-binding recycler-view screen. The inherited
 * initViews runs first. The toolbar's back button then closes this activity, its title comes from
 * the inherited title field, and its right side is hidden.
 */
package com.seltarel.timelogger.ui.activity;

import androidx.databinding.ViewDataBinding;

import com.common.app.base.activity.BaseBindingSwipeRecyclerViewActivity;
import com.common.app.databinding.ViewToolbarBinding;
import com.common.app.ui.bar.ToolBarTop;
import com.seltarel.timelogger.R;

public abstract class TLSwipeRecyclerViewActivity<D, VDB extends ViewDataBinding> extends BaseBindingSwipeRecyclerViewActivity<D, VDB> {
    protected ToolBarTop toolBar;

    @Override
    protected int getExtraLayoutId() {
        return R.layout.view_toolbar;
    }

    @Override
    protected void initViews() {
        // The super call comes first, so the extra binding already exists when the toolbar is
        // read.
        super.initViews();
        toolBar = ((ViewToolbarBinding) getExtraBinding()).toolbarTop;
        toolBar.setLeftBack(this);
        toolBar.setTitle(title);
        toolBar.hideRightLayout();
    }
}

/*
 * Recycler-list screen that fixes its layout to the common recycler layout with a toolbar as the
 * extra layout. After the parent has set up the list, the toolbar gets a back button bound to this
 * activity, the title read from the Intent, and its background.
 */
package com.common.app.base.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.common.app.R;
import com.common.app.databinding.CommonRecyclerviewBinding;
import com.common.app.databinding.ViewToolbarBinding;
import com.common.app.ui.bar.ToolBarTop;

/**
 * 绑定通用布局的RecyclerViewActivity
 */
public abstract class BaseBindingCommonRecyclerViewActivity<D, VDB extends CommonRecyclerviewBinding> extends BaseBindingRecyclerViewActivity<D, CommonRecyclerviewBinding> {

    private ToolBarTop toolBar;

    @Override
    protected int getLayoutId() {
        return R.layout.common_recyclerview;
    }

    @Override
    protected int getExtraLayoutId() {
        return R.layout.view_toolbar;
    }

    @Override
    protected void initViews() {
        // Must run first: the parent's initViews sets up the list, and the title was already read
        // by the parent's initData.
        super.initViews();
        // The extra binding always comes from view_toolbar, as getExtraLayoutId declares, so this
        // cast matches.
        toolBar = ((ViewToolbarBinding) getExtraBinding()).toolbarTop;
        toolBar.setLeftBack(activity);
        toolBar.setTitle(title);
        toolBar.applyBackground();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return ((CommonRecyclerviewBinding) getBinding()).recyclerView;
    }
}

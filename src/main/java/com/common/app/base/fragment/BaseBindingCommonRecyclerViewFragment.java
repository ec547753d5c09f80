/*
 * Recycler-view fragment with a top toolbar: the list comes from common_recyclerview and the
 * toolbar from view_toolbar, which the base fragment inflates into its title slot. After the
 * superclass sets up the list, initView gives the toolbar a back action, the title read from the
 * arguments, and no right-hand area.
 */
package com.common.app.base.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.common.app.R;
import com.common.app.databinding.CommonRecyclerviewBinding;
import com.common.app.databinding.ViewToolbarBinding;
import com.common.app.ui.bar.ToolBarTop;

/**
 * 有 Toolbar 的 RecyclerView
 */
public abstract class BaseBindingCommonRecyclerViewFragment<D, VDB extends CommonRecyclerviewBinding>
        extends BaseBindingRecyclerViewFragment<D, CommonRecyclerviewBinding> {
    
    protected ToolBarTop toolBar;
    
    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.common_recyclerview;
    }
    
    @Override
    protected int getContentLayoutId() {
        return R.layout.view_toolbar;
    }
    
    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // The cast needs contentEnabled left true; otherwise no content binding exists.
        ViewToolbarBinding toolbarBinding = (ViewToolbarBinding) getContentBinding();
        toolBar = toolbarBinding.toolbarTop;
        toolBar.setLeftBack(activity);
        toolBar.setTitle(title);
        toolBar.hideRightLayout();
    }
}

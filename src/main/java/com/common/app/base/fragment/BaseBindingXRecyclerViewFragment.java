/*
 * Binds the paged list fragment to the common_xrecyclerview layout, supplying its
 * swipeRefreshLayout and xRecyclerView to the base class that drives refresh and paging.
 * getLayoutId returns the same layout as the inherited default.
 */
package com.common.app.base.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.common.app.R;
import com.common.app.databinding.CommonXrecyclerviewBinding;
import com.common.framework.network.parser.ParsedResult;
import com.common.framework.view.recyclerview.XRecyclerView;

/**
 * 基础 XRecyclerView，适用于列表界面
 */
public abstract class BaseBindingXRecyclerViewFragment<M extends ParsedResult, D, VDB extends CommonXrecyclerviewBinding>
        extends BaseBindingXRecyclerViewFragmentNew<M, D, VDB> {
    
    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return getBinding().swipeRefreshLayout;
    }
    
    @Override
    protected XRecyclerView getXRecyclerView() {
        return getBinding().xRecyclerView;
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.common_xrecyclerview;
    }
}

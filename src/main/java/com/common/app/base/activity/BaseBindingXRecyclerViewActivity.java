/*
 * Ties the paged XRecyclerView base to the common_xrecyclerview layout, taking the refresh layout
 * and list view from the generated binding's swipeRefreshLayout and xRecyclerView fields, which
 * the binding type bound guarantees exist.
 */
package com.common.app.base.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.common.app.R;
import com.common.app.databinding.CommonXrecyclerviewBinding;
import com.common.framework.network.parser.ParsedResult;
import com.common.framework.view.recyclerview.XRecyclerView;

public abstract class BaseBindingXRecyclerViewActivity<M extends ParsedResult, D, VDB extends CommonXrecyclerviewBinding>
        extends BaseBindingXRecyclerViewActivityNew<M, D, VDB> {
    @Override
    protected int getLayoutId() {
        return R.layout.common_xrecyclerview;
    }

    @Override
    protected SwipeRefreshLayout getRefreshLayout() {
        return getBinding().swipeRefreshLayout;
    }

    @Override
    protected XRecyclerView getRecyclerView() {
        return getBinding().xRecyclerView;
    }
}

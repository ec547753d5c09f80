/*
 * Fixes the list dialog's layout to common_recyclerview and hands its recyclerView to the base
 * class, which sets up the adapter and click handling around it.
 */
package com.common.app.base.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.common.app.R;
import com.common.app.databinding.CommonRecyclerviewBinding;

public abstract class BaseBindingRecyclerViewDialogFragment<D, VDB extends CommonRecyclerviewBinding>
        extends BaseRecyclerViewDialogFragment<D, VDB> {
    
    @Override
    protected int getLayoutId() {
        return R.layout.common_recyclerview;
    }
    
    @Override
    protected RecyclerView getRecyclerView() {
        return ((CommonRecyclerviewBinding) getBinding()).recyclerView;
    }
}

/*
 * Fragment base for a plain vertical RecyclerView list without network paging: loadData does
 * nothing, and subclasses fill items and notify the adapter. initView connects the recycler from
 * getRecyclerView to the adapter from createAdapter, adds a divider and click forwarding, then
 * registers an observer that switches between the empty view and the content on every full data
 * change. onDestroyView unregisters it and drops the view references.
 */
package com.common.app.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.framework.view.recyclerview.OnRecyclerItemClickListener;
import com.common.framework.view.recyclerview.decoration.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础 RecyclerView
 */
public abstract class BaseBindingRecyclerViewFragment<D, VDB extends ViewDataBinding> extends
        BaseDataBindingFragment<VDB> {
    
    private static final String TAG = "BaseBindingRecyclerViewFragment";
    
    protected RecyclerView recyclerView;
    
    /**
     * Handed to createAdapter by reference, so adapter and fragment share one list.
     */
    protected List<D> items = new ArrayList<D>();
    
    protected RecyclerView.Adapter adapter;
    
    protected String title;
    
    /**
     * An empty adapter shows the empty view through showEmptyView; otherwise showLoading shows the
     * list. Only full changes such as notifyDataSetChanged arrive here.
     */
    RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
        
        @Override
        public void onChanged() {
            super.onChanged();
            int count = adapter.getItemCount();
            if (count == 0) {
                showEmptyView();
            } else {
                showLoading();
            }
            onDataChanged();
        }
    };
    
    @Override
    protected void loadData() {
        // 不需要加载数据
    }
    
    /**
     * Hook that runs after each full data change and once at the end of initView, after the empty
     * or content view has been chosen.
     */
    protected void onDataChanged() {
    }
    
    protected void addItemDecoration() {
        // 加入分割线
        recyclerView.addItemDecoration(new RecyclerViewDivider(activity));
    }
    
    protected void initLayoutManager() {
        // 设置RecyclerView布局方式为竖向
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }
    
    protected abstract RecyclerView.Adapter createAdapter(List<D> item);
    
    protected abstract RecyclerView getRecyclerView();
    
    @Override
    public void onDestroyView() {
        if (adapter != null) {
            // unregisterAdapterDataObserver throws IllegalStateException for an observer that was
            // never registered, which is the case when initView returned early; the catch absorbs
            // that.
            try {
                adapter.unregisterAdapterDataObserver(adapterObserver);
            } catch (Exception e) {
            }
        }
        // Clearing both fields lets the view hierarchy be released while the fragment instance
        // lives on; initView assigns them again.
        adapter = null;
        recyclerView = null;
        super.onDestroyView();
    }
    
    @Override
    protected void initArgs(Bundle bundle) {
        // The title comes from getArguments; the bundle parameter, which onCreateView passes as
        // its saved state, is not read.
        activity = getActivity();
        if (getArguments() != null) {
            title = getArguments().getString("title");
        }
    }

    @Override
    protected void initView(View rootView) {
        recyclerView = getRecyclerView();
        initLayoutManager();
        adapter = createAdapter(items);
        // An early return leaves the list without adapter, divider, click handling or observer,
        // and onDestroyView tolerates that.
        if (recyclerView == null || adapter == null) {
            return;
        }
        recyclerView.setAdapter(adapter);
        addItemDecoration();
        recyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
                BaseBindingRecyclerViewFragment.this.onItemClick(viewHolder, position);
            }
            
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position) {
                BaseBindingRecyclerViewFragment.this.onItemLongClick(viewHolder, position);
            }
        });
        adapter.registerAdapterDataObserver(adapterObserver);
        // 手动激活监听器
        adapterObserver.onChanged();
    }
    
    public abstract void onItemClick(RecyclerView.ViewHolder viewHolder, int position);
    
    public abstract void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position);
}

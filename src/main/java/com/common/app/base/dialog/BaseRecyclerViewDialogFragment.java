/*
 * Dialog base that shows a vertical RecyclerView list: initView takes the view from
 * getRecyclerView, gives the adapter from createAdapter the shared items list, adds a divider,
 * forwards taps and long presses to the abstract handlers, and watches the adapter for full data
 * changes. Subclasses change items and then notify the adapter so the observer re-evaluates the
 * empty state.
 */
package com.common.app.base.dialog;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.framework.view.recyclerview.OnRecyclerItemClickListener;
import com.common.framework.view.recyclerview.decoration.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewDialogFragment<D, VDB extends ViewDataBinding> extends
        BaseDataBindingDialogFragment<VDB> {
    
    protected RecyclerView recyclerView;
    
    /**
     * Passed to createAdapter by reference, so the adapter and this dialog read and write the same
     * list.
     */
    protected List<D> items = new ArrayList<>();
    
    protected RecyclerView.Adapter adapter;
    
    protected String title;
    
    /**
     * Only full changes such as notifyDataSetChanged reach onChanged. showEmptyView and showLoading
     * are empty in the base dialog class, so this has an effect only when a subclass overrides
     * them.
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
        }
    };


    protected void addItemDivider() {
        // 加入分割线
        recyclerView.addItemDecoration(new RecyclerViewDivider(activity));
    }

    /**
     * Must run after initView has assigned recyclerView, since it sets the manager directly on
     * that field.
     */
    protected void initLayoutManager() {
        // 设置RecyclerView布局方式为竖向
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }
    
    @Override
    public void onDestroyView() {
        // Unregisters before the view goes away so the adapter stops calling back into the
        // destroyed dialog; adapter is non-null here once initView has run.
        adapter.unregisterAdapterDataObserver(adapterObserver);
        super.onDestroyView();
    }
    
    protected abstract RecyclerView.Adapter createAdapter(List<D> items);
    
    protected abstract RecyclerView getRecyclerView();

    @Override
    protected void initView(View view) {
        recyclerView = getRecyclerView();
        initLayoutManager();
        adapter = createAdapter(items);
        recyclerView.setAdapter(adapter);
        addItemDivider();
        recyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
                BaseRecyclerViewDialogFragment.this.onItemClick(viewHolder, position);
            }
            
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position) {
                BaseRecyclerViewDialogFragment.this.onItemLongClick(viewHolder, position);
            }
        });
        // Registration comes after all setup, and the observer is then fired once by hand so the
        // initial empty-or-content decision runs without waiting for a data change.
        adapter.registerAdapterDataObserver(adapterObserver);
        // 手动激活监听器
        adapterObserver.onChanged();
    }
    
    @Override
    protected void onCloseAction() {
    }
    
    public abstract void onItemClick(RecyclerView.ViewHolder viewHolder, int position);
    
    public abstract void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position);
}

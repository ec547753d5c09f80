/*
 * Template activity for one vertical list. initData reads the title; initViews gets the
 * RecyclerView from the subclass, gives it a linear layout manager, an adapter built by
 * createAdapter over the shared items list and a divider, and sends taps and long presses to the
 * abstract onItemClick and onItemLongClick. A data observer is registered and called once straight
 * away, so the empty view matches the starting contents. Subclasses change items and notify the
 * adapter; onDestroy removes the observer.
 */
package com.common.app.base.activity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.R;
import com.common.framework.view.recyclerview.OnRecyclerItemClickListener;
import com.common.framework.view.recyclerview.decoration.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBindingRecyclerViewActivity<D, VDB extends ViewDataBinding> extends BaseDataBindingActivity<VDB> {

    private static final String TAG = "BaseBindingRecyclerViewFragment";
    protected RecyclerView recyclerView;
    /**
     * The same list instance is handed to createAdapter, so adding to it and calling
     * notifyDataSetChanged updates the adapter.
     */
    protected List<D> items = new ArrayList<>();
    protected String title;
    protected RecyclerView.Adapter adapter;

    RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            // An adapter with no items shows the empty view, whatever items holds.
            if (adapter.getItemCount() == 0) {
                showEmptyView();
            } else {
                showLoading();
            }

            onDataChanged();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.common_recyclerview;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        this.activity = this;
        title = getIntent().getStringExtra("title");
    }

    /**
     * Called after every full data change, once the empty-view state has been updated.
     */
    protected void onDataChanged() {
        // leave empty, child class override
    }

    @Override
    protected void initViews() {
        recyclerView = getRecyclerView();
        setLayoutManager();

        adapter = createAdapter(items);
        recyclerView.setAdapter(adapter);

        addItemDecoration();

        recyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerView) {

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                BaseBindingRecyclerViewActivity.this.onItemClick(vh, position);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh, int position) {
                BaseBindingRecyclerViewActivity.this.onItemLongClick(vh, position);
            }
        });

        adapter.registerAdapterDataObserver(dataObserver);
        // Registering does not fire the observer, so it is called by hand to reflect the starting
        // contents, including an empty list.
        dataObserver.onChanged();
    }

    protected abstract RecyclerView getRecyclerView();

    protected void addItemDecoration() {
        // Override to change or remove the default divider.
        recyclerView.addItemDecoration(new RecyclerViewDivider(activity));
    }

    protected void setLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    protected abstract RecyclerView.Adapter createAdapter(List<D> items);

    @Override
    protected void loadData() {
        // leave empty, child classes override
    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh, int position);

    public abstract void onItemLongClick(RecyclerView.ViewHolder vh, int position);

    @Override
    protected void onDestroy() {
        // Unregistered before super so the observer does not outlive the activity.
        adapter.unregisterAdapterDataObserver(dataObserver);
        super.onDestroy();
    }
}

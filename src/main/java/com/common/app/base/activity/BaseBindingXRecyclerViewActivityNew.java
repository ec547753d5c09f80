/*
 * Paged list activity. initViews gets the refresh layout and list view from the subclass, attaches
 * an adapter over dataList, and routes swipe-to-refresh to onRefresh and XRecyclerView load-more
 * to onLoadMore. Both set page and isRefresh before calling the subclass's loadData. Results
 * delivered to requestCallback are merged into dataList through addData: a refresh clears the list
 * first, while load-more appends. Pull refresh on the list view and load-more both start disabled,
 * so the SwipeRefreshLayout is the default refresh gesture.
 */
package com.common.app.base.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.common.app.R;
import com.common.app.base.Marker;
import com.common.framework.network.parser.ErrorInfo;
import com.common.framework.network.parser.ParsedResult;
import com.common.framework.network.parser.ParserHandler;
import com.common.framework.util.LogUtils;
import com.common.framework.util.ToastUtil;
import com.common.framework.view.recyclerview.OnRecyclerItemClickListener;
import com.common.framework.view.recyclerview.decoration.RecyclerViewDivider;
import com.common.framework.view.recyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 它的子类至少要包含swipeRefreshLayout和XRecyclerView两个组件
 */
public abstract class BaseBindingXRecyclerViewActivityNew<M extends ParsedResult, D, VDB extends ViewDataBinding>
        extends BaseDataBindingActivity<VDB> implements XRecyclerView.LoadingListener, Marker {
    private final static String TAG = "BaseXRecyclerViewFragment";
    //载入的页数
    protected int page = 1;
    /**
     * This is static, so a change affects page arithmetic in every instance and subclass.
     */
    protected static int pageSize = 20;
    protected String title;
    protected SwipeRefreshLayout refreshLayout;
    protected com.common.framework.view.recyclerview.XRecyclerView recyclerView;
    /**
     * onLoadMore treats a value of 0 or less as meaning there is no more data, so this must hold
     * the full item count for paging to continue.
     */
    protected int total;
    protected RecyclerView.Adapter adapter;
    protected List<D> dataList = new ArrayList<>();
    /**
     * This decides in onSuccess whether the list is cleared before new items are added.
     */
    protected boolean isRefresh = true;

    @Override
    protected int getLayoutId() {
        return R.layout.common_xrecyclerview;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        activity = this;
        Intent intent = getIntent();

        title = intent.getStringExtra("title");
        // initData runs before the base initEmptyView, which only substitutes the default text
        // when emptyText is empty, so this text is kept.
        emptyText = "暂无内容哦～";
        isRefresh = true;
        page = 1;
    }

    @Override
    protected void initViews() {
        refreshLayout = getRefreshLayout();
        recyclerView = getRecyclerView();
        initLayoutManager();
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        recyclerView.setEmptyView(getEmptyView());
        recyclerView.setLoadingListener(this);

        // The adapter shares the dataList instance, so the clear and addData calls in onSuccess
        // change what it displays.
        adapter = createAdapter(dataList);
        recyclerView.setAdapter(adapter);
        addDividerDecoration();
        // Taps are forwarded to the overridable onItemClick hook; long presses are ignored.
        recyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                BaseBindingXRecyclerViewActivityNew.this.onItemClick(holder, position);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {
            }
        });

        // disableLoadMore is overridable, so a paging subclass can keep loading more enabled.
        disableLoadMore();

        // List pull-to-refresh is turned off; the SwipeRefreshLayout listener below drives
        // onRefresh instead.
        recyclerView.setPullRefreshEnabled(false);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                BaseBindingXRecyclerViewActivityNew.this.onRefresh();
            }
        });
        refreshLayout.setColorSchemeResources(R.color.bg_color_progress_bar_red,
                R.color.bg_color_progress_bar_green,
                R.color.bg_color_progress_bar_blue,
                R.color.bg_color_progress_bar_yellow);

        getBaseBinding().setTitle(emptyText);

    }


    protected abstract SwipeRefreshLayout getRefreshLayout();

    protected abstract com.common.framework.view.recyclerview.XRecyclerView getRecyclerView();


    protected abstract RecyclerView.Adapter createAdapter(List<D> list);


    protected void onItemClick(RecyclerView.ViewHolder holder, int position) {

    }


    protected void addDividerDecoration() {
        recyclerView.addItemDecoration(new RecyclerViewDivider(this));
    }

    protected void initLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    protected void disableLoadMore() {
        recyclerView.setLoadingMoreEnabled(false);
    }


    @Override
    public void onRefresh() {
        // A refresh restarts at page 1, and the next success replaces the list.
        isRefresh = true;
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        LogUtils.i(TAG, "onLoadMore...");
        final int size = dataList.size();
        final int delta = total - size;
        // With total 40 and size 40, delta is 0, so this shows the toast, disables loading more
        // and ends the indicator.
        if (total <= 0 || delta <= 0) {
            ToastUtil.show(this, "无更多的数据...");
            recyclerView.setLoadingMoreEnabled(false);
            recyclerView.refreshComplete();
        } else {
            //页数从1开始
            page = size / pageSize + 1;
            if (page < 1) {
                page = 1;
            }
            loadData();
        }
    }

    /**
     * This runs after the list is cleared on refresh, or directly on load-more, and must add the
     * result's items to dataList.
     */
    public abstract void addData(M result);

    @Override
    public void hideLoading() {
        super.hideLoading();
        recyclerView.refreshComplete();
        refreshLayout.setRefreshing(false);
    }

    /**
     * The base showLoading and showNetworkError both call hideLoading, which is overridden above,
     * so every branch here also stops the refresh indicators.
     */
    protected ParserHandler<M> requestCallback = new ParserHandler<M>() {

        @Override
        public void onBadOnline() {
            showNetworkError();
        }

        @Override
        public void onDataError() {
            hideLoading();
            showNetworkError();
        }

        @Override
        public void onGetting() {
            showLoadingText(R.string.loading);
        }

        @Override
        public void onSuccess(int statusCode, M result) {
            // This hides the empty and error layouts and shows the container before the list is
            // updated.
            showLoading();
            if (isRefresh) {
                dataList.clear();
                addData(result);
            } else {
                addData(result);
            }
            // A full-data-set notification follows the list change so the adapter rebinds.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onError(int statusCode, ErrorInfo errorInfo) {
            hideLoading();
            errorInfo.processErrorCode(activity);
        }
    };
}

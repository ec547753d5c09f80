/*
 * Paged list fragment base: pull-to-refresh on a SwipeRefreshLayout and load-more on an
 * XRecyclerView both end in loadData, whose request a subclass reports to requestCallback.
 * isRefresh and pageIndex carry the request mode from the trigger to the callback, so onSuccess
 * knows whether to clear items before handleData processes the new result. The adapter from
 * createAdapter shares the items list, and hideLoading stops the dialog and both progress
 * indicators.
 */
package com.common.app.base.fragment;

import android.os.Bundle;
import android.view.View;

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
 * 基础 XRecyclerView，适用于列表界面
 */
public abstract class BaseBindingXRecyclerViewFragmentNew<M extends ParsedResult, D, VDB extends ViewDataBinding>
        extends BaseDataBindingFragment<VDB> implements XRecyclerView.LoadingListener, Marker {
    
    private static final String TAG = "BaseXRecyclerViewFragment";
    
    /**
     * Page length used in onLoadMore to turn the loaded item count into the next page number.
     */
    protected static int PAGE_SIZE = 20;
    
    protected int pageIndex = 1;
    
    protected com.common.framework.view.recyclerview.XRecyclerView xRecyclerView;
    
    protected SwipeRefreshLayout swipeRefreshLayout;
    
    protected List<D> items = new ArrayList<>();
    
    protected RecyclerView.Adapter adapter;
    
    protected String title;
    
    protected boolean isRefresh = true;
    
    /**
     * Compared with items.size in onLoadMore; while it stays 0, no further page is requested.
     */
    protected int total;
    
    /**
     * 数据源的回调
     */
    protected ParserHandler<M> requestCallback = new ParserHandler<M>() {
        @Override
        public void onBadOnline() {
            // The base showNetworkError also dismisses loading and resets lazy loading, so tapping
            // the error view can retry.
            showNetworkError();
        }
        
        @Override
        public void onDataError() {
            // 数据错误时执行的操作，默认结束加载状态
            hideLoading();
        }
        
        @Override
        public void onError(int code, ErrorInfo errorInfo) {
            hideLoading();
            errorInfo.processErrorCode(activity);
        }
        
        @Override
        public void onGetting() {
            showToast(R.string.loading);
        }
        
        @Override
        public void onSuccess(int code, M result) {
            // showLoading shows the content and, through the hideLoading override below, also ends
            // the load-more footer and the refresh spinner.
            showLoading();
            // 如果是刷新 1.清空Items 2.填入数据 ；如果加载更多 1.加载数据
            if (isRefresh) {
                items.clear();
                handleData(result);
            } else {
                handleData(result);
            }
            adapter.notifyDataSetChanged();
        }
    };
    
    @Override
    protected void initArgs(Bundle bundle) {
        // Runs at the start of every onCreateView, so a recreated view starts again from page 1 in
        // refresh mode; items itself is not cleared here.
        isRefresh = true;
        pageIndex = 1;
    }
    
    protected abstract SwipeRefreshLayout getSwipeRefreshLayout();

    protected abstract com.common.framework.view.recyclerview.XRecyclerView getXRecyclerView();
    
    protected abstract RecyclerView.Adapter createAdapter(List<D> item);

    public abstract void handleData(M result);

    @Override
    protected int getLayoutId() {
        return R.layout.common_xrecyclerview;
    }

    protected void initLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(layoutManager);
    }
    
    protected void disableLoadMore() {
        xRecyclerView.setLoadingMoreEnabled(false);
    }
    
    @Override
    protected void initView(View rootView) {
        swipeRefreshLayout = getSwipeRefreshLayout();
        xRecyclerView = getXRecyclerView();
        initLayoutManager();
        xRecyclerView.setRefreshProgressStyle(22);
        xRecyclerView.setLoadingMoreProgressStyle(7);
        // The empty view is the emptyContent area of the base layout, the same view showEmptyView
        // toggles.
        xRecyclerView.setEmptyView(getEmptyView());
        xRecyclerView.setLoadingListener(this);
        adapter = createAdapter(items);
        xRecyclerView.setAdapter(adapter);
        xRecyclerView.addItemDecoration(new RecyclerViewDivider(activity));
        xRecyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(xRecyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
                BaseBindingXRecyclerViewFragmentNew.this.onItemClick(viewHolder, position);
            }
            
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position) {
            }
        });
        // Load-more is switched off and the list's own pull-refresh is disabled, leaving
        // SwipeRefreshLayout as the only refresh trigger; a subclass that pages must enable
        // load-more again after calling super.initView.
        disableLoadMore();
        xRecyclerView.setPullRefreshEnabled(false); // 关闭 RecyclerView 的PullRefresh

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                BaseBindingXRecyclerViewFragmentNew.this.onRefresh();
            }
        });
        // 设置下拉进度的颜色
        swipeRefreshLayout.setColorSchemeResources(R.color.bg_color_progress_bar_red, R.color.bg_color_progress_bar_green, R.color.bg_color_progress_bar_blue, R.color.bg_color_progress_bar_yellow);
    }
    
    @Override
    public void onLoadMore() {
        isRefresh = false;
        LogUtils.d(TAG, "onLoadMore...");
        int size = items.size();
        if (total > 0 && total > size) {
            // Example: with PAGE_SIZE 20, 40 loaded items give page 3 and 45 items also give page
            // 3, so a partly filled last page is requested again; this branch needs total above
            // the count, such as total 45 with 40 items.
            pageIndex = (size / PAGE_SIZE + 1);
            if (pageIndex < 1) {
                pageIndex = 1;
            }
            loadData();
        } else {
            ToastUtil.show(activity, "无更多的数据...");
            xRecyclerView.loadMoreComplete();
        }
    }
    
    protected void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
        // item单击事件，子类按需重写
    }
    
    @Override
    public void onRefresh() {
        // Reached from the SwipeRefreshLayout listener and as the XRecyclerView listener; page 1
        // in refresh mode makes onSuccess clear items first.
        isRefresh = true;
        pageIndex = 1;
        loadData();
    }
    
    @Override
    public void hideLoading() {
        // Needs initView to have run, since both views are assigned there; the base showEmptyView,
        // showNetworkError and showLoading all call this, so each of them also ends both
        // indicators.
        super.hideLoading();
        xRecyclerView.loadMoreComplete();
        swipeRefreshLayout.setRefreshing(false);
    }
}

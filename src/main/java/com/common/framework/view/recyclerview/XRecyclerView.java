/*
 * RecyclerView that reports pull-to-refresh and reaching the end to one LoadingListener, and swaps
 * itself with an empty view by the adapter's item count. Two flags, refreshing and loadingData,
 * block a new request while one is open, and the screen clears them with refreshComplete or
 * loadMoreComplete. A refresh fires when a touch is released after the list was pulled down from
 * its top by more than pullDistance. Load-more fires when scrolling stops with the last item
 * visible.
 */
package com.common.framework.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView with pull-to-refresh, load-more at the end of the list and an empty view, reported
 * through LoadingListener. Progress is shown by the screens (SwipeRefreshLayout, dialogs); the
 * progress styles are only kept.
 */
public class XRecyclerView extends RecyclerView {

    private LoadingListener loadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    /**
     * Set when onRefresh is sent; while true, neither a new pull nor a load-more starts.
     */
    private boolean refreshing;
    /**
     * Set when onLoadMore is sent; while true, no further load-more starts.
     */
    private boolean loadingData;
    private int refreshProgressStyle;
    private int loadingMoreProgressStyle;
    private View emptyView;
    /**
     * Raw Y where the current pull started, or -1 while none has.
     */
    private float pullStartY = -1;
    /**
     * 80 dp in pixels; at density 3 that is 240 px.
     */
    private final float pullDistance;

    /**
     * Lets the empty view follow inserts, removals and full data changes.
     */
    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkEmpty();
        }
    };

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullDistance = 80 * context.getResources().getDisplayMetrics().density;
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public void setLoadingListener(LoadingListener listener) {
        this.loadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        this.pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        this.loadingMoreEnabled = enabled;
    }

    public void setRefreshProgressStyle(int style) {
        this.refreshProgressStyle = style;
    }

    public void setLoadingMoreProgressStyle(int style) {
        this.loadingMoreProgressStyle = style;
    }

    /**
     * Shown instead of the list while the adapter has no items.
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkEmpty();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The old adapter is unregistered first, so its later changes no longer toggle the views.
        Adapter old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(emptyObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        checkEmpty();
    }

    private void checkEmpty() {
        // Both are needed; until then the visibility is left as it is.
        if (emptyView == null || getAdapter() == null) {
            return;
        }
        boolean empty = getAdapter().getItemCount() == 0;
        emptyView.setVisibility(empty ? VISIBLE : GONE);
        // The list hides itself while empty, so the empty view takes its place.
        setVisibility(empty ? GONE : VISIBLE);
    }

    /**
     * Ends a refresh and also any load-more in progress, so the next one can start.
     */
    public void refreshComplete() {
        refreshing = false;
        loadingData = false;
    }

    public void loadMoreComplete() {
        loadingData = false;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Load-more is checked only once scrolling settles, and it needs a LinearLayoutManager
        // (GridLayoutManager extends it) to find the last visible position.
        if (state != SCROLL_STATE_IDLE || loadingListener == null || !loadingMoreEnabled
                || loadingData || refreshing || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int count = getLayoutManager().getItemCount();
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        // count > 0 keeps an empty list from asking for more; with 20 items, a last visible
        // position of 19 triggers.
        if (count > 0 && last >= count - 1) {
            // The flag is set before the call, so only one request goes out until a completion
            // method clears it.
            loadingData = true;
            loadingListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (pullRefreshEnabled && loadingListener != null && !refreshing) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // A new gesture forgets any earlier pull start.
                    pullStartY = -1;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The pull is measured from where the list first stands at its top.
                    if (pullStartY < 0 && !canScrollVertically(-1)) {
                        pullStartY = e.getRawY();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // A pull that started at raw Y 500 and ended at 760 on a density-3 screen
                    // covers 260 px, which is above 240, so a refresh starts.
                    if (pullStartY >= 0 && e.getRawY() - pullStartY > pullDistance) {
                        refreshing = true;
                        loadingListener.onRefresh();
                    }
                    pullStartY = -1;
                    break;
            }
        }
        // The pull never consumes events, so the normal scroll handling always runs too.
        return super.onTouchEvent(e);
    }
}

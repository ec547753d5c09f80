/*
 * Base activity that puts a SwipeRecyclerView list into the common layout. In initViews it wires
 * item clicks, swipe-menu clicks, menu creation and drag callbacks back to this class. It then
 * sets up a vertical linear layout with a divider and asks the subclass for an adapter over the
 * shared data list. An adapter observer switches between the empty view and the content container
 * whenever the adapter reports a full change, and then calls onDataChanged. The observer is
 * registered at the end of initViews and unregistered in onDestroy.
 */
package com.common.app.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.R;
import com.common.framework.view.recyclerview.SwipeRecyclerView;
import com.common.framework.view.recyclerview.decoration.RecyclerViewDivider;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBindingSwipeRecyclerViewActivity<D, VDB extends ViewDataBinding>
        extends BaseDataBindingActivity<VDB>
        implements OnItemClickListener, SwipeMenuCreator, OnItemMoveListener {
    protected String title;
    /**
     * The same list instance is passed to createAdapter, so subclasses change this list and then
     * notify the adapter to update the screen.
     */
    protected List<D> data = new ArrayList<>();
    protected RecyclerView.Adapter adapter;
    protected SwipeRecyclerView recyclerView;
    protected LinearLayout headerLayout;
    private OnItemMenuClickListener itemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            menuBridge.closeMenu();// 先关闭菜单
            int direction = menuBridge.getDirection();// 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition();// 菜单在RecyclerView的Item中的Position。

            // Direction -1 goes to the left-menu hook and 1 goes to the right-menu hook; any other
            // value is dropped. For example, direction 1 with menu position 0 calls
            // onRightMenuClick(position, 0).
            if (direction == -1) {
                onLeftMenuClick(position, menuPosition);
            } else if (direction == 1) {
                onRightMenuClick(position, menuPosition);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.common_swipe_recyclerview;
    }

    @Override
    protected int getExtraLayoutId() {
        // Returning 0 means no extra title-bar layout is inflated, because the base class only
        // inflates one when the id is greater than 0.
        return 0;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // This is null when the launching intent has no "title" extra.
        title = intent.getStringExtra("title");
    }

    @Override
    protected void initViews() {
        headerLayout = findViewById(R.id.ll_header);

        // This can be overridden to supply another view; the result must be non-null because
        // listeners are set on it right away.
        recyclerView = createRecyclerView();
        // 创建Item点击监听。
        recyclerView.setOnItemClickListener(this);

        // 监听Item的Menu点击。
        recyclerView.setOnItemMenuClickListener(itemMenuClickListener);

        // 为RecyclerView创建菜单。
        recyclerView.setSwipeMenuCreator(this);

        //拖拽与侧拉设置
        recyclerView.setOnItemMoveListener(this);// 监听拖拽，更新UI。
        recyclerView.setOnItemStateChangedListener(itemStateChangedListener);// 监听拖拽和侧滑删除，更改状态。

        // The layout manager and divider are installed before the adapter is created from data and
        // attached.
        initLayoutManager();
        addDividerDecoration();
        adapter = createAdapter(data);
        recyclerView.setAdapter(adapter);
        // Swipe-to-dismiss starts off; a subclass can turn it on after super.initViews().
        recyclerView.setLongPressDragEnabled(true); // 长按拖拽
        recyclerView.setItemViewSwipeEnabled(false);  // 侧滑删除

        adapter.registerAdapterDataObserver(adapterDataObserver);
        // A manual call applies the empty/content check and runs onDataChanged once for the
        // initial list contents, before any adapter notification arrives.
        adapterDataObserver.onChanged();
    }

    protected SwipeRecyclerView createRecyclerView() {
        return findViewById(R.id.recycler_view);
    }

    @Override
    protected void loadData() {
    }

    /**
     * This hook runs after every full-change notification and once at the end of initViews.
     */
    protected void onDataChanged() {

    }


    /**
     * position is the item's adapter position, and menuPosition is the index of the tapped button
     * within the right menu.
     */
    public void onRightMenuClick(int position, int menuPosition) {

    }

    public void onLeftMenuClick(int position, int menuPosition) {
    }


    /**
     * The returned adapter must be non-null, because initViews registers the observer on it and
     * onDestroy unregisters it.
     */
    protected abstract RecyclerView.Adapter createAdapter(List<D> data);


    protected void addDividerDecoration() {
        // This uses the activity field, which the base onCreate sets before initViews runs.
        recyclerView.addItemDecoration(new RecyclerViewDivider(activity));
    }

    protected void initLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void onDestroy() {
        // adapter is only assigned in initViews, so this unregister relies on initViews having
        // completed.
        adapter.unregisterAdapterDataObserver(adapterDataObserver);
        super.onDestroy();
    }

    /**
     * This is a field initializer, so the no-op listener already exists when initViews passes it
     * to the view.
     */
    private OnItemStateChangedListener itemStateChangedListener = new OnItemStateChangedListener() {
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder srcHolder, int state) {
        }
    };

    @Override
    public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int i) {

    }

    @Override
    public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
        int adapterPosition = srcHolder.getAdapterPosition();
    }

    @Override
    public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        return false;
    }

    /**
     * Only onChanged is overridden, so range notifications such as item inserts do not run the
     * empty check or onDataChanged.
     */
    RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {

        @Override
        public void onChanged() {
            super.onChanged();
            // Zero items shows the empty view. Otherwise showLoading hides the empty and
            // network-error layouts and shows the container; for example, 3 items leaves the list
            // visible.
            if (adapter.getItemCount() == 0) {
                showEmptyView();
            } else {
                showLoading();
            }

            onDataChanged();

        }
    };
}

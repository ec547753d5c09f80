/*
 * Lists categories in a RecyclerView. Items come first from the "dataList" argument and are later
 * replaced by the local broadcast that BaseStatFragment.loadData sends. Each replacement is sorted
 * with CategoryComparator and pushed to the adapter through loadData. The receiver is registered
 * in initView and unregistered in onDestroyView, and tapping a row opens that category's stat
 * page.
 */
package com.seltarel.timelogger.ui.fragment.stat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.common.app.base.fragment.BaseBindingRecyclerViewFragment;
import com.common.app.databinding.CommonRecyclerviewBinding;
import com.common.framework.util.BroadcastReceiverUtil;
import com.common.framework.util.CollectionUtils;
import com.common.framework.util.LogUtils;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.ui.adapter.RAdapterStatCategoryListItem;
import com.seltarel.timelogger.util.NavigationUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import comparator.CategoryComparator;

public class CategoryListFragment
        extends BaseBindingRecyclerViewFragment<CategoryModel, CommonRecyclerviewBinding> {

    private static final String TAG = "CategoryListFragment";

    /**
     * Only written to the log in sortList; the comparator does not receive it.
     */
    protected int sortType = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.common_recyclerview;
    }

    @Override
    protected int getContentLayoutId() {
        return 0;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // Cleared first so that a repeated initArgs does not add the argument list twice.
        items.clear();

        Bundle arguments = getArguments();
        if (arguments != null) {
            ArrayList<CategoryModel> dataList =
                    (ArrayList<CategoryModel>)arguments.getSerializable("dataList");
            if (!CollectionUtils.isEmpty(dataList)) {
                items.addAll(dataList);
                sortList();
            }
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        BroadcastReceiverUtil.registerLocalReceiver(notifyReceiver,
                "com.seltarel.timelogger.UPDATE_TLOGGER.FRAGMENT_NOTIFY_FRAGMENT");
    }

    /**
     * Calls super, then notifies the adapter so it redraws from items.
     */
    @Override
    protected void loadData() {
        super.loadData();
        adapter.notifyDataSetChanged();
    }
    /**
     * 跳转至统计详情
     */
    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryModel category = items.get(position);

        if (category == null) {
            return;
        }
        // Null rows are skipped; otherwise the category is passed to NavigationUtil.openStatPage
        // with the value 3.
        NavigationUtil.openStatPage(activity, category, 3);
    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<CategoryModel> items) {
        return new RAdapterStatCategoryListItem(activity, items);
    }

    /**
     * Registered for the same action string that BaseStatFragment broadcasts when a load finishes.
     */
    BroadcastReceiver notifyReceiver = new BroadcastReceiver() {
        @SuppressWarnings("unchecked")
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent == null){
                return;
            }
            final String action = intent.getAction();

            switch (action) {
                case "com.seltarel.timelogger.UPDATE_TLOGGER.FRAGMENT_NOTIFY_FRAGMENT":
                    Bundle bundle = intent.getExtras();
                    ArrayList<CategoryModel> dataList =
                            (ArrayList<CategoryModel>)bundle.getSerializable("dataList");

                    // An empty or missing list clears the rows, and loadData still runs so the
                    // adapter shows the empty state.
                    items.clear();
                    if (!CollectionUtils.isEmpty(dataList)) {
                        items.addAll(dataList);
                        sortList();
                    }
                    loadData();
                    break;
            }
        }
    };

    /**
     * Sorts items in place with CategoryComparator; an empty list returns early.
     */
    protected void sortList() {
        LogUtils.log(TAG, " sortType:"+ sortType + " dataSize:" + items.size());
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        Collections.sort(items, new CategoryComparator());
    }

    @Override
    public void onDestroyView() {
        BroadcastReceiverUtil.unregisterLocalReceiver(notifyReceiver);
        super.onDestroyView();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

}

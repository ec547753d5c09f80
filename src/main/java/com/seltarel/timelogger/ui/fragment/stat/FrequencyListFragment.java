/*
 * Shows a list of categories ordered by record count. The data comes from the "dataList"
 * serializable in the fragment arguments and is replaced whenever a local broadcast with the
 * FRAGMENT_NOTIFY_FRAGMENT action arrives. Both paths go through loadDataFromBundle, which
 * rebuilds items; the broadcast path then calls loadData to refresh the adapter. Tapping a row
 * opens the stat page for that category.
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
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.ui.adapter.RAdapterStatFrequencyInfoItem;
import com.seltarel.timelogger.util.NavigationUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FrequencyListFragment extends BaseBindingRecyclerViewFragment<CategoryModel, CommonRecyclerviewBinding> {

    private static final String TAG = "FrequencyListFragment";
    /**
     * Registered in initView and unregistered in onDestroyView. The broadcast's extras are read
     * with the same "dataList" key as the arguments.
     */
    BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            String action = intent.getAction();
            switch (action) {
                case "com.seltarel.timelogger.UPDATE_TLOGGER.FRAGMENT_NOTIFY_FRAGMENT":
                    Bundle bundle = intent.getExtras();
                    loadDataFromBundle(bundle);
                    loadData();
                    break;
            }
        }
    };

    private void loadDataFromBundle(Bundle bundle) {
        // Clearing first means a null bundle or an empty list leaves the list empty rather than
        // showing stale rows.
        items.clear();
        if (bundle != null) {
            ArrayList<CategoryModel> categoryInfoModels = (ArrayList<CategoryModel>) bundle.getSerializable("dataList");
            if (!CollectionUtils.isEmpty(categoryInfoModels)) {
                items.addAll(categoryInfoModels);
                // most records first
                Collections.sort(items, new Comparator<CategoryModel>() {
                    @Override
                    public int compare(CategoryModel o1, CategoryModel o2) {
                        // Returns -1 when o1 has more records, so larger counts sort first; e.g. 5
                        // against 3 gives diff 2 and returns -1. Equal counts return 0, and
                        // Collections.sort is stable, so ties keep their incoming order.
                        long diff = o1.recordNum - o2.recordNum;
                        if (diff == 0) {
                            return 0;
                        }

                        if (diff > 0) {
                            return -1;
                        } else {
                            return 1;
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        // notifyDataSetChanged runs only once an adapter exists.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return ((CommonRecyclerviewBinding) getBinding()).recyclerView;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int viewType) {
        // The viewType argument is used as the row index into items.
        CategoryModel categoryModel = items.get(viewType);
        if (categoryModel == null) {
            return;
        }

        // Passes 4 as the third argument of openStatPage; the bar chart passes 2 and the pie chart
        // 1.
        NavigationUtil.openStatPage(activity, categoryModel, 4);
    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder viewHolder, int viewType) {

    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<CategoryModel> list) {
        return new RAdapterStatFrequencyInfoItem(activity, list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_recyclerview;
    }

    @Override
    public void onDestroyView() {
        BroadcastReceiverUtil.unregisterLocalReceiver(updateReceiver);
        super.onDestroyView();
    }

    @Override
    protected int getContentLayoutId() {
        return 0;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // Reads getArguments() rather than the bundle parameter.
        loadDataFromBundle(getArguments());
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        BroadcastReceiverUtil.registerLocalReceiver(updateReceiver, "com.seltarel.timelogger.UPDATE_TLOGGER.FRAGMENT_NOTIFY_FRAGMENT");

    }
}

/*
 * Drives a tab layout from a list of TabItemBean entries, creating a fresh SimpleTabView on each
 * getView call and binding it to the entry at that position; getCount gives the number of tabs.
 */
package com.seltarel.timelogger.ui.adapter;

import android.content.Context;

import com.common.app.ui.tablayout.TabAdapter;
import com.common.app.ui.tablayout.widget.VipTabView;
import com.seltarel.timelogger.bean.TabItemBean;
import com.seltarel.timelogger.ui.tabview.SimpleTabView;

import java.util.ArrayList;
import java.util.List;

public class SimpleTabAdapter implements TabAdapter<TabItemBean> {

    private List<TabItemBean> items = new ArrayList<>();
    private Context context;

    public SimpleTabAdapter(Context context, List<TabItemBean> items) {
        this.context = context;
        this.items.clear();
        // The list is copied on construction; a position outside 0 to getCount()-1 makes getItem,
        // and so getView, throw.
        this.items.addAll(items);
    }

    @Override
    public VipTabView getView(int position) {
        SimpleTabView tabView = new SimpleTabView(context);
        tabView.bindItem(position, getItem(position));
        return tabView;
    }

    @Override
    public TabItemBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }
}

/*
 * Base class for expandable list adapters over a list of group items. The constructor stores the
 * context and the list, and creates one LayoutInflater that subclasses reuse for their views.
 * Group count and ids are derived from positions.
 */
package com.seltarel.timelogger.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseExpandableListAdapter;

import java.util.List;

/**
 * Expandable list adapter over a list of groups; subclasses supply the children and the views.
 */
public abstract class YsBaseExpandableListAdapter<T> extends BaseExpandableListAdapter {
    protected Context context;
    protected List<T> dataList;
    protected LayoutInflater inflater;

    public YsBaseExpandableListAdapter(Context context, List<T> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        // A null list counts as zero groups, so the list shows nothing.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataList.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are simply positions, so they change whenever items move. That is why hasStableIds
        // returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}

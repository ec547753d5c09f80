/*
 * Binds month groups and per-day child rows for an expandable history list. Each day row nests a
 * RecyclerView of that day's activities, built by its own adapter that receives the swipe listener
 * passed in here. The day model's completed flag serves as the row's collapse state. A click flips
 * it, and every bind reads it again, so the state survives view recycling. Each group row shows an
 * arrow for its expansion state, the month name, and a day range computed from its year and month.
 */
package com.seltarel.timelogger.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.framework.util.ResourceUtil;
import com.common.framework.util.TimeUtil;
import com.common.framework.view.customview.MySwipeLayout;
import com.common.framework.view.recyclerview.ExpandedLinearLayoutManager;
import com.common.framework.view.recyclerview.decoration.RecyclerViewDivider;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.model.HistoryModel;
import com.seltarel.timelogger.model.DayActivityModel;
import com.seltarel.timelogger.ui.base.YsBaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Expandable list of history with one group per month (HistoryModel) and one child row per day
 * (DayActivityModel) listing that day's activities.
 */
public class AdapterHistoryListItem extends YsBaseExpandableListAdapter<HistoryModel> {

    private static final String TAG = "AdapterHistoryListItem";

    /**
     * Held only to be passed, unchanged, to every nested RAdapterDayHistoryListItem created in
     * getChildView.
     */
    private MySwipeLayout.OnSwipeListener swipeListener;

    public AdapterHistoryListItem(Context context, List<HistoryModel> listData, MySwipeLayout.OnSwipeListener swipeListener) {
        super(context, listData);
        this.swipeListener = swipeListener;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // When the month has no day list, this returns null, matching getChildrenCount, which then
        // reports zero children.
        if (dataList.get(groupPosition).dayModelList != null) {
            return dataList.get(groupPosition).dayModelList.get(childPosition);
        }
        return null;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, final boolean isLastChild, View convertView, ViewGroup parent) {
        // A recycled view keeps its old content, so every bind below resets visibility, text,
        // adapter and listeners, and nothing from a previous day carries over.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.view_history_expandablelistview_childitem, null);
        }
        TextView tvDay = (TextView) convertView.findViewById(R.id.tv_day);
        TextView tvWeek = (TextView) convertView.findViewById(R.id.tv_week);
        final TextView tvExpandCollapse = (TextView) convertView.findViewById(R.id.tv_expand_collapse);
        final RecyclerView rvChildTasks = (RecyclerView) convertView.findViewById(R.id.recycler_view);
        final LinearLayout llRight = (LinearLayout) convertView.findViewById(R.id.ll_right);
        TextView tvStatCount = (TextView) convertView.findViewById(R.id.tv_stat_count);
        final ImageView ivExpandHLint = (ImageView) convertView.findViewById(R.id.iv_expand_hint);

        // No null check is needed here because child views are only requested for positions
        // getChildrenCount reported, and that count is zero when dayModelList is null.
        final DayActivityModel dayModel = dataList.get(groupPosition).dayModelList.get(childPosition);
        tvDay.setText("" + dayModel.dayKey);
        // collapsed: hide the task list and show the count summary instead
        if (dayModel.completed) {
            rvChildTasks.setVisibility(View.GONE);
            llRight.setVisibility(View.VISIBLE);
            tvExpandCollapse.setText(R.string.expand);
            tvExpandCollapse.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_triangle_down, 0);
            ivExpandHLint.setImageResource(R.drawable.icon_triangle_down);//向下箭头
        } else {
            rvChildTasks.setVisibility(View.VISIBLE);
            llRight.setVisibility(View.GONE);
            tvExpandCollapse.setText(R.string.collapse);
            tvExpandCollapse.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_triangle_down, 0);
        }
        // The date string is the year (title), a dash, then the "MM-dd" day key, parsed as
        // yyyy-MM-dd.
        tvWeek.setText(TimeUtil.getWeekdayFull(dayModel.title + "-" + dayModel.dayKey, "yyyy-MM-dd"));

        // The list is copied from the day's activities. Its size drives both the count label and
        // whether the toggle is offered.
        List<ActivityModel> listTasks = new ArrayList<>();
        listTasks.clear();
        listTasks.addAll(dayModel.activities);

        // A fresh layout manager and adapter are set on every bind, so a recycled RecyclerView
        // always shows the current day's activities.
        LinearLayoutManager layoutManager = new ExpandedLinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvChildTasks.setLayoutManager(layoutManager);
        rvChildTasks.setAdapter(new RAdapterDayHistoryListItem(context, listTasks, swipeListener));
        // The divider is added only to a view that has none, because each rebind of a recycled
        // view would otherwise stack another divider.
        if (rvChildTasks.getItemDecorationCount() == 0) {
            rvChildTasks.addItemDecoration(new RecyclerViewDivider(context, LinearLayoutManager.VERTICAL));
        }
        tvStatCount.setText(String.valueOf(listTasks.size()));

        final boolean clickable;
        // The toggle appears only with two or more activities. For example, with one activity the
        // text is hidden, llRight is not clickable, and the listener returns at once.
        if (listTasks.size() > 1) {
            tvExpandCollapse.setVisibility(View.VISIBLE);
            clickable = true;
        } else {
            tvExpandCollapse.setVisibility(View.GONE);
            clickable = false;
        }
        llRight.setClickable(clickable);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both views get the listener whatever the count, so this guard keeps a
                // single-activity day from toggling.
                if (!clickable) return;
                // The flag is flipped on the shared model and the views are updated in place,
                // using the same branches as the bind above, so a later rebind looks the same.
                dayModel.completed = !dayModel.completed;
                if (dayModel.completed) {
                    rvChildTasks.setVisibility(View.GONE);
                    llRight.setVisibility(View.VISIBLE);
                    tvExpandCollapse.setText(R.string.expand);
                    tvExpandCollapse.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_triangle_down, 0);
                    ivExpandHLint.setImageResource(R.drawable.icon_triangle_down);//向下箭头
                } else {
                    rvChildTasks.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.GONE);
                    tvExpandCollapse.setText(R.string.collapse);
                    tvExpandCollapse.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_triangle_down, 0);
                }
            }
        };
        tvExpandCollapse.setOnClickListener(listener);
        llRight.setOnClickListener(listener);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (dataList.get(groupPosition).dayModelList != null) {
            return dataList.get(groupPosition).dayModelList.size();
        }
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.view_history_expandablelistview_item, null);
        }
        ImageView ivTag = (ImageView) convertView.findViewById(R.id.iv_tag);
        TextView tvMonth = (TextView) convertView.findViewById(R.id.tv_month);
        TextView tvMonthRange = (TextView) convertView.findViewById(R.id.tv_month_range);
        // The arrow follows the expansion state that the list passes in for this group.
        if (isExpanded) {
            ivTag.setImageResource(R.drawable.icon_triangle_down);
        } else {
            ivTag.setImageResource(R.drawable.icon_triangle_right);
        }
        HistoryModel monthModel = dataList.get(groupPosition);
        // The range falls back to 30 days when year or month cannot be parsed as integers, because
        // the exception is only printed.
        int endDay = 30;
        try {
            endDay = TimeUtil.getDaysInMonth(Integer.valueOf(monthModel.year), Integer.valueOf(monthModel.month));
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvMonth.setText(ResourceUtil.getMonthName(context, monthModel.month));
        // The month string is used as given. For example, month "02" with a day count of 28 gives
        // "(02.01 - 02.28)".
        tvMonthRange.setText(String.format("(%s.01 - %s.%d)", monthModel.month, monthModel.month, endDay));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Day rows are never selectable, so taps reach only the inner views' own click listeners.
        return false;
    }
}

/*
 * Shows a month-by-month history as one flat list in which each month header row is followed by
 * one row per recorded day. Each day row holds its own nested list of activities. The month
 * headers and day rows are not stored as a list. getItemCount, getItemViewType and
 * onBindViewHolder each walk historyList and the collapsed-month key set to map a position to a
 * row. Tapping a header adds its key to or removes it from that set, which hides or shows the
 * month's day rows. Tapping a day row flips that day's completed flag, which switches between the
 * nested list and a summary panel with a count.
 */
package com.seltarel.timelogger.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.framework.util.TimeUtil;
import com.common.framework.util.ResourceUtil;
import com.common.framework.view.customview.MySwipeLayout;
import com.common.framework.view.recyclerview.ExpandedLinearLayoutManager;
import com.common.framework.view.recyclerview.decoration.RecyclerViewDivider;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.model.DayActivityModel;
import com.seltarel.timelogger.model.HistoryModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The item count and every position lookup are worked out again from historyList on each call.
 * Callers must therefore call a notify method after changing that list, or positions will no
 * longer match the rows on screen.
 */
public class AdapterHistoryRecyclerListItem extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final LayoutInflater inflater;
    private final List<HistoryModel> historyList;
    private final MySwipeLayout.SwipeListener swipeListener;
    // Keys ("year-month") of the months whose day rows are hidden
    private final Set<String> expandedKeys = new HashSet<>();

    private static final int VIEW_TYPE_GROUP = 0;
    private static final int VIEW_TYPE_CHILD = 1;

    public AdapterHistoryRecyclerListItem(Context context, List<HistoryModel> historyList, MySwipeLayout.SwipeListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.historyList = historyList;
        this.swipeListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_GROUP) {
            View view = inflater.inflate(R.layout.view_history_expandablelistview_item, parent, false);
            return new GroupViewHolder(view);
        }

        View view = inflater.inflate(R.layout.view_history_expandablelistview_childitem, parent, false);
        return new DayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListRow rowItem = rowAt(position);
        if (holder instanceof GroupViewHolder) {
            bindGroupItem((GroupViewHolder) holder, rowItem.historyModel);
        } else if (holder instanceof DayViewHolder) {
            bindDayItem((DayViewHolder) holder, rowItem.historyModel, rowItem.dayModel);
        }
    }

    @Override
    public int getItemViewType(int position) {
        ListRow rowItem = rowAt(position);
        return rowItem.isGroup ? VIEW_TYPE_GROUP : VIEW_TYPE_CHILD;
    }

    /**
     * Each entry counts as one header row, plus its days unless it is null, has no day list, or
     * its key is in the collapsed set. For example, a month with 3 days followed by a collapsed
     * month with 2 days gives 1 + 3 + 1 = 5 rows.
     */
    @Override
    public int getItemCount() {
        int total = 0;
        for (HistoryModel model : historyList) {
            total += 1;
            if (model == null || model.dayModelList == null || expandedKeys.contains(groupKey(model))) {
                continue;
            }
            total += model.dayModelList.size();
        }
        return total;
    }

    /**
     * Walks the rows in the same order that getItemCount counts them, so the two must skip months
     * under exactly the same conditions. Using the earlier example, target 2 passes the first
     * header at index 0 and the first day at index 1, then returns the second day at index 2. A
     * target past the end returns a header row with a null model, which bindGroupItem ignores.
     */
    private ListRow rowAt(int target) {
        int index = 0;
        for (HistoryModel model : historyList) {
            if (index == target) {
                return ListRow.forGroup(model);
            }
            index += 1;
            if (model == null || model.dayModelList == null || expandedKeys.contains(groupKey(model))) {
                continue;
            }
            for (DayActivityModel day : model.dayModelList) {
                if (index == target) {
                    return ListRow.forDay(model, day);
                }
                index += 1;
            }
        }
        return ListRow.forGroup(null);
    }

    private void bindGroupItem(GroupViewHolder holder, HistoryModel history) {
        if (history == null) {
            return;
        }
        // The header click listener captures this key, not a position, so the toggle still applies
        // to the right month after rows move.
        String key = groupKey(history);
        boolean isCollapsed = expandedKeys.contains(key);
        holder.icon.setImageResource(isCollapsed ? R.drawable.icon_triangle_right : R.drawable.icon_triangle_down);

        String month = history.month;
        String year = history.year;

        // 30 is used when year or month is not a number, because the parse then throws and the
        // exception is swallowed.
        int dayNumber = 30;
        try {
            dayNumber = TimeUtil.getDaysInMonth(Integer.parseInt(year), Integer.parseInt(month));
        } catch (Exception ignore) {
        }

        String monthText = ResourceUtil.getMonthName(context, month);
        holder.monthText.setText(monthText);
        // For example, if getDaysInMonth returns 31 for month "05", the range reads "(05.01 -
        // 05.31)". The month string is inserted exactly as stored.
        holder.monthRangeText.setText(String.format("(%s.01 - %s.%d)",
                month, month, dayNumber));

        holder.itemView.setOnClickListener(v -> onGroupClick(key, v));
    }

    private void bindDayItem(DayViewHolder holder, HistoryModel parent, DayActivityModel dayModel) {
        if (dayModel == null) {
            return;
        }
        holder.dayText.setText(dayModel.dayKey);
        // When completed is true, the nested list is hidden and the summary panel is shown.
        // Otherwise the list is visible and the panel is gone. toggleDayExpanded flips this flag.
        if (dayModel.completed) {
            holder.dayRecyclerView.setVisibility(View.GONE);
            holder.rightPanel.setVisibility(View.VISIBLE);
            holder.expandText.setText(R.string.expand);
            holder.expandText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_triangle_down, 0);
            holder.expandHint.setImageResource(R.drawable.icon_triangle_down);
        } else {
            holder.dayRecyclerView.setVisibility(View.VISIBLE);
            holder.rightPanel.setVisibility(View.GONE);
            holder.expandText.setText(R.string.collapse);
            holder.expandText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_triangle_down, 0);
        }

        // The title must hold the year-month part and dayKey the day part, so that joining them
        // with "-" matches the "yyyy-MM-dd" pattern.
        String dateStr = dayModel.title + "-" + dayModel.dayKey;
        String weekday = TimeUtil.getWeekdayFull(dateStr, "yyyy-MM-dd");
        holder.weekText.setText(weekday);

        // The nested adapter gets a copy of the list, so a null activity list shows as empty rows
        // with a count of 0.
        List<ActivityModel> activities = new ArrayList<>();
        if (dayModel.activities != null) {
            activities.addAll(dayModel.activities);
        }

        // Rows are recycled, so the layout manager is only created the first time a view is bound.
        if (!(holder.dayRecyclerView.getLayoutManager() instanceof ExpandedLinearLayoutManager)) {
            LinearLayoutManager manager = new ExpandedLinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            holder.dayRecyclerView.setLayoutManager(manager);
        }

        holder.dayRecyclerView.setAdapter(new RAdapterDayHistoryListItem(context, activities, swipeListener));
        // Adds the divider only once per recycled view. Without this check, every rebind would
        // stack one more divider.
        if (holder.dayRecyclerView.getItemDecorationCount() == 0) {
            holder.dayRecyclerView.addItemDecoration(new RecyclerViewDivider(context, LinearLayoutManager.VERTICAL));
        }

        holder.countText.setText(String.valueOf(activities.size()));

        // The toggle is only offered when there are two or more activities. With one or none, the
        // click does nothing because toggleDayExpanded returns early.
        boolean needExpand = activities.size() > 1;
        holder.expandText.setVisibility(needExpand ? View.VISIBLE : View.GONE);
        holder.rightPanel.setClickable(needExpand);

        View.OnClickListener expandClick = v -> toggleDayExpanded(needExpand, dayModel, holder, v);
        holder.expandText.setOnClickListener(expandClick);
        holder.rightPanel.setOnClickListener(expandClick);
    }

    private void onGroupClick(String key, View ignored) {
        toggleGroup(key);
    }

    /**
     * A full refresh is used because hiding or showing a month changes how many rows there are and
     * shifts every later position.
     */
    private void toggleGroup(String key) {
        if (expandedKeys.contains(key)) {
            expandedKeys.remove(key);
        } else {
            expandedKeys.add(key);
        }
        notifyDataSetChanged();
    }

    /**
     * The state change is stored in the shared day model, not in the holder, so it survives
     * recycling. The holder position is only used to redraw one row. When the holder is not
     * currently attached to a position, the whole list is refreshed instead.
     */
    private void toggleDayExpanded(boolean needExpand, DayActivityModel dayModel, DayViewHolder holder, View ignored) {
        if (!needExpand) {
            return;
        }
        dayModel.completed = !dayModel.completed;
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            notifyDataSetChanged();
        } else {
            notifyItemChanged(position);
        }
    }

    /**
     * The year and month together keep the same month number in different years apart. Every null
     * history maps to one fixed shared key.
     */
    private String groupKey(HistoryModel history) {
        return history == null ? "" : history.year + "-" + history.month;
    }


    /**
     * Describes what one flat position shows. Day rows also carry their parent month.
     */
    private static class ListRow {
        final boolean isGroup;
        final HistoryModel historyModel;
        final DayActivityModel dayModel;

        private ListRow(boolean isGroup, HistoryModel historyModel, DayActivityModel dayModel) {
            this.isGroup = isGroup;
            this.historyModel = historyModel;
            this.dayModel = dayModel;
        }

        static ListRow forGroup(HistoryModel historyModel) {
            return new ListRow(true, historyModel, null);
        }

        static ListRow forDay(HistoryModel historyModel, DayActivityModel dayModel) {
            return new ListRow(false, historyModel, dayModel);
        }
    }

    static class GroupViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView monthText;
        final TextView monthRangeText;

        GroupViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_tag);
            monthText = itemView.findViewById(R.id.tv_month);
            monthRangeText = itemView.findViewById(R.id.tv_month_range);
        }
    }

    static class DayViewHolder extends RecyclerView.ViewHolder {
        final TextView dayText;
        final TextView weekText;
        final TextView expandText;
        final RecyclerView dayRecyclerView;
        final LinearLayout rightPanel;
        final TextView countText;
        final ImageView expandHint;

        DayViewHolder(View itemView) {
            super(itemView);
            dayText = itemView.findViewById(R.id.tv_day);
            weekText = itemView.findViewById(R.id.tv_week);
            expandText = itemView.findViewById(R.id.tv_expand_collapse);
            dayRecyclerView = itemView.findViewById(R.id.recycler_view);
            rightPanel = itemView.findViewById(R.id.ll_right);
            countText = itemView.findViewById(R.id.tv_stat_count);
            expandHint = itemView.findViewById(R.id.iv_expand_hint);
        }
    }
}

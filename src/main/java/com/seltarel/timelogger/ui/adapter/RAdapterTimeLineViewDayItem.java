/*
 * Binds one day's activities to a vertical time-line of rows. Each row has begin and end clocks, a
 * node between connecting lines, the category icon and name, the time spent, a state label, a
 * cross-day tag, and a tap that opens the detail screen. The constructor reads two display flags
 * from the shared settings once and records the first item in state 1 as the active node. Dates
 * and clocks are cut from the time strings at fixed character offsets.
 */
package com.seltarel.timelogger.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.common.app.base.BaseRecyclerAdapter;
import com.common.app.base.BaseViewHolder;
import com.common.framework.util.TimeUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.AdapterTimelineViewDayItemBinding;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.ui.activity.detail.TLoggerDetailInfoActivity;

import java.util.List;

import settings.TimeLoggerSettings;

public class RAdapterTimeLineViewDayItem extends BaseRecyclerAdapter<ActivityModel> {

    /**
     * Stays -1 when no item is in state 1, so every node is drawn hollow.
     */
    private int activePosition = -1;
    private final boolean includeSeconds;
    private final boolean includePauseTime;

    public RAdapterTimeLineViewDayItem(Context context, List<ActivityModel> items) {
        super(context, items, R.layout.adapter_timeline_view_day_item, 0);
        this.includeSeconds = TimeLoggerSettings.getInstance().isActivityTimeFormatterShowDay();
        this.includePauseTime = TimeLoggerSettings.getInstance().isHistoryTimeFormatterShowSecond();
        findActivePosition();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        ActivityModel item = items.get(position);
        AdapterTimelineViewDayItemBinding binding = (AdapterTimelineViewDayItemBinding) holder.getBinding();
        binding.endClock.setText(getEndDisplayTime(item));
        binding.beginClock.setText(extractClockTime(item.getBeginTime()));
        updateNodeLines(binding, position);
        bindItemViews(binding, item);
    }

    private void bindItemViews(AdapterTimelineViewDayItemBinding binding, ActivityModel item) {
        binding.iconView.setModel(item);
        binding.categoryName.setText(item.getCategoryName());
        binding.spendTime.setText(item.getSpendTime(includeSeconds, includePauseTime));
        binding.beginTime.setText(formatBeginTime(item.getBeginTime()));

        // States 0, 2 and 3 each get their own label and colour; every other value, state 1
        // included, shows the green default.
        switch (item.state) {
            case 0:
                binding.stateLabel.setText(R.string.order_ing);
                binding.stateLabel.setBackgroundResource(R.drawable.shape_round_corner_rectangle_red);
                break;
            case 2:
                binding.stateLabel.setText(R.string.pause);
                binding.stateLabel.setBackgroundResource(R.drawable.shape_round_corner_rectangle_orange_2);
                break;
            case 3:
                binding.stateLabel.setText(R.string.finish);
                binding.stateLabel.setBackgroundResource(R.drawable.shape_round_corner_rectangle_light_grey_2);
                break;
            default:
                binding.stateLabel.setText(R.string.ing);
                binding.stateLabel.setBackgroundResource(R.drawable.shape_round_corner_rectangle_green_2);
                break;
        }

        // Compares the first ten characters of begin and end, the date part; an item with an end
        // time needs a begin time of at least ten characters or substring throws.
        if (!TextUtils.isEmpty(item.getEndTime())
                && !TextUtils.equals(item.getBeginTime().substring(0, 10), item.getEndTime().substring(0, 10))) {
            binding.crossDayTag.setVisibility(View.VISIBLE);
        } else {
            binding.crossDayTag.setVisibility(View.GONE);
        }

        binding.itemContent.setOnClickListener(view -> onItemClick(item, view));
    }

    private void updateNodeLines(AdapterTimelineViewDayItemBinding binding, int position) {
        // The outermost rows hide the line beyond them so the line stops at the end nodes; a list
        // of one row hides both.
        int lineTopVisibility = position == 0 ? View.INVISIBLE : View.VISIBLE;
        int lineBottomVisibility = (position == items.size() - 1) ? View.INVISIBLE : View.VISIBLE;
        binding.lineTop.setVisibility(lineTopVisibility);
        binding.lineBottom.setVisibility(lineBottomVisibility);
        if (position == activePosition) {
            binding.node.setBackgroundResource(R.drawable.shape_timeline_node_active);
        } else {
            binding.node.setBackgroundResource(R.drawable.shape_timeline_node_hollow);
        }
    }

    private String formatBeginTime(String beginTime) {
        if (TextUtils.isEmpty(beginTime)) {
            return "";
        }
        String displayTime = beginTime;
        // Strips the first five characters and, for strings of 19 or more, stops at index 19, so a
        // 19-character 'YYYY-MM-DD hh:mm:ss' becomes 'MM-DD hh:mm:ss'. Strings of five characters
        // or fewer are shown whole.
        if (beginTime.length() >= 19) {
            displayTime = beginTime.substring(5, 19);
        } else if (beginTime.length() > 5) {
            displayTime = beginTime.substring(5);
        }
        return context.getString(R.string.timeline_begin_at, displayTime);
    }

    /**
     * Characters 11 to 15 are the hours and minutes; anything shorter than 16 characters gives a
     * blank, and end times pass through here too.
     */
    private String extractClockTime(String beginTime) {
        if (TextUtils.isEmpty(beginTime) || beginTime.length() < 16) {
            return "";
        }
        return beginTime.substring(11, 16);
    }

    private String getEndDisplayTime(ActivityModel item) {
        // A running item (state 0 or 1) with no end time shows the current clock as its end, taken
        // when the row binds.
        boolean running = item.state == 1
                || item.state == 0;
        if (running && TextUtils.isEmpty(item.getEndTime())) {
            return TimeUtil.formatNow("HH:mm");
        }
        return extractClockTime(item.getEndTime());
    }

    private void onItemClick(ActivityModel item, View view) {
        openDetailActivity(item);
    }

    private void openDetailActivity(ActivityModel item) {
        Intent intent = new Intent(context, TLoggerDetailInfoActivity.class);
        intent.putExtra("activityModel", item);
        context.startActivity(intent);
    }

    private void findActivePosition() {
        // Returns at the first match, so only the earliest state-1 item is marked; the scan runs
        // only in the constructor.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).state == 1) {
                activePosition = i;
                return;
            }
        }
    }
}

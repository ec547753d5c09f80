package com.seltarel.timelogger.ui.fragment.timeline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.common.framework.util.CollectionUtils;
import com.common.framework.util.DensityUtil;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.model.ActivitySlot;
import com.seltarel.timelogger.ui.activity.detail.TLoggerDetailInfoActivity;
import com.seltarel.timelogger.view.TimeSectionLayout;
import com.seltarel.timelogger.view.WeekLayout;
import com.seltarel.timelogger.widget.TimeLineTableLayout;
import com.seltarel.timelogger.widget.TimeLineTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base of the day and week tables: a time axis of one row per hour (sectionLayout) beside the
 * record blocks, each block placed by its time and its lane. The records of the range in the
 * arguments are loaded by BaseTimeLineViewFragment and handed to loadWeekData.
 */
public abstract class BaseTimeLineTableFragment<VDB extends ViewDataBinding> extends BaseTimeLineViewFragment<VDB>
        implements View.OnClickListener {

    protected Context context;
    protected ScrollView verticalScrollView;
    protected TimeSectionLayout sectionLayout;
    protected FrameLayout contentFrame;
    protected ViewGroup timelineContent;
    protected WeekLayout weekLayout;

    /** Axis labels, one per hour; each row is unit dp high, as is an hour of a block. */
    protected List<String> sections = new ArrayList<>();
    protected float unit = 40f;
    protected float sectionWidth = unit;

    /** First date time of the range, "yyyy-MM-dd HH:mm:ss". */
    protected String date;
    protected String viewMode;
    /** Start of the range in seconds. */
    protected long startTime;

    protected abstract void loadWeekData(List<ActivityModel> activities);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        date = firstDateTime;
        viewMode = statType;
        sections.clear();
        for (int hour = 0; hour < 24; hour++) {
            sections.add(String.format("%02d:00", hour));
        }
    }

    @Override
    protected void initView(View view) {
        bindViews(view);
    }

    protected void bindViews(View view) {
    }

    @Override
    protected void onActivitiesLoaded(List<ActivityModel> activities) {
        if (getView() == null) {
            return;
        }
        startTime = startSeconds;
        loadWeekData(activities);
    }

    protected void reloadData() {
        loadData();
    }

    protected void finishLoading() {
        updateLayout();
    }

    /**
     * Scrolls the table to the earliest block once it is laid out.
     */
    protected void updateLayout() {
        final ViewGroup table = timelineContent != null ? timelineContent : contentFrame;
        table.requestLayout();
        table.post(new Runnable() {
            @Override
            public void run() {
                int top = -1;
                List<View> blocks = new ArrayList<>();
                collectBlocks(table, blocks);
                for (View block : blocks) {
                    int blockTop = ((TimeLineTextView) block).getMarginTop();
                    top = top < 0 ? blockTop : Math.min(top, blockTop);
                }
                if (top >= 0 && verticalScrollView != null) {
                    verticalScrollView.scrollTo(0, top);
                }
            }
        });
    }

    private void collectBlocks(ViewGroup group, List<View> blocks) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TimeLineTextView) {
                blocks.add(child);
            } else if (child instanceof ViewGroup) {
                collectBlocks((ViewGroup) child, blocks);
            }
        }
    }

    /**
     * Fills one day column: the column's width is shared by its lanes.
     */
    protected void bindDayLayout(TimeLineTableLayout layout, int width, Map<Integer, List<ActivitySlot>> laneSlots,
                                 long start, long end, int dayIndex, View.OnTouchListener touchListener) {
        layout.removeAllViews();
        layout.setMinimumHeight(DensityUtil.dp2px(context, unit * sections.size()));
        layout.setOnTouchListener(touchListener);
        if (CollectionUtils.isMapEmpty(laneSlots)) {
            return;
        }
        layout.setDataMapSize(laneSlots.size());
        int laneWidth = width / laneSlots.size();
        for (Map.Entry<Integer, List<ActivitySlot>> lane : laneSlots.entrySet()) {
            for (ActivitySlot slot : lane.getValue()) {
                layout.addView(createBlockView(slot, laneWidth, start, end, lane.getKey(), 0));
            }
        }
    }

    /**
     * One block: lane gives its column (lane * width), the range [start, end] its top and height;
     * offsetX moves it further right.
     */
    protected TimeLineTextView createBlockView(ActivitySlot slot, int width, long start, long end, int lane, int offsetX) {
        TimeLineTextView view = new TimeLineTextView(context).bind(slot, lane, width, start, end, sections.size(), this);
        ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).leftMargin += offsetX;
        view.setTag(slot.activity);
        return view;
    }

    /**
     * A tap on a block opens its record.
     */
    @Override
    public void onClick(View v) {
        if (v.getTag() instanceof ActivityModel) {
            Intent intent = new Intent(context, TLoggerDetailInfoActivity.class);
            intent.putExtra("activityModel", (ActivityModel) v.getTag());
            context.startActivity(intent);
        }
    }
}

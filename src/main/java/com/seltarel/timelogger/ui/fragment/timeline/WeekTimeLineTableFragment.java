/*
 * Shows one week of logged activities as seven side-by-side day columns that the user can drag and
 * pinch-zoom. loadWeekData groups each day's activities into lanes, keeps them in dataMap and
 * builds one TimeLineTableLayout column per day inside timelineContent. A single touch listener
 * sends one-finger moves to the drag handler and two-finger gestures to the scale tracker, whose
 * factor is applied through scaleContent. The reduce and enlarge buttons call scaleContent with
 * fixed factors. The fragment registers with the event bus in bindViews, unregisters in
 * onDestroyView, and reloads when an activity update arrives.
 */
package com.seltarel.timelogger.ui.fragment.timeline;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.common.framework.util.CollectionUtils;
import com.common.framework.util.TimeUtil;
import com.common.framework.util.DensityUtil;
import com.common.framework.util.LogUtils;
import com.common.framework.util.ScreenUtil;
import com.jarvislau.destureviewbinder.DragTouchHandler;
import com.jarvislau.destureviewbinder.DragTracker;
import com.jarvislau.destureviewbinder.ScaleTouchHandler;
import com.jarvislau.destureviewbinder.ScaleTracker;
import com.jarvislau.destureviewbinder.ViewScaleTracker;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.FragmentWeekTimelineTableBinding;
import com.seltarel.timelogger.eventbus.UpdateActivityEvent;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.model.ActivitySlot;
import com.seltarel.timelogger.util.ActivityLaneGrouper;
import com.seltarel.timelogger.widget.TimeLineTableLayout;
import com.seltarel.timelogger.widget.TimeLineTextView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.bus.EventPoster;

/**
 * 一周时间表
 */
public class WeekTimeLineTableFragment extends BaseTimeLineTableFragment<FragmentWeekTimelineTableBinding> {
    /**
     * Passed with timelineContent to both the drag and the scale tracker as the surrounding view.
     */
    private ViewGroup timelineContainer;

    //key1:day
    //key2:lane
    //2维 天以及车道
    protected Map<Integer, Map<Integer, List<ActivitySlot>>> dataMap = new LinkedHashMap<>();

    // 当前没有进行中的多指手势
    private boolean isIdle = true;

    /**
     * Bounds for currentScale, checked only in the pinch path and before multiplying, so one step
     * can overshoot them: at 3.9 a factor of 1.2 gives 4.68, and after that enlarging stops.
     */
    protected float minScale = 1.0f;
    protected float maxScale = 4.0f;
    protected float currentScale = 1.0f;

    private ImageView reduceButton;
    private ImageView enlargeButton;


    private ScaleTouchHandler scaleTouchHandler;
    private DragTouchHandler dragTouchHandler;
    private ScaleTracker scaleTracker;
    private DragTracker dragTracker;

    /**
     * Multiplies the width of every day column by scale, then spreads each column's items evenly
     * across its lanes. The first call stores the first column's current width in minChildWidth,
     * and no column is made narrower than that. When a width is clamped, scale is recomputed as
     * minChildWidth/oldWidth, so later columns in the same pass use the clamped ratio. For
     * example, with a minimum of 100 and a column at 150, a factor of 0.5 gives 75; this is raised
     * to 100 and scale becomes about 0.667.
     */
    private void scaleContent(float scale) {
        if (timelineContent == null) {
            return;
        }
        int childCount = timelineContent.getChildCount();

        LogUtils.debug("jsonjson", " scaleContent:" + scale + " srcChildWidth:" + minChildWidth + " newChildWidth:" + childWidth +
                " left:" + timelineContent.getLeft() + " childCount：" + childCount);
        for (int i = 0; i < childCount; i++) {
            TimeLineTableLayout child = ((TimeLineTableLayout) timelineContent.getChildAt(i));
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();

            int oldWidth = layoutParams.width;
            int newWidth = (int) (oldWidth * scale);
            if (minChildWidth == -1) {
                minChildWidth = oldWidth;
            }

            if (newWidth < minChildWidth) {
                scale = minChildWidth / (float) oldWidth;
                newWidth = minChildWidth;
            }
            layoutParams.width = newWidth;

            // childWidth keeps the width of the column just resized, and the lane positions below
            // are computed from it.
            childWidth = newWidth;
            int itemCount = child.getChildCount();
            for (int j = 0; j < itemCount; j++) {
                TimeLineTextView view = (TimeLineTextView) child.getChildAt(j);
                ViewGroup.MarginLayoutParams textLp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                int itemWidth = textLp.width;
                int gap = TimeLineTextView.GAP_LARGE;
                // Each lane gets an equal share of the column, and each item is inset by gap on
                // both sides: with childWidth 300 and three lanes, placeWidth is 100, so an item
                // in lane 2 starts at gap + 200 and is 100 - 2*gap wide.
                int placeWidth = childWidth / child.getDataMapSize();
                textLp.width = placeWidth - gap * 2;
                textLp.leftMargin = gap + view.getLineIndex() * placeWidth;
            }
        }
        // One layout request after all columns and items have new parameters applies the changes
        // together.
        timelineContent.requestLayout();

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_week_timeline_table;
    }

    @Override
    protected void bindViews(View view) {
        verticalScrollView = view.findViewById(R.id.vertical_scroll_view);
        weekLayout = view.findViewById(R.id.week_layout);
        sectionLayout = view.findViewById(R.id.ll_section);
        contentFrame = view.findViewById(R.id.fl_content);
        timelineContainer = view.findViewById(R.id.ll_timeline_container);
        timelineContent = view.findViewById(R.id.ll_timeline_content);

        // The hour labels and week header are filled from sections, unit and date before any data
        // loads.
        sectionLayout.setSections(sections, unit);
        weekLayout.updateDates(TimeUtil.parseDateTimeMillis(date));
        // This registration is paired with the unregister in onDestroyView.
        EventPoster.getInstance().register(this);

        reduceButton = view.findViewById(R.id.iv_scale_reduce);
        enlargeButton = view.findViewById(R.id.iv_scale_enlarge);
        reduceButton.setOnClickListener(this);
        enlargeButton.setOnClickListener(this);

        // Both trackers act on timelineContent relative to timelineContainer, and the handlers
        // feed touch events to them.
        scaleTracker = new ViewScaleTracker(timelineContent, timelineContainer);
        dragTracker = new DragTracker(timelineContent, timelineContainer);
        scaleTouchHandler = new ScaleTouchHandler(context, scaleTracker);
        dragTouchHandler = new DragTouchHandler(context, dragTracker);

        timelineContent.setClickable(false);
        // Every touch on the content goes through scaleTouchListener.
        timelineContent.setOnTouchListener(scaleTouchListener);
    }


    @Override
    protected void loadWeekData(List<ActivityModel> activityModels) {
        // The previous lane data and columns are dropped first, so a reload never stacks columns.
        dataMap.clear();
        timelineContent.removeAllViews();
        // With no activities, the columns stay empty and the zoom buttons are hidden.
        if (CollectionUtils.isEmpty(activityModels)) {

            reduceButton.setVisibility(View.GONE);
            enlargeButton.setVisibility(View.GONE);
            return;
        }
        reduceButton.setVisibility(View.VISIBLE);
        enlargeButton.setVisibility(View.VISIBLE);


        //按天
        if (TextUtils.equals(viewMode, "w")) {
            // Only week mode builds columns. startTime is in seconds, so day i covers start to
            // start + 86399; for example, day 2 begins 172800 seconds after startTime.
            for (int i = 0; i < 7; i++) {
                long start = this.startTime + 86400 * i;
                long end = start + 86400L - 1;
                String startDate =TimeUtil.formatDateTime(start*1000);
                String endate =TimeUtil.formatDateTime(end*1000);
                Map<Integer, List<ActivitySlot>> laneSlotMap = ActivityLaneGrouper.groupIntoLanes(activityModels, start, end);
                LogUtils.debug("jsonjson", "i:" + i + " " + TimeUtil.formatDateTime(startTime * 1000) + "====" + startDate + "===" + endate + " size:" + laneSlotMap.size());
                dataMap.put(i, laneSlotMap);
                // Each column starts at one seventh of the screen width less 45dp, and this
                // becomes its starting width for scaling.
                int width = (ScreenUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 45.0f)) / 7;
                TimeLineTableLayout child = new TimeLineTableLayout(context);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
                lp.weight = 1;
                child.setLayoutParams(lp);

                // Odd days get a shaded background to set adjacent columns apart.
                if (i % 2 == 1) {
                    child.setBackgroundColor(context.getResources().getColor(R.color.bg_color_item));
                }
                // bindDayLayout is given the same touch listener as the content.
                bindDayLayout(child, width, laneSlotMap, start, end, i, scaleTouchListener);
                timelineContent.addView(child);
            }
        }
        // Only reached on the non-empty path; the empty case returns before it.
        finishLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(UpdateActivityEvent event) {
        if (event == null) {
            return;
        }
        // Any update that carries an activity triggers a full reload; events without one are
        // ignored.
        if (event.activityModel != null) {
            reloadData();
        }
    }

    /**
     * -1 means no minimum yet; scaleContent sets it on its first call.
     */
    private int minChildWidth = -1;
    private int childWidth = 0;
    View.OnTouchListener scaleTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // While no pinch is running, a single pointer is treated as a drag.
            if (event.getPointerCount() == 1 && isIdle) {
                return dragTouchHandler.onTouchEvent(event);
            }
            // Three or more pointers while idle are not consumed.
            if (event.getPointerCount() != 2 && isIdle) {
                return false;
            }

            // After a two-pointer event, the gesture counts as active until ACTION_UP or
            // ACTION_CANCEL, so later events, even single-pointer ones, stay in the scale path.
            isIdle = event.getAction() == MotionEvent.ACTION_UP
                    || event.getAction() == MotionEvent.ACTION_CANCEL;

            if (isIdle) {
                scaleTracker.reset();
            }
            scaleTracker.update();
            float scaleFactor = scaleTracker.getScaleFactor();

            // Zoom is applied only when moving toward a bound not yet reached, and currentScale
            // accumulates the product of the factors.
            if (scaleFactor > 1.0F && currentScale < maxScale) {
                currentScale = currentScale * scaleFactor;
                scaleContent(scaleFactor);
            } else if (scaleFactor < 1.0F && currentScale > minScale) {
                currentScale = currentScale * scaleFactor;
                scaleContent(scaleFactor);
            }

            // The scale handler still receives every event in this path, whether or not the
            // content was scaled.
            return scaleTouchHandler.onTouchEvent(event);
        }
    };

    @Override
    public void onClick(View v) {
        // The buttons halve the column widths or multiply them by 1.5 directly, without changing
        // currentScale, and the minimum-width clamp in scaleContent still applies. Any other view
        // passes 1.0, which leaves widths unchanged.
        float scaleFactor=1.0f;
        switch (v.getId()){
            case R.id.iv_scale_reduce:
                scaleFactor=0.5f;
                break;
            case R.id.iv_scale_enlarge:
                scaleFactor=1.5f;
            break;
        }
        scaleContent(scaleFactor);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventPoster.getInstance().unregister(this);
    }
}

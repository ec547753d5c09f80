/*
 * Draws one day's activities as blocks inside a frame, one column per lane. Activities arrive
 * through loadWeekData and are split into lanes by ActivityLaneGrouper using the inherited
 * startSeconds and endSeconds. The lanes are stored in activityGroups, and renderBlocks then
 * clears the frame and adds one block view per slot. The fragment is registered on the event bus
 * from initView until onDestroyView, and during that time any UpdateActivityEvent carrying a model
 * triggers a full reload.
 */
package com.seltarel.timelogger.ui.fragment.timeline;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.common.framework.util.CollectionUtils;
import com.common.framework.util.DensityUtil;
import com.common.framework.util.ScreenUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.FragmentDayTimelineTableBinding;
import com.seltarel.timelogger.eventbus.UpdateActivityEvent;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.model.ActivitySlot;
import com.seltarel.timelogger.util.ActivityLaneGrouper;
import com.seltarel.timelogger.view.TimeSectionLayout;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.bus.EventPoster;

public class DayTimeLineTableFragment extends BaseTimeLineTableFragment<FragmentDayTimelineTableBinding> implements View.OnClickListener {

    private static final String TAG = "TimeLineTableFragment";

    /**
     * Maps each lane key to its slots. LinkedHashMap keeps the order in which putAll inserted
     * them, and renderBlocks iterates in that order.
     */
    protected Map<Integer, List<ActivitySlot>> activityGroups = new LinkedHashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_day_timeline_table;
    }

    @Override
    protected void initView(View v) {
        verticalScrollView = (ScrollView) v.findViewById(R.id.vertical_scroll_view);
        sectionLayout = (TimeSectionLayout) v.findViewById(R.id.ll_section);
        contentFrame = (FrameLayout) v.findViewById(R.id.fl_content);
        sectionLayout.setSections(sections, sectionWidth);
        // Paired with the unregister call in onDestroyView, so events stop once the view is torn
        // down.
        EventPoster.getInstance().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventPoster.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(UpdateActivityEvent event) {
        if (event != null) {
            if (event.activityModel != null) {
                loadData();
            }
        }
    }

    @Override
    protected void loadWeekData(List<ActivityModel> activities) {
        // Old lanes are cleared first, so an empty result still leads renderBlocks to an empty
        // frame. updateLayout is skipped on that path.
        activityGroups.clear();
        if (CollectionUtils.isListEmpty(activities)) {
            renderBlocks();
            return;
        }
        // Lanes are computed against the day's bounds in seconds, which the base class set before
        // the load.
        Map<Integer, List<ActivitySlot>> slots = ActivityLaneGrouper.groupIntoLanes(activities, startSeconds, endSeconds);
        activityGroups.putAll(slots);
        renderBlocks();
        updateLayout();
    }

    protected void renderBlocks() {
        // Views from the previous render are removed before new ones are added, so repeated loads
        // do not stack blocks.
        contentFrame.removeAllViews();
        if (CollectionUtils.isMapEmpty(activityGroups)) {
            return;
        }
        // The screen width minus 45dp is shared equally between lanes, then clamped to 20dp–50dp.
        // For example, with a 900px container, 150px for 50dp and 60px for 20dp: 3 lanes give
        // 300px, capped to 150px; 20 lanes give 45px, raised to 60px.
        int containerWidth = ScreenUtil.getScreenWidth(activity) - DensityUtil.dpToPx(activity, 45.0F);
        int cardMaxWidth = DensityUtil.dpToPx(activity, 50.0F);
        int cardMinWidth = DensityUtil.dpToPx(activity, 20.0F);
        int cardWidth = cardMaxWidth;
        // Guards the division against a lane count of zero.
        if (activityGroups.size() > 0) {
            int availableWidth = containerWidth / activityGroups.size();
            cardWidth = Math.min(availableWidth, cardMaxWidth);
            cardWidth = Math.max(cardWidth, cardMinWidth);
        }
        for (Map.Entry<Integer, List<ActivitySlot>> entry : activityGroups.entrySet()) {
            int lane = entry.getKey();
            List<ActivitySlot> slots = entry.getValue();
            for (int i = 0; i < slots.size(); i++) {
                ActivitySlot slot = slots.get(i);
                // Each block receives its lane key and the day's bounds, which createBlockView
                // uses to build it.
                TextView block = createBlockView(slot, cardWidth, startSeconds, endSeconds, lane, 0);
                contentFrame.addView(block);
            }
        }
    }
}

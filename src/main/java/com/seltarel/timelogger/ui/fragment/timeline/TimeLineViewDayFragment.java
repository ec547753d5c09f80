/*
 * Lists a date range's activities in a vertical RecyclerView, in the reverse of
 * ActivityTimeComparator order. The base class loads the range from its arguments and calls
 * onActivitiesLoaded. That method sorts the list, reverses it and installs a new
 * RAdapterTimeLineViewDayItem. While the view exists, any UpdateActivityEvent carrying a model
 * reloads the list.
 */
package com.seltarel.timelogger.ui.fragment.timeline;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.FragmentTimelineViewDayBinding;
import com.seltarel.timelogger.eventbus.UpdateActivityEvent;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.ui.adapter.RAdapterTimeLineViewDayItem;

import comparator.ActivityTimeComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.bus.EventPoster;

public class TimeLineViewDayFragment extends BaseTimeLineViewFragment<FragmentTimelineViewDayBinding> {
    private RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_timeline_view_day;
    }

    @Override
    protected void initView(View v) {
        recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Lets items draw into the padding area while scrolling.
        recyclerView.setClipToPadding(false);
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
    protected void onActivitiesLoaded(List<ActivityModel> activities) {
        // recyclerView is assigned only in initView; while it is null, a delivered result is
        // dropped.
        if (recyclerView == null) {
            return;
        }
        // A null result is treated as an empty list, giving an empty adapter.
        if (activities == null) {
            activities = new ArrayList<>();
        }
        // The list is re-sorted here whatever queryActivities returned, then reversed, so an
        // ascending A, B, C becomes C, B, A.
        Collections.sort(activities, new ActivityTimeComparator());
        Collections.reverse(activities);
        // A new adapter is created on every load instead of updating the previous one.
        recyclerView.setAdapter(new RAdapterTimeLineViewDayItem(activity, activities));
    }
}

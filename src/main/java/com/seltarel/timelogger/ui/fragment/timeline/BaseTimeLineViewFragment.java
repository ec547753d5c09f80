/*
 * Loads the activities that fall between two date-time strings passed as fragment arguments and
 * hands them to a subclass, ordered by ActivityTimeComparator. initArgs reads the range and an
 * optional stat type. loadData starts the query through TaskRunner, and the list returns through
 * the abstract onActivitiesLoaded hook. startSeconds and endSeconds are set from the same strings
 * before the task starts, so subclasses can read them when laying out results.
 */
package com.seltarel.timelogger.ui.fragment.timeline;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.common.app.base.fragment.BaseDataBindingFragment;
import com.common.framework.task.BackgroundTask;
import com.common.framework.task.TaskRunner;
import com.common.framework.util.TimeUtil;
import com.common.framework.util.ToastUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.util.StatUtil;

import java.util.Collections;
import java.util.List;

import comparator.ActivityTimeComparator;

public abstract class BaseTimeLineViewFragment<VDB extends ViewDataBinding> extends BaseDataBindingFragment<VDB> {
    /**
     * Default stat type, replaced only when the arguments carry a non-empty statType.
     */
    protected String statType = "w";
    protected String firstDateTime;
    protected String lastDateTime;
    protected long startSeconds;
    protected long endSeconds;

    @Override
    protected int getContentLayoutId() {
        return 0;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        // Reads getArguments() rather than the bundle parameter. With no arguments, both range
        // strings stay null and loadActivities stops early.
        Bundle args = getArguments();
        if (args != null) {
            firstDateTime = args.getString("firstDateTime");
            lastDateTime = args.getString("lastDateTime");
            String type = args.getString("statType");
            if (!TextUtils.isEmpty(type)) {
                statType = type;
            }
        }
    }

    @Override
    protected void loadData() {
        loadActivities();
    }

    protected abstract void onActivitiesLoaded(List<ActivityModel> activities);

    protected void loadActivities() {
        // A missing or empty bound shows a toast and returns, so no task runs and
        // onActivitiesLoaded is not called.
        if (TextUtils.isEmpty(firstDateTime) || TextUtils.isEmpty(lastDateTime)) {
            ToastUtil.show(R.string.begin_time_large_than_end_time);
            return;
        }
        // Integer division turns milliseconds into whole seconds and drops the sub-second part,
        // e.g. 1,700,000,000,999 ms becomes 1,700,000,000 s.
        startSeconds = TimeUtil.parseDateTimeMillis(firstDateTime) / 1000L;
        endSeconds = TimeUtil.parseDateTimeMillis(lastDateTime) / 1000L;
        // compute supplies the list, and onResult forwards that same list to the subclass hook
        // unchanged.
        TaskRunner.execute(new BackgroundTask<List<ActivityModel>>() {
            @Override
            public void onResult(List<ActivityModel> activities) {
                onActivitiesLoaded(activities);
            }

            @Override
            public List<ActivityModel> compute() {
                return queryActivities(firstDateTime, lastDateTime);
            }
        });
    }

    /**
     * Overridable query that sorts the list returned by StatUtil in place, so the caller receives
     * that same list instance in comparator order.
     */
    protected List<ActivityModel> queryActivities(String startDateTime, String endDateTime) {
        List<ActivityModel> result = StatUtil.queryActivitiesInRange(startDateTime, endDateTime);
        Collections.sort(result, new ActivityTimeComparator());
        return result;
    }
}

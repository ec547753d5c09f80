/*
 * Sorts activities by getBeginTimeLong ascending; equal begin times compare as 0, so a stable sort
 * keeps their incoming order.
 */
package comparator;

import com.seltarel.timelogger.model.ActivityModel;

import java.util.Comparator;

/**
 * Earliest begin time first.
 */
public class ActivityTimeComparator implements Comparator<ActivityModel> {

    @Override
    public int compare(ActivityModel a1, ActivityModel a2) {
        return Long.compare(a1.getBeginTimeLong(), a2.getBeginTimeLong());
    }
}

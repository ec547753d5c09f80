/*
 * Drops repeated clicks on the same view id that arrive within a throttle window and passes
 * accepted clicks to the subclass's onThrottledClick. The window is one second unless the
 * constructor is given another length. One listener keeps a map from view id to the earliest time
 * the next click is accepted, so views sharing this listener are throttled separately unless their
 * ids match.
 */
package app.dialog;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public abstract class ThrottledClickListener implements View.OnClickListener {
    private long throttleMillis = 1000L;
    private Map<Integer, Long> lastClickTimes = new HashMap<>();

    public ThrottledClickListener() {
        lastClickTimes.clear();
    }

    public ThrottledClickListener(long throttle) {
        this();
        throttleMillis = throttle;
    }

    public abstract void onThrottledClick(View v);

    @Override
    public void onClick(View view) {
        // A null view has no id to key on, so the click is forwarded without throttling.
        if (view == null) {
            onThrottledClick(view);
            return;
        }
        long currentTime = System.currentTimeMillis();
        Long lastTimeObj = lastClickTimes.get(view.getId());
        // the map holds the earliest time of the next accepted click per view id
        if (currentTime <= (lastTimeObj != null ? lastTimeObj : 0)) return;
        // With the default 1000 ms, a click at t=5000 stores 6000; a click at 5800 or exactly 6000
        // is dropped, and one at 6001 goes through.
        lastClickTimes.put(view.getId(), currentTime + throttleMillis);
        onThrottledClick(view);
    }
}

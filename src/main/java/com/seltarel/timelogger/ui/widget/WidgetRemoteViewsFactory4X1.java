/*
 * List factory for the 4x1 widget that keeps its superclass's binding and changes only two hooks.
 * Click intents are built for AppWidget4x1, and loadItems fills items with one type-3 holder per
 * activity of state 1, in the reverse of the repository's order.
 */
package com.seltarel.timelogger.ui.widget;

import android.content.Context;
import android.content.Intent;

import com.seltarel.timelogger.data.db.TimeLoggerRepository;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.model.TypedValueHolder;

import java.util.Collections;
import java.util.List;

public class WidgetRemoteViewsFactory4X1 extends WidgetRemoteViewsFactory4x3 {
    public WidgetRemoteViewsFactory4X1(Context context, Intent intent) {
        super(context, intent);
    }

    @Override
    protected Intent createBaseIntent() {
        return new Intent(context, AppWidget4x1.class);
    }

    @Override
    protected void loadItems() {
        List<ActivityModel> mSourceLogs = TimeLoggerRepository.listByState(1);
        // Reverses the list returned by listByState in place, before items is cleared and
        // refilled.
        Collections.reverse(mSourceLogs);
        items.clear();
        for (ActivityModel activity : mSourceLogs) {
            TypedValueHolder holder = new TypedValueHolder(activity, 3);
            items.add(holder);
        }
    }
}

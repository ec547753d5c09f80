/*
 * Works like ActivityEvent, but its constructor takes stateChanged before action, so arguments
 * must be passed in that order.
 */
package com.seltarel.timelogger.eventbus;

import com.common.framework.eventbus.event.BaseEvent;
import com.seltarel.timelogger.model.ActivityModel;

public class UpdateActivityEvent extends BaseEvent {
    public ActivityModel activityModel;
    public boolean stateChanged;
    public int action;

    public UpdateActivityEvent(ActivityModel activityModel, boolean stateChanged, int action) {
        this.activityModel = activityModel;
        this.stateChanged = stateChanged;
        this.action = action;
    }
}

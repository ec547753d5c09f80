/*
 * Carries an ActivityModel with an action code and a state-changed flag through the event bus, and
 * receivers read the public fields directly.
 */
package com.seltarel.timelogger.eventbus;

import com.common.framework.eventbus.event.BaseEvent;
import com.seltarel.timelogger.model.ActivityModel;

public class ActivityEvent extends BaseEvent {
    public ActivityModel activityModel;
    public int action;
    public boolean stateChanged;

    public ActivityEvent(ActivityModel activityModel, int action, boolean stateChanged) {
        this.activityModel = activityModel;
        this.action = action;
        this.stateChanged = stateChanged;
    }
}

/*
 * Has no constructor, so the sender fills mStatType and mSource after creating it.
 */
package com.seltarel.timelogger.eventbus;

import com.common.framework.eventbus.event.BaseEvent;

public class SwitchDateMenuEvent extends BaseEvent {
    public static final String SOURCE_HISTORY = "h";

    public String mStatType;
    public String mSource;
}

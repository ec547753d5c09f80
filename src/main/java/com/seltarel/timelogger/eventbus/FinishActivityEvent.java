/*
 * Marker event with no data, where the type alone is the signal.
 */
package com.seltarel.timelogger.eventbus;

import com.common.framework.eventbus.event.BaseEvent;

public class FinishActivityEvent extends BaseEvent {
}

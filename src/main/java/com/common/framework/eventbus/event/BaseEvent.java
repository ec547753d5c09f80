/*
 * Empty Serializable base class shared by the event types NetworkChanged and UserTokenEvent.
 */
package com.common.framework.eventbus.event;

import java.io.Serializable;

public class BaseEvent implements Serializable{
}

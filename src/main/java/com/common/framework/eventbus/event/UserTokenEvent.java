/*
 * Event subclass carrying a single integer action code, set at construction.
 */
package com.common.framework.eventbus.event;

public class UserTokenEvent extends BaseEvent{

    public int action;

    public UserTokenEvent(int action) {
        this.action = action;
    }

}

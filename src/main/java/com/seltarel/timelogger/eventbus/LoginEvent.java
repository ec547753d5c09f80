/*
 * Tells receivers about a login state change, with action holding one of the three ACT_ codes.
 */
package com.seltarel.timelogger.eventbus;

import com.common.framework.eventbus.event.BaseEvent;

public class LoginEvent extends BaseEvent {

    public static final int ACT_LOGIN = 1;
    public static final int ACT_LOGOUT = 2;
    public static final int ACT_TOKEN_INVALID = 3;

    public int action;

    public LoginEvent(int action) {
        this.action = action;
    }
}

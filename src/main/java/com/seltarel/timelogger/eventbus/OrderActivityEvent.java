/*
 * Carries an OrderActivityBean and an action code as one event, and the constructor only stores
 * both references.
 */
package com.seltarel.timelogger.eventbus;

import com.common.framework.eventbus.event.BaseEvent;
import com.seltarel.timelogger.bean.greendao.OrderActivityBean;

public class OrderActivityEvent extends BaseEvent {
    public OrderActivityBean orderActivityBean;
    public int action;

    public OrderActivityEvent(OrderActivityBean orderActivityBean, int action) {
        this.orderActivityBean = orderActivityBean;
        this.action = action;
    }
}

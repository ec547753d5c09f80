/*
 * Holds a payment outcome and, unlike its neighbours, is Serializable rather than a BaseEvent.
 */
package com.seltarel.timelogger.eventbus;

import java.io.Serializable;

public class PayResultEvent implements Serializable {
    public boolean isSuccess;
    public String errMsg;
    /**
     * code starts at 0, and tradeNo and orderId stay null unless they are set after construction.
     */
    public int code = 0;

    public String tradeNo;
    public String orderId;

    public String transaction;

    public PayResultEvent(boolean isSuccess, String errMsg, String transaction) {
        this.isSuccess = isSuccess;
        this.errMsg = errMsg;
        this.transaction = transaction;
    }
}

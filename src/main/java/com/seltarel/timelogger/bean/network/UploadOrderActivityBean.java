/*
 * Activity record returned by sync; the conversion method returns this same object, typed as its
 * superclass.
 */
package com.seltarel.timelogger.bean.network;

import com.seltarel.timelogger.bean.greendao.OrderActivityBean;

/**
 * 计时同步返回信息
 */
public class UploadOrderActivityBean extends OrderActivityBean {

    public OrderActivityBean toOrderActivityBean() {
        return this;
    }

}

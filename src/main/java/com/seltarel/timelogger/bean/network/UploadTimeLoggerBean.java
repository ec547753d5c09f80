/*
 * Time log entry returned by sync; the conversion method moves id into serverRecordId and clears
 * id on this same object.
 */
package com.seltarel.timelogger.bean.network;

import com.seltarel.timelogger.bean.greendao.TimeLoggerBean;

import java.io.Serializable;

/**
 * 详情同步成功
 */
public class UploadTimeLoggerBean extends TimeLoggerBean implements Serializable {
    public String id;

    public TimeLoggerBean toTimeLoggerBean() {
        this.setServerRecordId(id);
        this.id = null;
        return this;
    }

}

/*
 * Paged time log sync result; failed entries are plain TimeLoggerBean, and isLastPage is an int
 * flag.
 */
package com.seltarel.timelogger.bean.network;

import com.seltarel.timelogger.bean.greendao.TimeLoggerBean;

import java.util.List;

public class UploadTimeLoggerListResponse extends NetBeanInfo {
    public List<UploadTimeLoggerBean> successList;
    public List<UploadTimeLoggerBean> updateList;
    public List<UploadTimeLoggerBean> deleteList;
    public List<TimeLoggerBean> failList;
    public int isLastPage;
}

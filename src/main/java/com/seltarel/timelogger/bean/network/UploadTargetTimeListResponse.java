/*
 * Target time sync result with success, update, delete and failure lists of TargetTimeBean.
 */
package com.seltarel.timelogger.bean.network;

import com.seltarel.timelogger.bean.greendao.TargetTimeBean;

import java.util.List;

public class UploadTargetTimeListResponse extends NetBeanInfo {
    public List<TargetTimeBean> successList;
    public List<TargetTimeBean> updateList;
    public List<TargetTimeBean> deleteList;
    public List<TargetTimeBean> failList;
}

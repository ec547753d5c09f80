/*
 * Activity sync result, sorted into success, update, delete and failure lists, all of the same
 * element type.
 */
package com.seltarel.timelogger.bean.network;

import java.util.List;

public class UploadOrderActivityListResponse extends NetBeanInfo {
    public List<UploadOrderActivityBean> successList;
    public List<UploadOrderActivityBean> updateList;
    public List<UploadOrderActivityBean> deleteList;
    public List<UploadOrderActivityBean> failList;
}

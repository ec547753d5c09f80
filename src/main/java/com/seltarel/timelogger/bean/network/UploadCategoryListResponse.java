/*
 * Category sync result; failed entries come back as plain UserCategoryBean, so they have no id to
 * convert.
 */
package com.seltarel.timelogger.bean.network;

import com.seltarel.timelogger.bean.greendao.UserCategoryBean;

import java.util.List;

public class UploadCategoryListResponse extends NetBeanInfo {
    public List<UploadCategoryInfoBean> successList;
    public List<UploadCategoryInfoBean> updateList;
    public List<UploadCategoryInfoBean> deleteList;
    public List<UserCategoryBean> failList;
}

/*
 * Category returned by a sync call, with the server's record id held in id.
 */
package com.seltarel.timelogger.bean.network;

import com.seltarel.timelogger.bean.greendao.UserCategoryBean;

import java.io.Serializable;

/**
 * 分类同步请求成功
 */
public class UploadCategoryInfoBean extends UserCategoryBean implements Serializable {
    public String id;

    /**
     * Moves id into serverRecordId, clears id and returns this same object; a second call would
     * set serverRecordId to null.
     */
    public UserCategoryBean toUserCategoryBean() {
        this.setServerRecordId(id);
        this.id = null;
        return this;
    }

}

/*
 * Stores order activities in a greenDAO table and tracks their upload state in two integer fields:
 * DelState 1 marks a soft delete, IsSync 1 marks a row the server has confirmed, and IsSync 0, 2
 * or 3 marks a row still to upload. Local edits go through update and delete, which set IsSync to
 * 2 and 3, and listUnsynced hands such rows out for upload. After an upload, insertNewFromUpload
 * adds server rows not yet held locally and updateFromUpload marks matched rows as synced.
 * clearSyncedDeleted then removes soft-deleted rows the server has seen, and the read methods skip
 * soft-deleted rows.
 */
package com.seltarel.timelogger.data.db;

import android.text.TextUtils;

import com.common.framework.util.CollectionUtils;
import com.common.framework.util.TimeUtil;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.bean.greendao.OrderActivityBean;
import com.seltarel.timelogger.bean.network.UploadOrderActivityBean;
import com.seltarel.timelogger.greendao.OrderActivityBeanDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class OrderActivityRepo extends LimitConfig {

    /**
     * Every method fetches the DAO from the application's session each time, so the class holds no
     * state of its own.
     */
    private static OrderActivityBeanDao getDao() {
        return MyApplication.getInstance2().getDaoSession().getOrderActivityBeanDao();
    }

    public static List<OrderActivityBean> listActive(boolean unfinished) {
        QueryBuilder<OrderActivityBean> builder = getDao().queryBuilder();
        builder.where(OrderActivityBeanDao.Properties.DelState.notEq(1));
        if (unfinished) {
            // With false, finished and unfinished live rows are both returned; only true adds the
            // State 0 filter.
            builder.where(OrderActivityBeanDao.Properties.State.eq(0));
        }
        return builder.build().list();
    }

    /**
     * 标记删除
     *
     * @param activity
     */
    public static void delete(OrderActivityBean activity) {
        OrderActivityBeanDao userDao = getDao();
        // The row stays in the table: DelState 1 hides it from reads and IsSync 3 queues it for
        // upload, and it is only removed once a sync has set IsSync to 1.
        activity.setDelState(1);
        activity.setIsSync(3);
        userDao.update(activity);
    }

    /**
     * 获取未更新到远程的活动列表
     *
     * @return
     */
    public static List<OrderActivityBean> listUnsynced() {
        QueryBuilder<OrderActivityBean> builder = getDao().queryBuilder();
        WhereCondition insertCondition = OrderActivityBeanDao.Properties.IsSync.eq(0);
        WhereCondition updateCondition = OrderActivityBeanDao.Properties.IsSync.eq(2);
        WhereCondition deleteCondition = OrderActivityBeanDao.Properties.IsSync.eq(3);
        // At most MAX_LIMIT rows come back per call, so a large backlog is drained by calling
        // again after each batch is marked synced.
        return builder.whereOr(insertCondition, updateCondition, deleteCondition).limit(MAX_LIMIT).build().list();
    }

    public static OrderActivityBean findById(long activityId) {
        QueryBuilder<OrderActivityBean> builder = getDao().queryBuilder();
        List<OrderActivityBean> activities = builder.where(OrderActivityBeanDao.Properties.Id.eq(activityId)).limit
                (1).build().list();
        OrderActivityBean activity = CollectionUtils.isEmpty(activities) ? null : activities.get(0);
        // A soft-deleted row counts as absent, so callers get null both for an unknown id and for
        // a deleted one.
        if (activity == null || activity.getDelState() == 1) {
            return null;
        }
        return activity;
    }

    public static long insert(OrderActivityBean activity) {
        //重新设置ID,设置GreenDao自动分配
        activity.setId(null);
        // Returns the row id greenDAO assigns; IsSync is not set here, so the bean's own value
        // decides whether listUnsynced picks it up.
        return getDao().insert(activity);
    }

    /**
     * 未更新标记
     *
     * @param activity
     */
    public static void update(OrderActivityBean activity) {
        OrderActivityBeanDao userDao = getDao();
        // Overwrites any earlier sync flag, including 0 or 3, with 2, so the row is queued for
        // upload again.
        activity.setIsSync(2);
        userDao.update(activity);
    }

    /**
     * 已删除且已同步，清除
     */
    public static void clearSyncedDeleted() {
        QueryBuilder<OrderActivityBean> builder = getDao().queryBuilder();
        builder.where(OrderActivityBeanDao.Properties.DelState.eq(1))
                .where(OrderActivityBeanDao.Properties.IsSync.eq(1));

        // The same builder drives this select and the delete below, so both cover exactly the rows
        // with DelState 1 and IsSync 1; the delete runs in the database and leaves cached entity
        // objects in the identity scope.
        List<OrderActivityBean> activities = builder.build().list();

        if (!CollectionUtils.isEmpty(activities)) {
            for (OrderActivityBean activity : activities) {

            }
        }
        //before delete
        builder.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 根据serverRecordId是否有值,来判断collection中是server端新增的
     * 根据id是否不重复来判断collection中是手机端新增的
     *
     * @param uploadActivityBeans
     */
    public static void insertNewFromUpload(List<UploadOrderActivityBean> uploadActivityBeans) {
        OrderActivityBeanDao userDao = getDao();
        if (CollectionUtils.isEmpty(uploadActivityBeans)) {
            return;
        }

        List<OrderActivityBean> existActivities = userDao.loadAll();
        List<OrderActivityBean> willInsertActivities = new ArrayList<>();

        for (UploadOrderActivityBean activity : uploadActivityBeans) {
            // Entries without a server record id, or with an id of zero or less, are ignored.
            if (TextUtils.isEmpty(activity.serverRecordId) || activity.id <= 0) {
                continue;
            }
            boolean same = false;
            for (OrderActivityBean activityBean : existActivities) { //id相同的
                // A match counts only if the local row is live. Example: upload id 5 while local
                // row 5 has DelState 1, so same stays false and row 5 is replaced by the server
                // copy with IsSync 1.
                if (activity.id.longValue() == activityBean.getId().longValue() && activityBean.getDelState() != 1) {
                    same = true;
                    break;
                }
            }
            if (same) {//id相同的则继续下个循环
                continue;
            }

            OrderActivityBean orderActivityBean = activity.toOrderActivityBean();
            orderActivityBean.setIsSync(1);
            willInsertActivities.add(orderActivityBean);
        }

        if (!CollectionUtils.isEmpty(willInsertActivities)) {
            // insertOrReplace is what lets a server copy overwrite a soft-deleted row holding the
            // same primary key.
            userDao.insertOrReplaceInTx(willInsertActivities);
        }
    }

    public static void updateFromUpload(List<UploadOrderActivityBean> uploadActivityBeans) {
        OrderActivityBeanDao userDao = getDao();
        if (CollectionUtils.isEmpty(uploadActivityBeans)) {
            return;
        }

        List<OrderActivityBean> existActivities = userDao.loadAll();
        List<OrderActivityBean> willUpdateActivities = new ArrayList<>();

        // One timestamp is shared by every row updated in this batch.
        String updateTime = TimeUtil.getNowDateTime();

        for (UploadOrderActivityBean activity : uploadActivityBeans) {
            if (TextUtils.isEmpty(activity.serverRecordId) || activity.id <= 0) {
                continue;
            }

            for (OrderActivityBean activityBean : existActivities) { //id相同的
                // Unlike insertNewFromUpload, soft-deleted rows match here too, so an uploaded
                // deletion ends with DelState 1 and IsSync 1 and the next clearSyncedDeleted
                // removes it.
                if (activity.id.longValue() == activityBean.getId().longValue()) {
                    activityBean.setServerRecordId(activity.serverRecordId);
                    activityBean.setIsSync(1);
                    activityBean.setUpdateTime(updateTime);
                    willUpdateActivities.add(activityBean);
                    break;
                }

            }
        }

        if (!CollectionUtils.isEmpty(willUpdateActivities)) {
            // Upload entries whose id has no local row are skipped, and all matches are written in
            // one transaction.
            userDao.updateInTx(willUpdateActivities);
        }
    }
}

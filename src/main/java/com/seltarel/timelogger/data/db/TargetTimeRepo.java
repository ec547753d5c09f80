/*
 * Keeps per-category target times in a greenDAO table and uses the same sync flags as
 * OrderActivityRepo: DelState 1 for a soft delete, IsSync 1 for server-confirmed rows, and 0, 2 or
 * 3 for rows awaiting upload. insert and update stamp updateTime with the current time. update and
 * deleteCategory queue rows for upload, and listUnsynced returns them. After a sync,
 * insertNewFromServer adds server rows absent locally, updateFromServer records server ids on
 * matching rows, and clearDeleteData removes soft-deleted rows once they are confirmed.
 * mapByCategory builds a lookup by category over the live rows that listAll returns.
 */
package com.seltarel.timelogger.data.db;

import android.text.TextUtils;

import com.common.framework.util.CollectionUtils;
import com.common.framework.util.TimeUtil;
import com.common.framework.util.LogUtils;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.bean.greendao.TargetTimeBean;
import com.seltarel.timelogger.greendao.DaoSession;
import com.seltarel.timelogger.greendao.TargetTimeBeanDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class TargetTimeRepo extends LimitConfig {

    /**
     * Used only by deleteCategory's log line; the other log calls here log by class.
     */
    private static final String TAG = "GreenDbTargetTime";

    private static TargetTimeBeanDao getDao() {
        return MyApplication.getInstance2().getDaoSession().getTargetTimeBeanDao();
    }

    public static Map<Long, TargetTimeBean> mapByCategory() {
        List<TargetTimeBean> timeBeanList = listAll();
        // Keys are ordered ascending by categoryId. When several beans share a category, the last
        // one in the list wins. Soft-deleted rows are left out by listAll().
        Map<Long, TargetTimeBean> beanMap = new TreeMap<>();
        if (!CollectionUtils.isEmpty(timeBeanList)) {
            for (TargetTimeBean timeBean : timeBeanList) {
                beanMap.put(timeBean.categoryId, timeBean);
            }
        }
        return beanMap;
    }

    public static List<TargetTimeBean> listAll() {
        // Soft-deleted rows (DelState 1) are left out.
        QueryBuilder<TargetTimeBean> builder = getDao().queryBuilder();
        builder.where(TargetTimeBeanDao.Properties.DelState.notEq(1));
        return builder.build().list();
    }

    public static List<TargetTimeBean> listUnsynced() {
        QueryBuilder<TargetTimeBean> builder = getDao().queryBuilder();
        WhereCondition insertCondition = TargetTimeBeanDao.Properties.IsSync.eq(0);
        WhereCondition updateCondition = TargetTimeBeanDao.Properties.IsSync.eq(2);
        WhereCondition deleteCondition = TargetTimeBeanDao.Properties.IsSync.eq(3);

        // At most MAX_LIMIT rows per call, so a large backlog takes repeated calls after each
        // batch is marked synced.
        return builder.whereOr(insertCondition, updateCondition, deleteCondition)
                .limit(MAX_LIMIT).build().list();
    }

    public static long insert(TargetTimeBean timeBean) {
        //重新设置ID,设置GreenDao自动分配
        timeBean.setId(null);
        // Unlike OrderActivityRepo.insert, this stamps updateTime; IsSync is left as the bean
        // carries it.
        timeBean.setUpdateTime(TimeUtil.getNowDateTime());
        long id = getDao().insert(timeBean);
        LogUtils.logByClass(TargetTimeRepo.class, "insert id:" + id);
        return id;
    }

    public static void update(TargetTimeBean timeBean) {
        timeBean.setUpdateTime(TimeUtil.getNowDateTime());
        // Overwrites any earlier sync flag with 2, so the row is uploaded again.
        timeBean.setIsSync(2);
        getDao().update(timeBean);
    }

    /**
     * 标记删除当前分类的所有目标时间数据
     *
     * @param cateGoryId
     */
    public static void deleteCategory(long cateGoryId) {
        // The category id goes in as a bind argument, not into the SQL text. Example: for
        // categoryId 7, every row whose CategoryId column equals ? with args {"7"} gets DelState 1
        // and IsSync 3.
        String selection = String.format("%s = ? ", TargetTimeBeanDao.Properties.CategoryId.columnName);
        String[] args = new String[]{Long.toString(cateGoryId)};
        // The table name is written literally and must match greenDAO's table for TargetTimeBean;
        // the 1 and 3 are formatted in as integers.
        String sql = String.format("update %s set %s = %d, %s = %d where %s", "TARGET_TIME_BEAN",
                TargetTimeBeanDao.Properties.DelState.columnName, 1,
                TargetTimeBeanDao.Properties.IsSync.columnName, 3,
                selection);
        LogUtils.logByTag(TAG, "deleteCategory sql:" + sql + " categoryId:" + cateGoryId);
        DaoSession session = MyApplication.getInstance2().getDaoSession();
        // Raw SQL bypasses greenDAO, so beans it has already loaded keep their old flags until the
        // identity scopes are cleared below, and that clearing covers every DAO in the session,
        // not just this one.
        session.getDatabase().execSQL(sql, args);
        //手动进行GreenDao更新
        session.clearAllIdentityScopes();
    }

    public static void clearDeleteData() {
        QueryBuilder<TargetTimeBean> builder = getDao().queryBuilder();
        builder.where(TargetTimeBeanDao.Properties.DelState.eq(1))
                .where(TargetTimeBeanDao.Properties.IsSync.eq(1));

        // The same builder drives this select and the later delete, so the rows logged are exactly
        // those deleted, and cached entities stay in the identity scope after the delete.
        List<TargetTimeBean> timeBeans = builder.build().list();
        if (!CollectionUtils.isEmpty(timeBeans)) {
            for (TargetTimeBean timeBean : timeBeans) {
                String json = timeBean.toString();
                LogUtils.logByClass(TargetTimeRepo.class, "before clearDeleteData===:" + json);
            }
        }
        //before delete
        builder.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 根据serverRecordId是否有值,来判断collection中是server端新增的
     *
     * @param serverTimeBeans
     */
    public static void insertNewFromServer(List<TargetTimeBean> serverTimeBeans) {
        TargetTimeBeanDao dao = getDao();
        if (CollectionUtils.isEmpty(serverTimeBeans)) {
            return;
        }

        List<TargetTimeBean> existTimeBeans = dao.loadAll();
        List<TargetTimeBean> willInsertTimeBeans = new ArrayList<>();

        for (TargetTimeBean timeBean : serverTimeBeans) {
            // Entries without a server record id, or with an id of zero or less, are ignored.
            if (TextUtils.isEmpty(timeBean.serverRecordId) || timeBean.id <= 0) {
                continue;
            }
            boolean same = false;
            for (TargetTimeBean timeBean2 : existTimeBeans) { //id相同的
                // Only a live local row blocks the insert; a soft-deleted row with the same id is
                // overwritten by insertOrReplaceInTx below.
                if (timeBean.id.longValue() == timeBean2.getId().longValue() && timeBean2.getDelState() != 1) {
                    same = true;
                    break;
                }
            }
            if (same) {//id相同的则继续下个循环
                continue;
            }

            // The caller's own bean objects are marked synced and inserted, so the passed list's
            // items are changed in place.
            timeBean.setIsSync(1);
            willInsertTimeBeans.add(timeBean);
        }

        if (!CollectionUtils.isEmpty(willInsertTimeBeans)) {
            dao.insertOrReplaceInTx(willInsertTimeBeans);
        }
    }

    public static void updateFromServer(List<TargetTimeBean> serverTimeBeans) {
        TargetTimeBeanDao dao = getDao();
        if (CollectionUtils.isEmpty(serverTimeBeans)) {
            return;
        }

        List<TargetTimeBean> existTimeBeans = dao.loadAll();
        List<TargetTimeBean> willUpdateTimeBeans = new ArrayList<>();

        String updateTime = TimeUtil.getNowDateTime();

        for (TargetTimeBean timeBean : serverTimeBeans) {
            if (TextUtils.isEmpty(timeBean.serverRecordId) || timeBean.id <= 0) {
                continue;
            }

            for (TargetTimeBean targetTimeBean : existTimeBeans) { //id相同的
                // Soft-deleted rows match too, so a confirmed deletion ends with DelState 1 and
                // IsSync 1 and clearDeleteData removes it next.
                if (timeBean.id.longValue() == targetTimeBean.getId().longValue()) {
                    targetTimeBean.setServerRecordId(timeBean.serverRecordId);
                    targetTimeBean.setIsSync(1);
                    targetTimeBean.setUpdateTime(updateTime);
                    willUpdateTimeBeans.add(targetTimeBean);
                    break;
                }

            }
        }

        if (!CollectionUtils.isEmpty(willUpdateTimeBeans)) {
            // Server entries whose id has no local row are skipped, and all matches are written in
            // one transaction.
            dao.updateInTx(willUpdateTimeBeans);
        }
    }

}

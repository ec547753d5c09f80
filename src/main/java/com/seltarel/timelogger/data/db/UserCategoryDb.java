/*
 * Stores the user's time categories in a greenDAO table and tracks each row's deletion and upload
 * state for syncing with the server. Local edits go through insert, update and delete. Update sets
 * the IsSync flag to 2 and delete sets it to 3, so loadUnsynced and countUnsynced can find those
 * rows. After an upload, markCategoriesSynced sets the flag to 1, and purgeDeletedCategories then
 * removes rows that are both deleted and synced. mergeUploadedCategories writes server rows into
 * the table but keeps live local categories whose ids are at or above minUserCategoryId; most
 * writes end by calling notifyDataChanged.
 */
package com.seltarel.timelogger.data.db;

import android.text.TextUtils;

import com.common.framework.util.CollectionUtils;
import com.common.framework.util.TimeUtil;
import com.common.framework.util.LogUtils;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.bean.greendao.UserCategoryBean;
import com.seltarel.timelogger.bean.network.UploadCategoryInfoBean;
import com.seltarel.timelogger.greendao.DaoSession;
import com.seltarel.timelogger.greendao.UserCategoryBeanDao;
import com.seltarel.timelogger.model.CategoryModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.DeleteQuery;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Android 用户分类表
 */

public class UserCategoryDb extends LimitConfig {

    private static final String TAG = "GreenDbUserCategory";

    //用户分类ID最小值，用于分配ID
    public static int minUserCategoryId = 100;

    /**
     * Each call fetches the DAO from the application's current DaoSession rather than holding one
     * in a field.
     */
    private static UserCategoryBeanDao getDao() {
        return MyApplication.getInstance2().getDaoSession().getUserCategoryBeanDao();
    }

    /**
     * 批量更新分类信息
     */
    public static void updateCategories(List<CategoryModel> categories) {
        UserCategoryBeanDao dao = getDao();
        List<UserCategoryBean> list = new ArrayList<>();
        // Null models and models with categoryId 0 or below are skipped; unlike update, no IsSync
        // value is set here, so the beans are written exactly as toUserCategoryBean builds them.
        for (CategoryModel category : categories) {
            if (category != null) {
                if (category.categoryId > 0) {
                    UserCategoryBean bean = category.toUserCategoryBean();
                    list.add(bean);
                }

            }
        }
        // When no model is left, nothing is written and the caches are not cleared.
        if (!CollectionUtils.isEmpty(list)) {
            dao.updateInTx(list);
            notifyDataChanged();
        }
    }


    /**
     * 彻底删除已经被标记为删除状态的Category数据
     */
    public static void purgeDeletedCategories() {
        UserCategoryBeanDao dao = getDao();
        QueryBuilder<UserCategoryBean> qb = dao.queryBuilder();
        // Only rows that are deleted (DelState 1) and already synced (IsSync 1) go, so a deletion
        // that delete left at IsSync 3 stays until markCategoriesSynced sets it to 1.
        qb.where(UserCategoryBeanDao.Properties.DelState.eq(1))
                .where(UserCategoryBeanDao.Properties.IsSync.eq(1));
        DeleteQuery<UserCategoryBean> dq = qb.buildDelete();
        // Deletes in SQL without detaching entities from the session, so category objects already
        // loaded may still sit in its cache.
        dq.executeDeleteWithoutDetachingEntities();
        notifyDataChanged();
    }

    /**
     * 获取所有未删除的分类数据
     */
    public static List<CategoryModel> loadCategories() {
        UserCategoryBeanDao dao = getDao();
        QueryBuilder<UserCategoryBean> qb = dao.queryBuilder();
        // Only DelState 0 counts as not deleted here, while loadVisibleCategories keeps every
        // value except 1, so the two differ if any other DelState value is stored.
        qb.where(UserCategoryBeanDao.Properties.DelState.eq(0));
        qb.orderAsc(UserCategoryBeanDao.Properties.Sort);
        List<UserCategoryBean> result = qb.build().list();
        List<CategoryModel> list = new ArrayList<>();
        if (!CollectionUtils.isEmpty(result)) {
            for (UserCategoryBean bean : result) {
                list.add(bean.toCategoryModel());
            }
        }
        return list;
    }

    /**
     * 获取所有分类数据
     */
    public static List<UserCategoryBean> loadAllBeans() {
        UserCategoryBeanDao dao = getDao();
        QueryBuilder<UserCategoryBean> qb = dao.queryBuilder();

        // Returns every row, including deleted and unsynced ones, as raw beans.
        return qb.build().list();
    }

    /**
     * 删除一条分类数据（标记为已删除）
     */
    public static void delete(CategoryModel category) {
        UserCategoryBeanDao dao = getDao();
        // Soft delete: the row stays in the table with DelState 1 and IsSync 3, so loadUnsynced
        // returns it for upload while the queries filtering on DelState drop it.
        UserCategoryBean bean = category.toUserCategoryBean();
        bean.setDelState(1);
        bean.setIsSync(3);
        dao.update(bean);
        notifyDataChanged();
    }

    /**
     * 根据父分类ID获取分类数据
     *
     * @param sort 是否按sort排序
     */
    public static List<CategoryModel> loadChildCategories(long parentId, boolean sort) {
        UserCategoryBeanDao dao = getDao();
        QueryBuilder<UserCategoryBean> qb = dao.queryBuilder();
        qb.where(UserCategoryBeanDao.Properties.DelState.eq(0))
                .where(UserCategoryBeanDao.Properties.ParentId.eq(parentId));
        // Without sort, rows come back in whatever order the query returns them.
        if (sort) {
            qb.orderAsc(UserCategoryBeanDao.Properties.Sort);
        }
        List<UserCategoryBean> result = qb.build().list();
        List<CategoryModel> list = new ArrayList<>();
        if (!CollectionUtils.isEmpty(result)) {
            for (UserCategoryBean bean : result) {
                list.add(bean.toCategoryModel());
            }
        }
        return list;
    }


    /**
     * 获取所有用户分类，ID最大的一条
     *
     * @return -1无意义
     */
    public static long getMaxCategoryId() {
        UserCategoryBeanDao dao = getDao();
        QueryBuilder<UserCategoryBean> qb = dao.queryBuilder();
        // Sorting descending and taking one row gives the largest CategoryId; an empty table gives
        // -1, which insert treats as below minUserCategoryId.
        qb.where(UserCategoryBeanDao.Properties.CategoryId.isNotNull()).
                orderDesc(UserCategoryBeanDao.Properties.CategoryId).
                limit(1);
        List<UserCategoryBean> list = qb.list();
        if (!CollectionUtils.isEmpty(list)) {
            return list.get(0).getCategoryId();
        } else {
            return -1;
        }
    }

    /**
     * 获取所有未同步的分类
     */
    public static List<UserCategoryBean> loadUnsynced() {
        UserCategoryBeanDao dao = getDao();
        QueryBuilder<UserCategoryBean> qb = dao.queryBuilder();
        // IsSync 0, 2 and 3 mean pending; at most LimitConfig.MAX_LIMIT rows come back per call,
        // so with more pending rows than that, some are left for a later call.
        qb.whereOr(UserCategoryBeanDao.Properties.IsSync.eq(0),
                UserCategoryBeanDao.Properties.IsSync.eq(2),
                UserCategoryBeanDao.Properties.IsSync.eq(3)
        ).limit(LimitConfig.MAX_LIMIT);
        return qb.build().list();
    }

    /**
     * 统计未同步数量
     */
    public static long countUnsynced() {
        UserCategoryBeanDao dao = getDao();
        QueryBuilder<UserCategoryBean> qb = dao.queryBuilder();
        // Counts every value other than 1 and has no limit, so the count can be larger than what
        // one loadUnsynced call returns.
        qb.where(UserCategoryBeanDao.Properties.IsSync.notEq(1));
        return qb.count();
    }

    /**
     * 添加一条数据
     *
     * @return 新插入的记录id
     */
    public static long insert(CategoryModel category) {
        UserCategoryBeanDao dao = getDao();
        UserCategoryBean bean = category.toUserCategoryBean();
        long id;
        // Example: an empty table gives -1, raised to 100, so the new row gets CategoryId 101 and
        // Sort 101; if the largest id is 150, CategoryId is left null and Sort becomes 151.
        long maxId = getMaxCategoryId();
        if (maxId < minUserCategoryId) {
            maxId = minUserCategoryId;
            bean.setCategoryId(maxId+1);
        } else {
            bean.setCategoryId(null);
        }
        bean.setSort(maxId+1);
        // Returns the row id the DAO reports for the insert.
        id = dao.insert(bean);
        notifyDataChanged();
        return id;
    }

    /**
     * 获取所有显示的分类
     */
    public static List<CategoryModel> loadVisibleCategories(boolean sort) {
        UserCategoryBeanDao dao = getDao();
        QueryBuilder<UserCategoryBean> qb = dao.queryBuilder();
        qb.where(UserCategoryBeanDao.Properties.DelState.notEq(1));
        if (sort) {
            qb.orderAsc(UserCategoryBeanDao.Properties.Sort);
        }
        List<UserCategoryBean> result = qb.build().list();
        List<CategoryModel> list = new ArrayList<>();
        if (!CollectionUtils.isEmpty(result)) {
            for (UserCategoryBean bean : result) {
                list.add(bean.toCategoryModel());
            }
        }
        return list;
    }

    /**
     * 合并服务器返回的分类数据
     */
    public static void mergeUploadedCategories(List<UploadCategoryInfoBean> categories) {
        UserCategoryBeanDao dao = getDao();
        if (!CollectionUtils.isEmpty(categories)) {
            // All local rows are loaded once and scanned for each server item, so the cost grows
            // with the product of the two list sizes.
            List<UserCategoryBean> existItems = dao.loadAll();

            List<UserCategoryBean> insertList = new ArrayList<>();
            List<UserCategoryBean> purgeList = new ArrayList<>();
            for (UploadCategoryInfoBean newItem : categories) {
                // Server items without a server id, or with categoryId 0 or below, are ignored.
                if (TextUtils.isEmpty(newItem.id) || newItem.categoryId <= 0) {
                    continue;
                }

                boolean exist = false;
                for (UserCategoryBean oldItem : existItems) {
                    if (newItem.categoryId.longValue() == oldItem.categoryId.longValue()) {//已经存在相同的本地记录
                        // A deleted local match leaves exist false, so the server copy is written
                        // over it; a live row below minUserCategoryId is also replaced, and only a
                        // live row at or above it keeps the local data.
                        if (oldItem.delState == 1) {
                            purgeList.add(oldItem);// 已删除
                        } else if (oldItem.categoryId >= minUserCategoryId) { //本地用户分类，保留本地数据
                            exist = true;
                        }
                        break;
                    }
                }
                if (!exist) {// 写入服务器数据
                    UserCategoryBean item = newItem.toUserCategoryBean();
                    // Rows taken from the server are marked synced so loadUnsynced does not return
                    // them.
                    item.setIsSync(1);
                    insertList.add(item);
                }
            }
            if (!CollectionUtils.isEmpty(insertList)) {
                // insertOrReplace overwrites any stored row with the same key, all in one
                // transaction, and caches are cleared only when something was written.
                dao.insertOrReplaceInTx(insertList);
                notifyDataChanged();
            }
        }
    }

    /**
     * Clears the caches held by the application; called after writes in this class.
     */
    private static void notifyDataChanged() {
        MyApplication.getInstance2().clearCaches();
    }

    /**
     * 将指定父分类下的所有子分类的父分类ID置为0，并标记为待同步
     *
     * @param parentCategoryId categoryId
     */
    public static void markChildrenForSync(long parentCategoryId) {
        // Builds a raw UPDATE that sets ParentId to 0 and IsSync to 2 on every row whose ParentId
        // equals the argument, bound as a parameter; for example, children with ParentId 105 end
        // up with ParentId 0 and IsSync 2.
        String cid = UserCategoryBeanDao.Properties.ParentId.columnName;
        String sync = UserCategoryBeanDao.Properties.IsSync.columnName;
        String SQL = String.format("%s = ? ", cid);
        String[] params = new String[]{Long.toString(parentCategoryId)};
        String updateSql = String.format("update %s set %s = %d, %s = %d where %s",
                "USER_CATEGORY_BEAN",
                cid, 0,
                sync, 2,
                SQL);
        LogUtils.d(TAG, "updateChildrenCategory sql:" + updateSql + " categoryId:" + parentCategoryId);
        DaoSession session = MyApplication.getInstance2().getDaoSession();
        session.getDatabase().execSQL(updateSql, params);
        // The SQL bypasses the DAO, so entities cached in the session's identity scopes would keep
        // old values; clearing them makes later loads read the table.
        session.clearAllIdentityScopes();//update table bypass session
    }

    /**
     * 上传服务器后标记同步完成
     */
    public static void markCategoriesSynced(List<UploadCategoryInfoBean> categories) {
        UserCategoryBeanDao dao = getDao();
        if (!CollectionUtils.isEmpty(categories)) {
            List<UserCategoryBean> existItems = dao.loadAll();

            List<UserCategoryBean> updateList = new ArrayList<>();
            // One timestamp is taken before the loop, so every row marked in this call gets the
            // same UpdateTime.
            String publishTime = TimeUtil.getNowDateTime();
            for (UploadCategoryInfoBean newItem : categories) {
                if (TextUtils.isEmpty(newItem.id) || newItem.categoryId <= 0) {
                    continue;
                }

                // Links the first local row with the same categoryId to the server record id and
                // marks it synced; a server item with no local match is skipped.
                for (UserCategoryBean oldItem : existItems) {
                    if (newItem.categoryId.longValue() == oldItem.categoryId.longValue()) {
                        oldItem.setServerRecordId(newItem.id);
                        oldItem.setIsSync(1);
                        oldItem.setUpdateTime(publishTime);
                        updateList.add(oldItem);
                        break;
                    }
                }
            }

            if (!CollectionUtils.isEmpty(updateList)) {
                dao.updateInTx(updateList);
            }
        }
        // Runs even when the list is empty, so the caches are cleared on every call.
        notifyDataChanged();
    }

    /**
     * 更新数据
     */
    public static void update(CategoryModel category) {
        UserCategoryBeanDao dao = getDao();
        UserCategoryBean bean = category.toUserCategoryBean();
        // Marks the row as modified (IsSync 2) so loadUnsynced returns it for upload.
        bean.setIsSync(2);
        dao.update(bean);
        notifyDataChanged();
    }
}

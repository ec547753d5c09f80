/*
 * Persists time-logging records in a greenDAO table and keeps each row's sync flag consistent with
 * local edits. Writes through the entity DAO or raw SQL set isSync to 2 (changed) or 3 (deleted)
 * and stamp updateTime, so listUnsynced can collect rows whose isSync is 0, 2 or 3 for upload.
 * listUnsynced must run before markUploadedSynced: it snapshots each collected row's updateTime
 * into a shared static map. The callback then compares against that snapshot, so a row edited
 * mid-upload is not marked as synced. Read paths convert entities to ActivityModel through
 * toActivityModels, which drops soft-deleted rows.
 */
package com.seltarel.timelogger.data.db;

import android.text.TextUtils;

import com.common.framework.util.CollectionUtils;
import com.common.framework.util.TimeUtil;
import com.common.framework.util.LogUtils;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.bean.TimeRecordBean;
import com.seltarel.timelogger.bean.greendao.TimeLoggerBean;
import com.seltarel.timelogger.bean.network.UploadTimeLoggerBean;
import com.seltarel.timelogger.greendao.DaoSession;
import com.seltarel.timelogger.greendao.TimeLoggerBeanDao;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.util.TimeRecordUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.seltarel.timelogger.util.ErrorReporter;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.DeleteQuery;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * Every member is static except updateRunningRecords, which needs an instance even though it uses
 * no instance state; MAX_LIMIT comes from the LimitConfig parent.
 */
public class TimeLoggerRepository extends LimitConfig {
    private static final String LOG_TAG = "GreenDbTimeLogger";
    /**
     * 当前轮上传中，记录快照时每条本地记录的 updateTime。
     * 上传成功回调时对比：若不一致说明该条被本地再次修改过，不能盖 isSync=1
     * （否则会丢失这次变更）；保持 isSync=2 让增量重走一轮即可。
     */
    private static final Map<Long, String> uploadingUpdateTimes = new ConcurrentHashMap<>();

    /**
     * Looks the DAO up through the application's session on every call instead of caching it, so
     * each method sees whatever session the application currently holds.
     */
    private static TimeLoggerBeanDao getDao() {
        return MyApplication.getInstance2().getDaoSession().getTimeLoggerBeanDao();
    }

    /**
     * Used on both sides of the upload snapshot comparison, so a null updateTime and an empty one
     * count as the same value rather than as a change.
     */
    private static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * Clearing _id makes greenDAO assign a fresh autoincrement key, and the returned long is that
     * new row id; an updateTime already carried by the model is kept, and only a missing one is
     * filled with the current time.
     */
    public static long insert(ActivityModel item) {
        TimeLoggerBean dbBean = item.toTimeLoggerBean();
        dbBean.set_id(null);
        if (TextUtils.isEmpty(dbBean.updateTime)) {
            dbBean.setUpdateTime(TimeUtil.getNowDateTime());
        }
        return getDao().insert(dbBean);
    }

    /**
     * Starts a record whose timeRecord holds one segment with a begin time and an empty end; isNew
     * is set to 1 and remark is written only when non-empty.
     */
    public static long insert(long categoryId, String beginTime, String endTime, String remark) {
        TimeLoggerBean dbBean = new TimeLoggerBean();
        String record = TimeRecordUtil.buildTimeRecord(beginTime, "");
        dbBean.setCategoryId(categoryId);
        dbBean.setBeginTime(beginTime);
        dbBean.setTimeRecord(record);
        if (!TextUtils.isEmpty(remark)) {
            dbBean.setRemark(remark);
        }
        dbBean.setIsNew(1);
        dbBean.setUpdateTime(TimeUtil.getNowDateTime());
        return getDao().insert(dbBean);
    }

    /**
     * Overwrites the whole row matching the model's _id, marks it changed (isSync 2) and realigns
     * begin/end from timeRecord before writing.
     */
    public static void saveModel(ActivityModel item) {
        TimeLoggerBeanDao dao = getDao();
        TimeLoggerBean dbBean = item.toTimeLoggerBean();
        dbBean.setIsSync(2);
        dbBean.setUpdateTime(TimeUtil.getNowDateTime());
        syncTimesFromRecords(dbBean);
        dao.update(dbBean);
    }

    /**
     * 把记录的 beginTime/endTime 列与 timeRecord 拼接串首尾对齐。
     * 只在 state=2/3 时校准。
     */
    private static void syncTimesFromRecords(TimeLoggerBean dbBean) {
        // Mutates the bean in place and writes nothing; callers persist it. For example, if the
        // parsed segments are 09:00–10:00 and 11:00–12:00, beginTime becomes 09:00 and endTime
        // 12:00. Rows in any state other than 2 or 3, or with no parsable segments, are left
        // untouched.
        int state = dbBean.state;
        if (state != 2 && state != 3) {
            return;
        }
        List<TimeRecordBean> records = TimeRecordUtil.parseTimeRecords(dbBean.timeRecord);
        if (CollectionUtils.isEmpty(records)) {
            return;
        }
        String expectedBegin = records.get(0).getBeginTime();
        String expectedEnd = records.get(records.size() - 1).getEndTime();
        if (!TextUtils.equals(dbBean.beginTime, expectedBegin)) {
            dbBean.beginTime = expectedBegin;
            LogUtils.info(LOG_TAG, " fix beginTime===" + "id:" + dbBean._id + "cid:" + dbBean.categoryId);
        }
        if (!TextUtils.equals(dbBean.endTime, expectedEnd)) {
            dbBean.endTime = expectedEnd;
        }
    }

    /**
     * Rows with a null model or a non-positive _id are skipped because update needs an existing
     * primary key; every row in the batch shares one timestamp and is written in a single
     * transaction.
     */
    public static void markForSync(List<ActivityModel> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        TimeLoggerBeanDao dao = getDao();
        List<TimeLoggerBean> updates = new ArrayList<>();
        String now = TimeUtil.getNowDateTime();
        for (ActivityModel item : list) {
            if (item == null || item._id <= 0) {
                continue;
            }
            TimeLoggerBean dbBean = item.toTimeLoggerBean();
            dbBean.setIsSync(2);
            dbBean.setUpdateTime(now);
            syncTimesFromRecords(dbBean);
            updates.add(dbBean);
        }
        if (!CollectionUtils.isEmpty(updates)) {
            dao.updateInTx(updates);
        }
    }

    /**
     * Processes at most 100 rows per call. When the given state is 2 or 3, syncTimesFromRecords
     * may fill in endTime so those rows stop matching. For any other state endTime is left as it
     * is, so the same rows match again on the next call.
     */
    public static void refreshStaleRecords(int state) {
        TimeLoggerBeanDao dao = getDao();
        QueryBuilder<TimeLoggerBean> query = dao.queryBuilder();
        query.where(TimeLoggerBeanDao.Properties.State.eq(state))
                .whereOr(TimeLoggerBeanDao.Properties.EndTime.eq(""), TimeLoggerBeanDao.Properties.EndTime.isNull())
                .limit(100);
        List<TimeLoggerBean> list = query.build().list();
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        String now = TimeUtil.getNowDateTime();
        for (TimeLoggerBean bean : list) {
            bean.setIsSync(2);
            bean.setUpdateTime(now);
            syncTimesFromRecords(bean);
        }
        dao.updateInTx(list);
    }

    public void updateRunningRecords(ActivityModel item, String time) {
        // The closed record string comes from the caller's in-memory timeRecord, not from the
        // stored row, so the model must hold the current segments.
        String record = TimeRecordUtil.appendEndTime(item.timeRecord, time);
        TimeLoggerBeanDao dao = getDao();
        QueryBuilder<TimeLoggerBean> queryBuilder = dao.queryBuilder();
        // The row is updated only if it is still in state 1; a row already moved to another state
        // is left alone, and the method then does nothing.
        queryBuilder.where(TimeLoggerBeanDao.Properties.State.eq(1), TimeLoggerBeanDao.Properties._id.eq(item._id));
        List<TimeLoggerBean> runningModels = queryBuilder.build().list();
        if (!CollectionUtils.isEmpty(runningModels)) {
            for (TimeLoggerBean dbBean : runningModels) {
                dbBean.setTimeRecord(record);
                dbBean.setState(2);
                dbBean.setIsSync(2);
                dbBean.setUpdateTime(TimeUtil.getNowDateTime());
            }
            dao.updateInTx(runningModels);
        }
    }

    /**
     * Mutates the caller's model before saving, so the caller sees the closed segment; saveModel
     * then sets isSync 2 and, for states 2 and 3, realigns begin and end.
     */
    public static void removeTimeRecord(ActivityModel item, String time) {
        item.timeRecord = TimeRecordUtil.appendEndTime(item.timeRecord, time);
        saveModel(item);
    }

    /**
     * Opens a new segment after the existing ones, joined with a comma. When timeRecord is empty
     * nothing is appended, and the empty value is written back with isSync 2.
     */
    public static void appendTimeRecord(ActivityModel item, String time) {
        TimeLoggerBeanDao dao = getDao();
        TimeLoggerBean dbBean = item.toTimeLoggerBean();
        String timeRecord = item.timeRecord;
        if (!TextUtils.isEmpty(timeRecord)) {
            try {
                // A string ending in "~" means the last segment had no end time. It is reported
                // through ErrorReporter, and the new segment is still appended after it.
                if (timeRecord.lastIndexOf("~") == timeRecord.length() - 1) {
                    ErrorReporter.report(new Throwable("timeRecord error:" + timeRecord));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            timeRecord = timeRecord + "," + TimeRecordUtil.buildTimeRecord(time, "");
        }
        dbBean.setTimeRecord(timeRecord);
        dbBean.setIsSync(2);
        dbBean.setUpdateTime(TimeUtil.getNowDateTime());
        dao.update(dbBean);
    }

    public static List<ActivityModel> listUnfinished() {
        QueryBuilder<TimeLoggerBean> query = getDao().queryBuilder();
        // Sorting by state descending lists state 2 rows before state 1 rows; soft-deleted rows
        // are removed afterwards by toActivityModels.
        query.where(query.or(TimeLoggerBeanDao.Properties.State.eq(1), TimeLoggerBeanDao.Properties.State.eq(2)))
                .orderDesc(TimeLoggerBeanDao.Properties.State);
        return toActivityModels(query.build().list());
    }

    public static List<ActivityModel> listByState(int state) {
        QueryBuilder<TimeLoggerBean> query = getDao().queryBuilder();
        query.where(TimeLoggerBeanDao.Properties.State.eq(state));
        return toActivityModels(query.build().list());
    }

    /**
     * Returns null both when no row has that id and when the row is soft-deleted, so callers
     * cannot tell the two cases apart.
     */
    public static ActivityModel findById(long id) {
        QueryBuilder<TimeLoggerBean> query = getDao().queryBuilder();
        List<TimeLoggerBean> list = query.where(TimeLoggerBeanDao.Properties._id.eq(id))
                .limit(1)
                .build()
                .list();
        TimeLoggerBean bean = CollectionUtils.isEmpty(list) ? null : list.get(0);
        if (bean == null || bean.delState == 1) {
            return null;
        }
        return bean.toActivityModel();
    }

    /**
     * Counts only rows with delState 0; soft-deleted rows awaiting purge are excluded.
     */
    public static long countActive() {
        return getDao().queryBuilder()
                .where(TimeLoggerBeanDao.Properties.DelState.eq(0))
                .count();
    }

    /**
     * Soft delete: the row stays in the table with delState 1 and isSync 3, so listUnsynced picks
     * it up for upload. purgeDeletedSynced removes it only after the upload callback sets isSync
     * to 1.
     */
    public static void delete(long id) {
        TimeLoggerBeanDao dao = getDao();
        TimeLoggerBean dbBean = dao.load(id);
        if (dbBean == null) {
            return;
        }
        dbBean.setDelState(1);
        dbBean.setIsSync(3);
        dbBean.setUpdateTime(TimeUtil.getNowDateTime());
        dao.update(dbBean);
    }

    public static void deleteByCategory(long categoryId) {
        // Unlike delete, this raw update leaves updateTime unchanged; only the category id is
        // bound as a parameter.
        String tableTimeLoggerBean = "TIME_LOGGER_BEAN";
        String columnDelState = TimeLoggerBeanDao.Properties.DelState.columnName;
        String columnIsSync = TimeLoggerBeanDao.Properties.IsSync.columnName;
        String columnCategoryId = TimeLoggerBeanDao.Properties.CategoryId.columnName;
        String whereClause = String.format("%s = ? ", columnCategoryId);
        String[] whereValue = new String[]{Long.toString(categoryId)}; // 参数
        String sql = String.format("update %s set %s = %d, %s = %d where %s",
                tableTimeLoggerBean, columnDelState, 1, columnIsSync, 3, whereClause);
        LogUtils.debug(LOG_TAG, "deleteCategory sql:" + sql + " categoryId:" + categoryId);
        DaoSession daoSession = MyApplication.getInstance2().getDaoSession();
        Database db = daoSession.getDatabase();
        db.execSQL(sql, whereValue);
        // The raw SQL bypasses greenDAO's identity scope, so cached entities would still show the
        // old delState and isSync; clearing all scopes makes later loads read the database.
        daoSession.clearAllIdentityScopes();
    }

    public static void deleteByTimeRange(String beginTime, String endTime) {
        String tableTimeLoggerBean = "TIME_LOGGER_BEAN";
        String columnBeginTime = TimeLoggerBeanDao.Properties.BeginTime.columnName;
        String columnDelState = TimeLoggerBeanDao.Properties.DelState.columnName;
        String columnIsSync = TimeLoggerBeanDao.Properties.IsSync.columnName;
        // Both bounds are strict and compared as strings, so rows whose beginTime equals either
        // bound are not affected, and the time format must sort lexicographically.
        String whereClause = columnBeginTime + " > ? and " + columnBeginTime + " < ? ";
        String[] whereValue = new String[]{beginTime, endTime}; // 参数

        String sql = String.format("update %s set %s = %d, %s = %d where %s",
                tableTimeLoggerBean, columnDelState, 1, columnIsSync, 3, whereClause);
        LogUtils.debug(LOG_TAG, "deleteByTimeRange sql:" + sql);
        DaoSession daoSession = MyApplication.getInstance2().getDaoSession();
        Database db = daoSession.getDatabase();
        db.execSQL(sql, whereValue);
        daoSession.clearAllIdentityScopes();
    }

    /**
     * Physically removes rows that are both soft-deleted and synced; "without detaching" leaves
     * any already-loaded copies of those entities in the identity scope.
     */
    public static void purgeDeletedSynced() {
        QueryBuilder<TimeLoggerBean> query = getDao().queryBuilder();
        query.where(TimeLoggerBeanDao.Properties.DelState.eq(1))
                .where(TimeLoggerBeanDao.Properties.IsSync.eq(1));
        DeleteQuery<TimeLoggerBean> deleteQuery = query.buildDelete();
        deleteQuery.executeDeleteWithoutDetachingEntities();
    }

    /**
     * Matches each uploaded entry to a local row by local _id with a nested loop over every row.
     * Entries without a server id or with a non-positive _id are skipped. A matched row always
     * gets the server id stored.
     */
    public static void markUploadedSynced(List<UploadTimeLoggerBean> list) {
        TimeLoggerBeanDao dao = getDao();
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        List<TimeLoggerBean> localAll = dao.loadAll();
        List<TimeLoggerBean> updates = new ArrayList<>();
        String now = TimeUtil.getNowDateTime();
        for (UploadTimeLoggerBean uploadBean : list) {
            if (TextUtils.isEmpty(uploadBean.id) || uploadBean._id <= 0) {
                continue;
            }
            for (TimeLoggerBean bean : localAll) {
                if (uploadBean._id.longValue() == bean._id.longValue()) {
                    bean.setServerRecordId(uploadBean.id);
                    // 若快照到现在期间本地又改过，updateTime 会与快照记录的不一致
                    // → 不置 synced，已是 1 的改回 2，下轮增量重传。
                    String uploadedUpdateTime = uploadingUpdateTimes.remove(bean._id);
                    if (uploadedUpdateTime != null
                            && !TextUtils.equals(uploadedUpdateTime, nullToEmpty(bean.updateTime))) {
                        if (bean.isSync == 1) {
                            bean.setIsSync(2);
                        }
                        LogUtils.warn(LOG_TAG, "skip mark synced, updateTime changed during upload id:"
                                + bean._id + " uploaded:" + uploadedUpdateTime + " current:" + bean.updateTime);
                    } else {
                        // updateTime is restamped on success, so a later snapshot starts from this
                        // write rather than from the edit that was uploaded.
                        bean.setIsSync(1);
                        bean.setUpdateTime(now);
                    }
                    updates.add(bean);
                    break;
                }
            }
        }
        if (!CollectionUtils.isEmpty(updates)) {
            dao.updateInTx(updates);
        }
    }

    /**
     * Imports server rows whose local _id is absent, or present but soft-deleted. insertOrReplace
     * keys on the server-supplied _id, so a soft-deleted local row is overwritten and arrives with
     * isSync 1.
     */
    public static void importServerRecords(List<UploadTimeLoggerBean> list) {
        TimeLoggerBeanDao dao = getDao();
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        List<TimeLoggerBean> localAll = dao.loadAll();
        List<TimeLoggerBean> inserts = new ArrayList<>();
        for (UploadTimeLoggerBean uploadBean : list) {
            if (TextUtils.isEmpty(uploadBean.id) || uploadBean._id <= 0) {
                continue;
            }
            boolean exists = false;
            for (TimeLoggerBean bean : localAll) {
                if (uploadBean._id.longValue() == bean._id.longValue()) {
                    // 本地已软删除的记录由服务端数据覆盖
                    exists = bean.delState != 1;
                    break;
                }
            }
            if (!exists) {
                TimeLoggerBean bean = uploadBean.toTimeLoggerBean();
                bean.setIsSync(1);
                inserts.add(bean);
            }
        }
        if (!CollectionUtils.isEmpty(inserts)) {
            dao.insertOrReplaceInTx(inserts);
        }
    }

    /**
     * Counts rows whose isSync is anything but 1, so isSync 0, 2 and 3 all count.
     */
    public static long countUnsynced() {
        return getDao().queryBuilder()
                .where(TimeLoggerBeanDao.Properties.IsSync.notEq(1))
                .count();
    }

    public static List<TimeLoggerBean> listUnsynced() {
        QueryBuilder<TimeLoggerBean> query = getDao().queryBuilder();
        // Returns at most MAX_LIMIT rows per round; the remaining ones are picked up by later
        // rounds.
        List<TimeLoggerBean> records = query.whereOr(TimeLoggerBeanDao.Properties.IsSync.eq(0),
                        TimeLoggerBeanDao.Properties.IsSync.eq(2),
                        TimeLoggerBeanDao.Properties.IsSync.eq(3))
                .limit(MAX_LIMIT)
                .build()
                .list();
        // 快照每条的 updateTime，上传成功回调时用于检测"上传期间是否被本地再次修改"
        uploadingUpdateTimes.clear();
        if (!CollectionUtils.isEmpty(records)) {
            for (TimeLoggerBean bean : records) {
                if (bean._id != null) {
                    uploadingUpdateTimes.put(bean._id, nullToEmpty(bean.updateTime));
                }
            }
        }
        return records;
    }

    /**
     * Pages are 1-based: page 1 starts at offset 0, page 3 at 2 × MAX_LIMIT. There is no ordering
     * and no delState filter, so soft-deleted rows are included and page contents follow SQLite's
     * row order.
     */
    public static List<TimeLoggerBean> pageRecords(int page) {
        int startPosition = (page - 1) * MAX_LIMIT;
        return getDao().queryBuilder()
                .offset(startPosition)
                .limit(MAX_LIMIT)
                .build()
                .list();
    }

    /**
     * 时间字段（endTime / timeRecord）匹配 endTime，且备注或分类名匹配 startTime。
     */
    public static List<ActivityModel> searchRecords(String startTime, String endTime) {
        TimeLoggerBeanDao dao = getDao();
        // Each term is wrapped in % for a substring LIKE, so "abc" becomes "%abc%"; the same
        // pattern is bound to all three time-column placeholders.
        String start = "%" + endTime + "%";
        String end = "%" + startTime + "%";
        String where = " WHERE (T.endTime LIKE ? OR T.timeRecord LIKE ? OR T.timeRecord LIKE ?)"
                + " AND (T.remark LIKE ? OR J1.categoryName LIKE ?)";
        // The inner JOIN drops records whose categoryId has no row in USER_CATEGORY_BEAN, and
        // soft-deleted rows are removed afterwards.
        return toActivityModels(dao.queryRaw(" JOIN USER_CATEGORY_BEAN J1 ON T.categoryId =J1.categoryId" + where, start, start, start, end, end));
    }

    public static List<ActivityModel> listByCategory(long categoryId) {
        QueryBuilder<TimeLoggerBean> query = getDao().queryBuilder();
        query.where(TimeLoggerBeanDao.Properties.CategoryId.eq(categoryId));
        return toActivityModels(query.build().list());
    }

    /**
     * 返回与 [rangeStart, rangeEnd) 时段有交集的记录（beginTime < rangeEnd AND endTime > rangeStart），
     * 以及所有 endTime 为空或 null 的记录。
     */
    public static List<ActivityModel> listOverlapping(String rangeStart, String rangeEnd) {
        QueryBuilder<TimeLoggerBean> query = getDao().queryBuilder();
        // Bounds are strict and compared as strings. For the range 10:00–12:00, a record from
        // 11:00 to 13:00 matches, while one starting exactly at 12:00 or ending exactly at 10:00
        // does not.
        WhereCondition overlap = query.and(
                TimeLoggerBeanDao.Properties.BeginTime.lt(rangeEnd),
                TimeLoggerBeanDao.Properties.EndTime.gt(rangeStart)
        );
        // Rows with no end time are included whatever their beginTime, so open records appear for
        // every range.
        query.whereOr(
                TimeLoggerBeanDao.Properties.EndTime.eq(""),
                TimeLoggerBeanDao.Properties.EndTime.isNull(),
                overlap
        );
        return toActivityModels(query.build().list());
    }

    /**
     * 带 state / categoryId 过滤的关键词搜索。filterStates/filterCategoryIds 为 null 或空表示不过滤。
     * 搜索字段：endTime / timeRecord。
     */
    public static List<ActivityModel> searchFiltered(String keyword, List<Integer> filterStates, List<Long> filterCategoryIds) {
        DaoSession daoSession = MyApplication.getInstance2().getDaoSession();
        Database database = daoSession.getDatabase();
        String columnState = TimeLoggerBeanDao.Properties.State.columnName;
        String columnCategoryId = TimeLoggerBeanDao.Properties.CategoryId.columnName;
        String columnBeginTime = TimeLoggerBeanDao.Properties.BeginTime.columnName;

        // keyword must be non-null, since equals is called on it. When it equals the current
        // four-digit year, the year search is active.
        boolean filterYear = keyword.equals(TimeUtil.formatNow("yyyy"));
        List<TimeLoggerBean> result = new ArrayList<>();

        List<WhereCondition> conditions = new ArrayList<>();
        QueryBuilder<TimeLoggerBean> queryBuilder = getDao().queryBuilder();
        WhereCondition textCondition = null;
        if (filterYear) {
            // A year search also matches any timeRecord ending in "~", so a record with an open
            // last segment is found for the current year.
            textCondition = queryBuilder.or(
                    TimeLoggerBeanDao.Properties.EndTime.like("%" + keyword + "%"),
                    TimeLoggerBeanDao.Properties.TimeRecord.like("%~" + keyword + "%"),
                    TimeLoggerBeanDao.Properties.TimeRecord.like("%~") // 这里是为了没有endTime的记录匹配年份
            );
        } else {
            textCondition = queryBuilder.or(
                    TimeLoggerBeanDao.Properties.EndTime.like("%" + keyword + "%"),
                    TimeLoggerBeanDao.Properties.TimeRecord.like("%~" + keyword + "%")
            );
        }

        if (!CollectionUtils.isEmpty(filterStates)) {
            conditions.add(TimeLoggerBeanDao.Properties.State.in(filterStates));
        }
        if (!CollectionUtils.isEmpty(filterCategoryIds)) {
            conditions.add(TimeLoggerBeanDao.Properties.CategoryId.in(filterCategoryIds));
        }

        // The text condition and each non-empty filter are ANDed; an empty or null filter list
        // adds no condition and so does not exclude everything.
        queryBuilder.where(textCondition, conditions.toArray(new WhereCondition[]{}));
        // Newest beginTime first; soft-deleted rows are filtered afterwards, so the result can be
        // shorter than the matching row count.
        queryBuilder.orderDesc(TimeLoggerBeanDao.Properties.BeginTime);
        Query<TimeLoggerBean> query = queryBuilder.build();

        return toActivityModels(query.list());
    }

    /**
     * 过滤软删除（delState=1）的记录以及转换结果为 null 的记录。
     */
    private static List<ActivityModel> toActivityModels(List<TimeLoggerBean> beanList) {
        List<ActivityModel> result = new ArrayList<>();
        if (!CollectionUtils.isEmpty(beanList)) {
            for (TimeLoggerBean bean : beanList) {
                // toLogString is called on every bean, including skipped ones, and its return
                // value is discarded.
                bean.toLogString();
                // Rows soft-deleted with delState 1 and beans whose conversion yields null are
                // dropped, so the output may be shorter than the input.
                if (bean.delState == 1) {
                    continue;
                }
                ActivityModel model = bean.toActivityModel();
                if (model == null) {
                    continue;
                }
                result.add(model);
            }
        }
        return result;
    }

    /**
     * 将状态 {@code state} 下开始时间不晚于 {@code beforeTime} 的记录统一设为 {@code newState}。
     * 更新过的记录 isSync 置 2、updateTime 刷新，下次增量上传时同步到服务端。
     *
     * @param state      原状态
     * @param newState   目标状态
     * @param beforeTime 比较开始时间，开始时间小于等于该值的记录会被更新
     */
    public static void batchUpdateState(int state, int newState, String beforeTime) {
        String tableTimeLoggerBean = "TIME_LOGGER_BEAN";
        String columnState = TimeLoggerBeanDao.Properties.State.columnName;
        String columnBeginTime = TimeLoggerBeanDao.Properties.BeginTime.columnName;
        String columnIsSync = TimeLoggerBeanDao.Properties.IsSync.columnName;
        String whereClause = String.format("%s = ? and %s <= ?", columnState, columnBeginTime);
        String[] whereValue = new String[]{Integer.toString(state), beforeTime}; // 参数
        String now = TimeUtil.getNowDateTime();
        String updateTimeColumn = TimeLoggerBeanDao.Properties.UpdateTime.columnName;
        // newState and the sync value 2 are formatted into the SQL as integers. The bound values
        // must follow placeholder order: updateTime, then state, then beforeTime.
        String sql = String.format("update %s set %s = %d, %s = %d, %s = ? where %s",
                tableTimeLoggerBean, columnState, newState, columnIsSync, 2, updateTimeColumn, whereClause);
        DaoSession daoSession = MyApplication.getInstance2().getDaoSession();
        Database db = daoSession.getDatabase();
        // For example, state 1, newState 2 and beforeTime "12:00" update every state-1 row whose
        // beginTime sorts at or before "12:00", the boundary included.
        db.execSQL(sql, new String[]{now, whereValue[0], whereValue[1]});
        // Cleared for the same reason as after the other raw updates: cached entities would
        // otherwise keep the old state, isSync and updateTime.
        daoSession.clearAllIdentityScopes();
        LogUtils.debug(LOG_TAG, String.format("jsonjson sql:%s whereValue:%s", sql, whereValue.toString()));
    }
}

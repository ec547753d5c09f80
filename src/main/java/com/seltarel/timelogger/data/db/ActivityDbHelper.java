/*
 * Persists timed activity records in one SQLite table through a process-wide helper, and turns
 * rows into ActivityModel objects using the application's category map. Records move through
 * integer states: queryActive reads states 1 and 2, and markRecordSaved moves a row from 1 to 2.
 * Each record keeps its time segments in the timeRecord text column; insert starts it and later
 * updates extend it. Upgrading from schema version 1 adds the newer columns and then rewrites old
 * rows into that text form. Methods that return a Cursor leave closing it to the caller, while the
 * list-returning methods close their own.
 */
package com.seltarel.timelogger.data.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.common.framework.util.TimeUtil;
import com.common.framework.util.LogUtils;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.util.TimeRecordUtil;
import com.seltarel.timelogger.util.ErrorReporter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 数据库操作控制类
 */
public class ActivityDbHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "timeLogger.db";
    /**
     * Every SQL string here is built from this value when the class and its instance are
     * initialised, so assigning a new name later does not change statements already built.
     */
    protected static String TABLE_NAME = "t_time_logger";
    public static final String COL_ID = BaseColumns._ID;
    public static final String COL_CATEGORY_ID = "categoryId";
    public static final String COL_BEGIN_TIME = "beginTime";
    public static final String COL_END_TIME = "endTime";
    public static final String COL_SPEND_TIME = "spendTime";
    public static final String COL_STATE = "state";
    public static final String COL_REMARK = "remark";
    public static final String COL_TIME_RECORD = "timeRecord";
    /**IS_NEW：此字段为1，表示该条记录为新格式写入的；此字段为0，表示为升级前的旧记录 */
    public static final String COL_IS_NEW = "isNew";

    /**
     * These four ALTER statements add the columns absent from version-1 databases; onUpgrade runs
     * them only when the stored version is 1.
     */
    private static String ADD_TIME_RECORD_SQL = "alter table " + TABLE_NAME + " add COLUMN timeRecord" + " text ";
    private static String ADD_IS_NEW_SQL = "alter table " + TABLE_NAME + " add COLUMN isNew" + " int default 0";
    private static String ADD_NOTICE_TIME_SQL = "alter table " + TABLE_NAME + " add COLUMN noticeTime datetime";
    private static String ADD_NOTICE_TYPE_SQL = "alter table " + TABLE_NAME + " add COLUMN noticeType int";
    private static String TAG = "DbTimeLogger";

    /**
     * Includes every column the ALTER statements add, so a fresh install at version 2 already has
     * the full schema and needs no upgrade.
     */
    private String CREATE_TABLE_SQL = "CREATE TABLE " + TABLE_NAME + " "
            + "(" + COL_ID + " INTEGER primary key autoincrement,"// index 0
            + " categoryId int not null , categoryName varchar(50) "// 1, 2
            + ",beginTime datetime , endTime datetime, "// 3, 4
            + "spendTime bigint default 0, state int default 1, remark text" // 5, 6,7
            + ", timeRecord text, isNew int default 0"// 8, 9
            + ", noticeTime datetime, noticeType int" //10 11
            + ")";

    /**
     * Built while the class is initialised, so MyApplication.getInstance2() must already return
     * the application the first time this class is touched.
     */
    private static ActivityDbHelper INSTANCE = new ActivityDbHelper(MyApplication
            .getInstance2().getApplicationContext());

    public static ActivityDbHelper getInstance() {
        return INSTANCE;
    }

    public ActivityDbHelper(Context context) {
        // Schema version 2: SQLiteOpenHelper calls onCreate for a missing database and onUpgrade
        // when the stored version is lower.
        super(context, DB_NAME, null, 2);
    }
    /**
     * Inserts and appends both go through TimeRecordUtil so they share its segment format; an
     * empty endTime stands for a segment that has only begun.
     */
    public static String encodeRecord(String beginTime, String endTime) {
            return TimeRecordUtil.buildTimeRecord(beginTime, endTime);
    }
    /**
     * Runs after the new columns exist, so every row still has isNew 0. Rows in state 3 get
     * "beginTime~endTime" but keep isNew 0, and rows in state 2 get the same text plus isNew 1.
     * Rows in state 1 are closed at the current time and moved to state 2. The state-1 update must
     * run last: if it ran first, the state-2 update would also match those rows and replace the
     * current time with their endTime.
     */
    private void migrateRecords(SQLiteDatabase db) {
        // Read once, so every row closed by sql2 gets the same end time.
        String now = TimeUtil.getNowDateTime();
        String sqlFinish = "update " + TABLE_NAME + " set timeRecord = (`beginTime` || \"~\" || `endTime`)" +
                " where isNew = 0 and state=3";

        String sql = "update " + TABLE_NAME + " set timeRecord = (`beginTime` || \"~\" || `endTime`), isNew = 1 " +
                " where state=2";
        String sql2 = "update " + TABLE_NAME + " set timeRecord = (`beginTime` || \"~\" || \""+now+"\"), state = 2, isNew = 1 " +
                " where state=1";
        LogUtils.info(TAG, " update sqlFinish:" + sqlFinish);
        LogUtils.info(TAG, " update sql:" + sql);
        LogUtils.info(TAG, " update sql2:" + sql2);
        db.execSQL(sqlFinish);
        db.execSQL(sql);
        db.execSQL(sql2);
    }

    /**
     * A single update moves every row whose state equals oldState and whose beginTime is at or
     * before the given time to newState; rows in other states are left alone.
     */
    public void updateStateByBeginTime(int oldState, int newState, String beginTime) {
        SQLiteDatabase db = this.getWritableDatabase();
        String where = String.format("%s = ? and %s <= ?", COL_STATE, COL_BEGIN_TIME);
        String[] whereValues = { Integer.toString(oldState), beginTime };
        ContentValues values = new ContentValues();
        values.put(COL_STATE, Integer.valueOf(newState));
        LogUtils.debug(TAG, String.format("jsonjson update where:%s, whereValues:%s", where, whereValues.toString()));
        db.update(TABLE_NAME, values, where, whereValues);
    }

    /**
     * The cursor must already sit on a row. Returns null for a null cursor, or when the row's
     * categoryId is missing from the application category map, so callers must skip such rows, as
     * getAll and getByState do. Icon and name come from the map entry, not from the row, and the
     * spend time is always 0.
     */
    public ActivityModel toActivityModel(Cursor cursor){
        if (cursor == null){
            return null;
        }
        Map<Long, CategoryModel> categories = MyApplication.getCategoryMap();
        int categoryId = cursor.getInt(cursor.getColumnIndex(COL_CATEGORY_ID));
        Long categoryKey = Long.valueOf(categoryId);
        if (!categories.containsKey(categoryKey)){
            return null;
        }
        return new ActivityModel(
                cursor.getInt(cursor.getColumnIndex(COL_ID)),
                categoryId,
                categories.get(categoryKey).iconResId,
                categories.get(categoryKey).categoryName,
                cursor.getString(cursor.getColumnIndex(COL_BEGIN_TIME)),
                cursor.getString(cursor.getColumnIndex(COL_END_TIME)),
                0l,
                cursor.getInt(cursor.getColumnIndex(COL_STATE)),
                cursor.getString(cursor.getColumnIndex(COL_REMARK)),
                cursor.getString(cursor.getColumnIndex(COL_TIME_RECORD)),
                cursor.getInt(cursor.getColumnIndex(COL_IS_NEW))
        );
    }

    /**
     * Same mapping without the category lookup: it never drops a row for an unknown category, and
     * it fills in icon id 0 and an empty name.
     */
    public ActivityModel toActivityModelWithoutCategory(Cursor cursor){
        if (cursor == null){
            return null;
        }
        int categoryId = cursor.getInt(cursor.getColumnIndex(COL_CATEGORY_ID));
        return new ActivityModel(
                cursor.getInt(cursor.getColumnIndex(COL_ID)),
                categoryId,
                0,
                "",
                cursor.getString(cursor.getColumnIndex(COL_BEGIN_TIME)),
                cursor.getString(cursor.getColumnIndex(COL_END_TIME)),
                0l,
                cursor.getInt(cursor.getColumnIndex(COL_STATE)),
                cursor.getString(cursor.getColumnIndex(COL_REMARK)),
                cursor.getString(cursor.getColumnIndex(COL_TIME_RECORD)),
                cursor.getInt(cursor.getColumnIndex(COL_IS_NEW))
        );
    }

    /**
     * Both bounds are exclusive, so records whose beginTime equals either argument are kept;
     * endTime here is only an upper bound on beginTime.
     */
    public void deleteBetween(String beginTime, String endTime) {
        SQLiteDatabase sqlDB = (SQLiteDatabase) this.getReadableDatabase();
        String where = "beginTime > ? and beginTime < ? ";
        String[] whereArgs = { beginTime, endTime };
        int res = sqlDB.delete(TABLE_NAME, where, whereArgs);
        LogUtils.debug(TAG, String.format("where:%s, %s, %s, res:%d", where, beginTime, endTime, res));
    }


    /**
     * Removes every record of this category in any state; the count removed is only logged.
     */
    public void deleteByCategory(int categoryId) {
        SQLiteDatabase db = this.getWritableDatabase();
        String where = "categoryId = ?";
        String[] whereValues = { Integer.toString(categoryId) };
        int ret = db.delete(TABLE_NAME, where, whereValues);
        LogUtils.debug(TAG, String.format("categoryId:%d, res:%d", categoryId, ret));
    }

    public void delete(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        String where = "_id = ?";
        String[] whereValues = { Integer.toString(id) };
        int ret = db.delete(TABLE_NAME, where, whereValues);
        LogUtils.debug(TAG, String.format("id:%d, res:%d", id, ret));
    }

    /**
     * Reads only active rows from queryActive (state 1 or 2) and drops rows whose category is
     * unknown.
     */
    public List<ActivityModel> getAll() {
        List<ActivityModel> models = new ArrayList<>();
        Cursor cursor = queryActive();
        while (cursor.moveToNext()) {
            ActivityModel model = toActivityModel(cursor);
            if (model != null) {
                models.add(model);
            }
        }
        cursor.close();
        return models;
    }

    /**
     * Filters in memory over queryActive's rows, so any state other than 1 or 2 yields an empty
     * list; for example, getByState(3) returns nothing even when state-3 rows exist.
     */
    public List<ActivityModel> getByState(int state){
        List<ActivityModel> models = new ArrayList<>();
        Cursor cursor = queryActive();
        while (cursor.moveToNext()) {
            ActivityModel model = toActivityModel(cursor);
            if (model != null && model.state == state) {
                models.add(model);
            }
        }
        cursor.close();
        return models;
    }

    /**
     * Returns null when no row has this id or when its category is missing from the category map.
     */
    public ActivityModel getById(int id){
        ActivityModel model = null;
        Cursor cursor = queryById(id);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                model = toActivityModel(cursor);
            }
            cursor.close();
        }
        return model;
    }

    /**
     * Opens a new record: timeRecord holds one segment built from beginTime with an empty end,
     * endTime stays unset, and isNew is 1. Returns the new row id, or -1 if SQLite rejects the
     * row.
     */
    public long insert(int categoryId, String beginTime, String remark, int state) {
        String timeRecord = encodeRecord(beginTime, "");
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COL_CATEGORY_ID, Integer.valueOf(categoryId));
        values.put(COL_BEGIN_TIME, beginTime);
        values.put(COL_TIME_RECORD, timeRecord);
        values.put(COL_REMARK, remark);
        values.put(COL_STATE, Integer.valueOf(state));
        values.put(COL_IS_NEW, Integer.valueOf(1));
        long ret =  db.insert(TABLE_NAME, null, values);
        return ret;
    }


    public Cursor queryAll() {
        SQLiteDatabase sqlDB = this.getReadableDatabase();
        Cursor cursor = sqlDB.query(TABLE_NAME, null, null, null, null,
                null, "");
        return cursor;
    }

    /**
     * The first pattern matches the keyword anywhere in endTime; the second matches only directly
     * after a "~" in timeRecord. With keyword K and state 2 the arguments are "%K%", "%~K%" and
     * "2". A negative state drops the state condition.
     */
    public Cursor queryByKeyword(String keyword, int state) {
        SQLiteDatabase sqlDB = (SQLiteDatabase) this.getReadableDatabase();
        Cursor cursor;
        String[] args;
        if (state >= 0) {
            cursor = sqlDB.query(TABLE_NAME, null, "(endTime like ? or timeRecord like ?) and state = ?",
                    args = new String[] { "%" + keyword + "%", "%~" + keyword + "%", "" + state }, null, null,
                    "beginTime DESC");
        } else {
            cursor = sqlDB.query(TABLE_NAME, null, (new StringBuilder()).append("endTime like ? or timeRecord like ?").toString(),
                    args = (new String[] { "%" + keyword + "%", "%~" + keyword + "%" }), null, null,
                    "beginTime DESC");
        }
        return cursor;
        }

    /**
     * 查询state为1或2的时间记录
     */
    public Cursor queryActive() {
        SQLiteDatabase sqlDB = (SQLiteDatabase) this.getReadableDatabase();
        Cursor cursor = sqlDB.query(TABLE_NAME, null, "state = 1 or state =2", null, null, null, null);
        return cursor;
    }

    /**
     * 查询开始时间早于time的记录
     */
    public  Cursor queryBeforeTime(String time) {
        SQLiteDatabase sqlDB = (SQLiteDatabase) this.getReadableDatabase();
        // The comparison is strict, and rows with a null beginTime never match.
        Cursor cursor = sqlDB.query(TABLE_NAME, null, "beginTime < ? ", new String[] {
                time }, null, null, null);
        return cursor;
    }

    /**
     * 查询结束时间晚于time的记录
     */
    public  Cursor queryEndAfter(String time) {
        SQLiteDatabase sqlDB = (SQLiteDatabase) this.getReadableDatabase();
        // Rows with a null endTime, such as those created by either insert method, are never
        // returned.
        Cursor cursor = sqlDB.query(TABLE_NAME, null, "endTime > ? ", new String[] {
                time }, null, null, null);
        return cursor;
    }

    /* （非 Javadoc）
 * @see android.database.sqlite.SQLiteOpenHelper#onCreate(android.database.sqlite.SQLiteDatabase)
 */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_SQL);
    }

    /* （非 Javadoc）
 * @see android.database.sqlite.SQLiteOpenHelper#onUpgrade(android.database.sqlite.SQLiteDatabase,
 * int, int)
 */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LogUtils.info(TAG, "oldVersion:"+oldVersion+" newVersion:"+newVersion+" sql :" + CREATE_TABLE_SQL);
        // Only version 1 needs work; any other stored version passes through unchanged. The
        // columns must be added before migrateRecords, because its updates write timeRecord and
        // isNew.
        if (oldVersion == 1) {
            LogUtils.info(TAG, " add sql :" + ADD_TIME_RECORD_SQL);
            LogUtils.info(TAG, " add sql2 :" + ADD_TIME_RECORD_SQL);
            db.execSQL(ADD_TIME_RECORD_SQL);
            db.execSQL(ADD_IS_NEW_SQL);
            db.execSQL(ADD_NOTICE_TIME_SQL);
            db.execSQL(ADD_NOTICE_TYPE_SQL);
            migrateRecords(db);
        }
    }

    /**
     * _id is the primary key, so the cursor holds at most one row; the caller must close it.
     */
    public Cursor queryById(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selection = "_id = ?";
        String[] selectionArgs = { Integer.toString(id) };
        Cursor cursor = db.query(TABLE_NAME, null, selection, selectionArgs, null, null, null);
        return cursor;
    }
    /**
     * Matches the keyword anywhere in beginTime or endTime, in any state and in no set order.
     */
    public Cursor queryByTimeKeyword(String keyword) {
        SQLiteDatabase sqlDB = this.getReadableDatabase();
        Cursor cursor = sqlDB.query(TABLE_NAME, null, "beginTime like ? or endTime like ? ",
                new String[] {
                        (new StringBuilder()).append("%").append(keyword)
                                .append("%").toString(),
                        (new StringBuilder()).append("%").append(keyword)
                                .append("%").toString() }, null, null, null);
        return cursor;
    }

    /**
     * Passes category -1, which queryFiltered treats as no category filter.
     */
    public Cursor queryByKeywordAndState(String keyword, int state) {
        return queryFiltered(keyword, state, -1);
    }

    /**
     * keyword must be non-null, since equals is called on it. When it equals the current year, a
     * third pattern "%~" also matches records whose timeRecord ends in "~", which are still
     * running. A state condition is added only for state >= 0, and a category condition only for
     * category > 0, each pushing its argument in placeholder order. Example: keyword K (not the
     * current year), state 2, category 5 gives "... and state = ? and categoryId = ?" with "%K%",
     * "%~K%", "2", "5". Rows come back newest beginTime first.
     */
    public Cursor queryFiltered(String keyword, int state, int category) {
        SQLiteDatabase sqlDB = this.getReadableDatabase();
        boolean inThisYear = keyword.equals(TimeUtil.formatNow("yyyy"));
        Cursor cursor;
        String whereCluase;
        List<String> whrArgs = new ArrayList<>();
        if (inThisYear){
            whrArgs.add("%"+keyword+"%");
            whrArgs.add("%~"+keyword+"%");
            whrArgs.add("%~");
            // 今年的查询还包括时间记录以“~”结尾（尚未结束）的记录
            whereCluase = "(endTime like ? or timeRecord like ? or timeRecord like ? )";
        }else{
            whereCluase = "(endTime like ? or timeRecord like ? )";
            whrArgs.add("%"+keyword+"%");
            whrArgs.add("%~"+keyword+"%");
        }
        if (state >= 0) {
            whereCluase += " and state = ? ";
            whrArgs.add(""+state);
        }
        if (category > 0){
            whereCluase += " and categoryId = ? ";
            whrArgs.add(""+category);
        }
        String[] whrArgArr = whrArgs.toArray(new String[whrArgs.size()]);
        cursor = sqlDB.query(TABLE_NAME, null, whereCluase, whrArgArr, null, null, "beginTime DESC");
        StringBuilder str= new StringBuilder();
        for (String arg : whrArgArr){
            str.append(arg).append(" , ");
        }
        LogUtils.debug(TAG, "where: " + whereCluase + " args:" + str.toString());
        return cursor;
    }

    /**
     * Appends a new segment starting at endTime and stores it together with model.state. If the
     * last segment is still open (the text ends with "~"), an error is reported, but the append
     * goes ahead anyway. An empty or null timeRecord is written back unchanged, with no segment
     * added.
     */
    public void appendTimeRecord(ActivityModel model, String endTime) {
        int id = (int) model._id;
        String timeRecord = model.timeRecord;

        if (!TextUtils.isEmpty(timeRecord)) {
            try {
                if (timeRecord.lastIndexOf("~") == timeRecord.length()-1) {
                    ErrorReporter.report(new Throwable("timeRecord error:"+ timeRecord));
                }
            }catch(Exception e){
                e.printStackTrace();
            }
            timeRecord = timeRecord + "," + encodeRecord(endTime, "");
        }
        SQLiteDatabase db = this.getWritableDatabase();
        String selection = "_id = ?";
        String[] selectionArgs = { Integer.toString(id) };
        ContentValues values = new ContentValues();
        values.put(COL_TIME_RECORD, timeRecord);
        values.put(COL_STATE, Integer.valueOf(model.state));
        db.update(TABLE_NAME, values, selection, selectionArgs);
    }

    /**
     * Overwrites every listed column, including spendTime and endTime, which the other update
     * methods leave alone.
     */
    @Deprecated
    public void updateFull(int id, int catetoryId, long spendTime, String beginTime,
            String endTime, int state, String remark, String timeRecord) {
        SQLiteDatabase db = this.getWritableDatabase();
        String selection = "_id = ?";
        String[] selectionArgs = { Integer.toString(id) };
        ContentValues values = new ContentValues();
        values.put(COL_CATEGORY_ID, Integer.valueOf(catetoryId));
        values.put(COL_SPEND_TIME, Long.valueOf(spendTime));
        values.put(COL_BEGIN_TIME, beginTime);
        values.put(COL_END_TIME, endTime);
        values.put(COL_STATE, Integer.valueOf(state));
        values.put(COL_REMARK, remark);
        values.put(COL_TIME_RECORD, timeRecord);
        db.update(TABLE_NAME, values, selection, selectionArgs);
    }

    /**
     * Writes category, begin time, state, remark and timeRecord from the model; endTime and isNew
     * keep their stored values.
     */
    public void updateModel(ActivityModel model) {
        int id = (int) model._id;

        SQLiteDatabase db = this.getWritableDatabase();
        String selection = "_id = ?";
        String[] selectionArgs = { Integer.toString(id) };
        ContentValues values = new ContentValues();
        values.put(COL_CATEGORY_ID, Long.valueOf(model.categoryId));
        values.put(COL_BEGIN_TIME, model.getBeginTime());
        values.put(COL_STATE, Integer.valueOf(model.state));
        values.put(COL_REMARK, model.remark);
        values.put(COL_TIME_RECORD, model.timeRecord);
        db.update(TABLE_NAME, values, selection, selectionArgs);
    }

    /**
     * 更新此时间记录的结束时间
     * @param endTime 结束时间
     */
    public void updateTimeRecord(ActivityModel model, String endTime) {
        int id = (int) model._id;
        String timeRecord = model.timeRecord;
        // The new text comes from TimeRecordUtil. model.state is written with it, so the caller
        // must set the state on the model first.
        timeRecord = TimeRecordUtil.appendEndTime(timeRecord, endTime);

        SQLiteDatabase db = this.getWritableDatabase();
        String selection = "_id = ?";
        String[] selectionArgs = { Integer.toString(id) };
        ContentValues values = new ContentValues();
        values.put(COL_TIME_RECORD, timeRecord);
        values.put(COL_STATE, Integer.valueOf(model.state));
        db.update(TABLE_NAME, values, selection, selectionArgs);
    }

    /**
     * 更新此时间记录的结束时间，并将state为1的记录改为2
     * @param endTime 结束时间
     */
    public void markRecordSaved(ActivityModel model, String endTime) {
        int id = (int) model._id;
        String timeRecord = model.timeRecord;
        timeRecord = TimeRecordUtil.appendEndTime(timeRecord, endTime);

        SQLiteDatabase db = this.getWritableDatabase();
        // The extra state condition turns this into a no-op for rows no longer in state 1, so
        // their state and timeRecord stay as they are. model.state is ignored and 2 is written.
        String selection = "_id = ? and state = ?";
        String[] selectionArgs = { Integer.toString(id), Integer.toString(1)};
        ContentValues values = new ContentValues();
        values.put(COL_STATE, Integer.valueOf(2));
        values.put(COL_TIME_RECORD, timeRecord);
        db.update(TABLE_NAME, values, selection, selectionArgs);
    }

    /**
     * Marks the row isNew 1 and does not write endTime; returns the new row id or -1.
     */
    public long insert(ActivityModel model) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COL_CATEGORY_ID, Long.valueOf(model.categoryId));
        values.put(COL_BEGIN_TIME, model.getBeginTime());
        values.put(COL_STATE, Integer.valueOf(model.state));
        values.put(COL_REMARK, model.remark);
        values.put(COL_TIME_RECORD, model.timeRecord);
        values.put(COL_IS_NEW, Integer.valueOf(1));
        return db.insert(TABLE_NAME, null, values);
    }
}

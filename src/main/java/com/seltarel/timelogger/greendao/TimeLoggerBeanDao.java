/*
 * Stores TimeLoggerBean objects as rows of the sixteen-column TIME_LOGGER_BEAN table and reads
 * them back for greenDAO. createTable and dropTable manage the schema, the two bindValues
 * overloads write an entity's fields into an insert or update statement, and the readKey and
 * readEntity methods rebuild fields from a cursor row. After an insert, updateKeyAfterInsert
 * writes the generated row id back into the entity. Four orders must stay in step: the Property
 * ordinals, the column order in createTable, the bind indexes and the cursor offsets.
 */
package com.seltarel.timelogger.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.seltarel.timelogger.bean.greendao.TimeLoggerBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps TimeLoggerBean to the TIME_LOGGER_BEAN table. Column names are the field names, which the raw
 * SQL in TimeLoggerRepository relies on (e.g. T.categoryId).
 */
public class TimeLoggerBeanDao extends AbstractDao<TimeLoggerBean, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "TIME_LOGGER_BEAN";

    /**
     * Properties of entity TimeLoggerBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal, which is the cursor offset used in readEntity and one
         * less than the bind index used in bindValues. Only _id passes true, which marks it as the
         * primary key. Reordering these entries means reordering the schema, the binds and the
         * reads as well.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * Fields with primitive types (long, int) map to NOT NULL columns, while Long and String
         * fields map to nullable columns.
         */
        public final static Property CategoryId = new Property(1, long.class, "categoryId", false, "categoryId");
        public final static Property BeginTime = new Property(2, String.class, "beginTime", false, "beginTime");
        public final static Property EndTime = new Property(3, String.class, "endTime", false, "endTime");
        public final static Property SpendTime = new Property(4, long.class, "spendTime", false, "spendTime");
        public final static Property TimeRecord = new Property(5, String.class, "timeRecord", false, "timeRecord");
        public final static Property State = new Property(6, int.class, "state", false, "state");
        public final static Property Remark = new Property(7, String.class, "remark", false, "remark");
        public final static Property RemarkList = new Property(8, String.class, "remarkList", false, "remarkList");
        public final static Property IsNew = new Property(9, int.class, "isNew", false, "isNew");
        public final static Property NoticeTime = new Property(10, String.class, "noticeTime", false, "noticeTime");
        public final static Property NoticeType = new Property(11, int.class, "noticeType", false, "noticeType");
        public final static Property IsSync = new Property(12, int.class, "isSync", false, "isSync");
        public final static Property ServerRecordId = new Property(13, String.class, "serverRecordId", false, "serverRecordId");
        public final static Property UpdateTime = new Property(14, String.class, "updateTime", false, "updateTime");
        public final static Property DelState = new Property(15, int.class, "delState", false, "delState");
    }


    public TimeLoggerBeanDao(DaoConfig config) {
        super(config);
    }
    
    public TimeLoggerBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating the table again is a no-op; with false, SQLite fails if
        // the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // When _id is inserted as NULL, SQLite assigns the next row id, and AUTOINCREMENT keeps
        // ids of deleted rows from being reused.
        db.execSQL("CREATE TABLE " + constraint + "\"TIME_LOGGER_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"categoryId\" INTEGER NOT NULL ," + // 1: categoryId
                "\"beginTime\" TEXT," + // 2: beginTime
                "\"endTime\" TEXT," + // 3: endTime
                "\"spendTime\" INTEGER NOT NULL ," + // 4: spendTime
                "\"timeRecord\" TEXT," + // 5: timeRecord
                "\"state\" INTEGER NOT NULL ," + // 6: state
                "\"remark\" TEXT," + // 7: remark
                "\"remarkList\" TEXT," + // 8: remarkList
                "\"isNew\" INTEGER NOT NULL ," + // 9: isNew
                "\"noticeTime\" TEXT," + // 10: noticeTime
                "\"noticeType\" INTEGER NOT NULL ," + // 11: noticeType
                "\"isSync\" INTEGER NOT NULL ," + // 12: isSync
                "\"serverRecordId\" TEXT," + // 13: serverRecordId
                "\"updateTime\" TEXT," + // 14: updateTime
                "\"delState\" INTEGER NOT NULL );"); // 15: delState
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite raises an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIME_LOGGER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TimeLoggerBean entity) {
        // The statement is reused across entities, and a null field leaves its slot unbound, which
        // SQLite reads as NULL. Without clearing first, such a slot would keep the previous
        // entity's value.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // A null _id stays unbound, so an insert gets a new row id from SQLite. A set _id writes
        // that exact key.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        // Primitive getters cannot return null, so these slots are always bound.
        stmt.bindLong(2, entity.getCategoryId());
 
        // Example: a bean with beginTime null and endTime "x" leaves slot 3 NULL and binds "x" to
        // slot 4.
        String beginTime = entity.getBeginTime();
        if (beginTime != null) {
            stmt.bindString(3, beginTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(4, endTime);
        }
        stmt.bindLong(5, entity.getSpendTime());
 
        String timeRecord = entity.getTimeRecord();
        if (timeRecord != null) {
            stmt.bindString(6, timeRecord);
        }
        stmt.bindLong(7, entity.getState());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(8, remark);
        }
 
        String remarkList = entity.getRemarkList();
        if (remarkList != null) {
            stmt.bindString(9, remarkList);
        }
        stmt.bindLong(10, entity.getIsNew());
 
        String noticeTime = entity.getNoticeTime();
        if (noticeTime != null) {
            stmt.bindString(11, noticeTime);
        }
        stmt.bindLong(12, entity.getNoticeType());
        stmt.bindLong(13, entity.getIsSync());
 
        String serverRecordId = entity.getServerRecordId();
        if (serverRecordId != null) {
            stmt.bindString(14, serverRecordId);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(15, updateTime);
        }
        // Bind index 16 is Property ordinal 15, the last column.
        stmt.bindLong(16, entity.getDelState());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TimeLoggerBean entity) {
        // Same binding as the DatabaseStatement overload, but for a plain Android SQLiteStatement;
        // both overloads must change together.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getCategoryId());
 
        String beginTime = entity.getBeginTime();
        if (beginTime != null) {
            stmt.bindString(3, beginTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(4, endTime);
        }
        stmt.bindLong(5, entity.getSpendTime());
 
        String timeRecord = entity.getTimeRecord();
        if (timeRecord != null) {
            stmt.bindString(6, timeRecord);
        }
        stmt.bindLong(7, entity.getState());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(8, remark);
        }
 
        String remarkList = entity.getRemarkList();
        if (remarkList != null) {
            stmt.bindString(9, remarkList);
        }
        stmt.bindLong(10, entity.getIsNew());
 
        String noticeTime = entity.getNoticeTime();
        if (noticeTime != null) {
            stmt.bindString(11, noticeTime);
        }
        stmt.bindLong(12, entity.getNoticeType());
        stmt.bindLong(13, entity.getIsSync());
 
        String serverRecordId = entity.getServerRecordId();
        if (serverRecordId != null) {
            stmt.bindString(14, serverRecordId);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(15, updateTime);
        }
        stmt.bindLong(16, entity.getDelState());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only column offset + 0 is read. The offset lets this entity's columns start later in a
        // wider row, such as one from a join.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TimeLoggerBean readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal. For example, with offset 3, categoryId
        // comes from column 4 and delState from column 18. Nullable columns are checked with
        // isNull so that NULL stays null.
        TimeLoggerBean entity = new TimeLoggerBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getLong(offset + 1), // categoryId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // beginTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // endTime
            cursor.getLong(offset + 4), // spendTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // timeRecord
            cursor.getInt(offset + 6), // state
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // remark
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // remarkList
            cursor.getInt(offset + 9), // isNew
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // noticeTime
            cursor.getInt(offset + 11), // noticeType
            cursor.getInt(offset + 12), // isSync
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // serverRecordId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // updateTime
            cursor.getInt(offset + 15) // delState
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TimeLoggerBean entity, int offset) {
        // Refills an existing object using the same offsets and null checks as the constructor
        // path, so the two readEntity methods must stay in step.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCategoryId(cursor.getLong(offset + 1));
        entity.setBeginTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEndTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSpendTime(cursor.getLong(offset + 4));
        entity.setTimeRecord(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setState(cursor.getInt(offset + 6));
        entity.setRemark(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRemarkList(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsNew(cursor.getInt(offset + 9));
        entity.setNoticeTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setNoticeType(cursor.getInt(offset + 11));
        entity.setIsSync(cursor.getInt(offset + 12));
        entity.setServerRecordId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUpdateTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDelState(cursor.getInt(offset + 15));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TimeLoggerBean entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity, so later updates or deletes by
        // key find this row.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TimeLoggerBean entity) {
        // A null entity yields a null key instead of a dereference.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TimeLoggerBean entity) {
        // True once an id is set, for example after an insert has run updateKeyAfterInsert.
        return entity.get_id() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows this DAO to update existing rows by key.
        return true;
    }
    
}

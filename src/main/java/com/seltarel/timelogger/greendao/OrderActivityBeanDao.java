/*
 * Converts OrderActivityBean objects to and from rows of one SQLite table for greenDAO's
 * AbstractDao. AbstractDao calls bindValues to fill statements, and readKey or readEntity to
 * rebuild objects from a cursor. The Properties ordinals fix each column's position, and the
 * CREATE column list, the bind indexes (ordinal + 1) and the cursor reads (offset + ordinal) all
 * follow them, so a column change must touch each place. Fields typed as objects (id and the seven
 * text columns) may be NULL; the five primitive fields map to NOT NULL columns. MigrationHelper
 * also invokes createTable and dropTable by name during upgrades.
 */
package com.seltarel.timelogger.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.seltarel.timelogger.bean.greendao.OrderActivityBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps OrderActivityBean to the ORDER_ACTIVITY_BEAN table. Column names are the field names.
 */
public class OrderActivityBeanDao extends AbstractDao<OrderActivityBean, Long> {

    /**
     * Table name for DaoConfig; the CREATE and DROP statements below repeat it as a literal, so a
     * rename must change all three.
     */
    public static final String TABLENAME = "ORDER_ACTIVITY_BEAN";

    /**
     * Properties of entity OrderActivityBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name; the
         * ordinal fixes the column's position in rows and statements.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * A primitive type here matches a NOT NULL column, and MigrationHelper fills 0 for such a
         * column when an older table lacks it.
         */
        public final static Property CategoryId = new Property(1, long.class, "categoryId", false, "categoryId");
        public final static Property BeginTime = new Property(2, String.class, "beginTime", false, "beginTime");
        public final static Property EndTime = new Property(3, String.class, "endTime", false, "endTime");
        public final static Property LastTriggerTime = new Property(4, String.class, "lastTriggerTime", false, "lastTriggerTime");
        public final static Property State = new Property(5, int.class, "state", false, "state");
        public final static Property Remark = new Property(6, String.class, "remark", false, "remark");
        public final static Property RepeatType = new Property(7, String.class, "repeatType", false, "repeatType");
        public final static Property RepeatTime = new Property(8, int.class, "repeatTime", false, "repeatTime");
        public final static Property IsSync = new Property(9, int.class, "isSync", false, "isSync");
        public final static Property ServerRecordId = new Property(10, String.class, "serverRecordId", false, "serverRecordId");
        public final static Property UpdateTime = new Property(11, String.class, "updateTime", false, "updateTime");
        public final static Property DelState = new Property(12, int.class, "delState", false, "delState");
    }


    public OrderActivityBeanDao(DaoConfig config) {
        super(config);
    }
    
    public OrderActivityBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // MigrationHelper finds this and dropTable by reflection, by name and a (Database,
        // boolean) signature, passing false here, so renaming either breaks upgrades; without IF
        // NOT EXISTS the CREATE fails if the table is present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order matches the Properties ordinals; AUTOINCREMENT keeps SQLite from reusing
        // the ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"ORDER_ACTIVITY_BEAN\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"categoryId\" INTEGER NOT NULL ," + // 1: categoryId
                "\"beginTime\" TEXT," + // 2: beginTime
                "\"endTime\" TEXT," + // 3: endTime
                "\"lastTriggerTime\" TEXT," + // 4: lastTriggerTime
                "\"state\" INTEGER NOT NULL ," + // 5: state
                "\"remark\" TEXT," + // 6: remark
                "\"repeatType\" TEXT," + // 7: repeatType
                "\"repeatTime\" INTEGER NOT NULL ," + // 8: repeatTime
                "\"isSync\" INTEGER NOT NULL ," + // 9: isSync
                "\"serverRecordId\" TEXT," + // 10: serverRecordId
                "\"updateTime\" TEXT," + // 11: updateTime
                "\"delState\" INTEGER NOT NULL );"); // 12: delState
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORDER_ACTIVITY_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Parameter index is ordinal plus one, so remark (ordinal 6) binds to parameter 7 and delState
     * (ordinal 12) to 13.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OrderActivityBean entity) {
        // Clearing first matters because null fields are skipped below; without it a reused
        // statement would keep the previous entity's value for them.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so it is NULL and SQLite assigns a new row id on
        // insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive getters cannot return null, so these values are bound without a check.
        stmt.bindLong(2, entity.getCategoryId());
 
        String beginTime = entity.getBeginTime();
        if (beginTime != null) {
            stmt.bindString(3, beginTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(4, endTime);
        }
 
        String lastTriggerTime = entity.getLastTriggerTime();
        if (lastTriggerTime != null) {
            stmt.bindString(5, lastTriggerTime);
        }
        stmt.bindLong(6, entity.getState());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }
 
        String repeatType = entity.getRepeatType();
        if (repeatType != null) {
            stmt.bindString(8, repeatType);
        }
        stmt.bindLong(9, entity.getRepeatTime());
        stmt.bindLong(10, entity.getIsSync());
 
        String serverRecordId = entity.getServerRecordId();
        if (serverRecordId != null) {
            stmt.bindString(11, serverRecordId);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(12, updateTime);
        }
        stmt.bindLong(13, entity.getDelState());
    }

    /**
     * Same bindings for the platform SQLiteStatement; both overloads must stay in step when
     * columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OrderActivityBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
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
 
        String lastTriggerTime = entity.getLastTriggerTime();
        if (lastTriggerTime != null) {
            stmt.bindString(5, lastTriggerTime);
        }
        stmt.bindLong(6, entity.getState());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }
 
        String repeatType = entity.getRepeatType();
        if (repeatType != null) {
            stmt.bindString(8, repeatType);
        }
        stmt.bindLong(9, entity.getRepeatTime());
        stmt.bindLong(10, entity.getIsSync());
 
        String serverRecordId = entity.getServerRecordId();
        if (serverRecordId != null) {
            stmt.bindString(11, serverRecordId);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(12, updateTime);
        }
        stmt.bindLong(13, entity.getDelState());
    }

    /**
     * The key is the first column of this entity's block, at offset itself.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OrderActivityBean readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset + 12 in ordinal order; with offset 13, delState
        // comes from column 25. Text and id columns are checked for NULL first.
        OrderActivityBean entity = new OrderActivityBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // categoryId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // beginTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // endTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // lastTriggerTime
            cursor.getInt(offset + 5), // state
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // remark
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // repeatType
            cursor.getInt(offset + 8), // repeatTime
            cursor.getInt(offset + 9), // isSync
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // serverRecordId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // updateTime
            cursor.getInt(offset + 12) // delState
        );
        return entity;
    }
     
    /**
     * Refills an existing object using the same column mapping as the constructor form above.
     */
    @Override
    public void readEntity(Cursor cursor, OrderActivityBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCategoryId(cursor.getLong(offset + 1));
        entity.setBeginTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEndTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLastTriggerTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setState(cursor.getInt(offset + 5));
        entity.setRemark(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRepeatType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRepeatTime(cursor.getInt(offset + 8));
        entity.setIsSync(cursor.getInt(offset + 9));
        entity.setServerRecordId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUpdateTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDelState(cursor.getInt(offset + 12));
     }
    
    /**
     * Copies the row id SQLite assigned into the entity, so the object carries its new key.
     */
    @Override
    protected final Long updateKeyAfterInsert(OrderActivityBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OrderActivityBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this expects a non-null entity.
     */
    @Override
    public boolean hasKey(OrderActivityBean entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

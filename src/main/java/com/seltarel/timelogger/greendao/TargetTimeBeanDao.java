/*
 * Converts TargetTimeBean objects to and from rows of one table for greenDAO's AbstractDao:
 * bindValues writes fields into statement parameters, and readKey and readEntity read them back
 * from a cursor. Column positions come from the Properties ordinals. The CREATE column list, bind
 * indexes (ordinal + 1) and cursor offsets (offset + ordinal) all follow them. Only id, period,
 * serverRecordId and updateTime can be NULL; every other field is primitive and NOT NULL.
 * MigrationHelper also calls createTable and dropTable by name on upgrade.
 */
package com.seltarel.timelogger.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.seltarel.timelogger.bean.greendao.TargetTimeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps TargetTimeBean to the TARGET_TIME_BEAN table. Column names are the field names.
 */
public class TargetTimeBeanDao extends AbstractDao<TargetTimeBean, Long> {

    /**
     * MigrationHelper reaches this name through DaoConfig.tablename when copying rows to and from
     * its temp table.
     */
    public static final String TABLENAME = "TARGET_TIME_BEAN";

    /**
     * Properties of entity TargetTimeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * categoryId is a primitive long, so its column is NOT NULL and it is bound without a null
         * check.
         */
        public final static Property CategoryId = new Property(1, long.class, "categoryId", false, "categoryId");
        public final static Property Period = new Property(2, String.class, "period", false, "period");
        /**
         * targetTime and targetTimeMinute are separate long columns, each NOT NULL.
         */
        public final static Property TargetTime = new Property(3, long.class, "targetTime", false, "targetTime");
        public final static Property IsSync = new Property(4, int.class, "isSync", false, "isSync");
        public final static Property ServerRecordId = new Property(5, String.class, "serverRecordId", false, "serverRecordId");
        public final static Property UpdateTime = new Property(6, String.class, "updateTime", false, "updateTime");
        public final static Property DelState = new Property(7, int.class, "delState", false, "delState");
        /**
         * Last ordinal, 8: it binds to parameter 9 and is read at offset + 8. If an older table
         * lacks this column, MigrationHelper fills 0 because the type is primitive.
         */
        public final static Property TargetTimeMinute = new Property(8, long.class, "targetTimeMinute", false, "targetTimeMinute");
    }


    public TargetTimeBeanDao(DaoConfig config) {
        super(config);
    }
    
    public TargetTimeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // MigrationHelper passes false here after dropping the table, so the CREATE fails only if
        // the table is still present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TARGET_TIME_BEAN\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"categoryId\" INTEGER NOT NULL ," + // 1: categoryId
                "\"period\" TEXT," + // 2: period
                "\"targetTime\" INTEGER NOT NULL ," + // 3: targetTime
                "\"isSync\" INTEGER NOT NULL ," + // 4: isSync
                "\"serverRecordId\" TEXT," + // 5: serverRecordId
                "\"updateTime\" TEXT," + // 6: updateTime
                "\"delState\" INTEGER NOT NULL ," + // 7: delState
                "\"targetTimeMinute\" INTEGER NOT NULL );"); // 8: targetTimeMinute
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // MigrationHelper reaches this through reflection with ifExists true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TARGET_TIME_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TargetTimeBean entity) {
        // Clears earlier bindings so that a null period, serverRecordId or updateTime becomes NULL
        // instead of the previous row's value.
        stmt.clearBindings();
 
        // Leaving id unbound on insert lets SQLite pick the row id, which updateKeyAfterInsert
        // then stores.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCategoryId());
 
        String period = entity.getPeriod();
        if (period != null) {
            stmt.bindString(3, period);
        }
        // targetTime has ordinal 3, so it goes to parameter 4.
        stmt.bindLong(4, entity.getTargetTime());
        stmt.bindLong(5, entity.getIsSync());
 
        String serverRecordId = entity.getServerRecordId();
        if (serverRecordId != null) {
            stmt.bindString(6, serverRecordId);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(7, updateTime);
        }
        stmt.bindLong(8, entity.getDelState());
        // Bound last, at 9, matching the final column of the CREATE statement.
        stmt.bindLong(9, entity.getTargetTimeMinute());
    }

    /**
     * Mirrors the DatabaseStatement overload for SQLiteStatement; both must list the same columns
     * in the same order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TargetTimeBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCategoryId());
 
        String period = entity.getPeriod();
        if (period != null) {
            stmt.bindString(3, period);
        }
        stmt.bindLong(4, entity.getTargetTime());
        stmt.bindLong(5, entity.getIsSync());
 
        String serverRecordId = entity.getServerRecordId();
        if (serverRecordId != null) {
            stmt.bindString(6, serverRecordId);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(7, updateTime);
        }
        stmt.bindLong(8, entity.getDelState());
        stmt.bindLong(9, entity.getTargetTimeMinute());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TargetTimeBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow ordinal order from offset; with offset 9, targetTimeMinute
        // is read at column 17.
        TargetTimeBean entity = new TargetTimeBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // categoryId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // period
            cursor.getLong(offset + 3), // targetTime
            cursor.getInt(offset + 4), // isSync
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // serverRecordId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // updateTime
            cursor.getInt(offset + 7), // delState
            cursor.getLong(offset + 8) // targetTimeMinute
        );
        return entity;
    }
     
    /**
     * Same mapping as the constructor form, written into an existing entity.
     */
    @Override
    public void readEntity(Cursor cursor, TargetTimeBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCategoryId(cursor.getLong(offset + 1));
        entity.setPeriod(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTargetTime(cursor.getLong(offset + 3));
        entity.setIsSync(cursor.getInt(offset + 4));
        entity.setServerRecordId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdateTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDelState(cursor.getInt(offset + 7));
        entity.setTargetTimeMinute(cursor.getLong(offset + 8));
     }
    
    /**
     * Stores the assigned row id on the entity and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(TargetTimeBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TargetTimeBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this assumes a non-null entity.
     */
    @Override
    public boolean hasKey(TargetTimeBean entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

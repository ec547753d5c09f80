/*
 * Maps UserCategoryBean objects to rows of the USER_CATEGORY_BEAN table, which has seventeen
 * columns keyed by an autoincrement categoryId. Properties, the CREATE statement, both bindValues
 * methods and both readEntity methods list the columns in the same order. Because of this, bind
 * parameter n+1 and cursor column offset+n both match property ordinal n, and adding or moving a
 * column means changing all of them together. Writes go through bindValues and reads go through
 * readEntity. After an insert, updateKeyAfterInsert writes the new row id back into the entity so
 * later updates and deletes can find the row by key.
 */
package com.seltarel.timelogger.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.seltarel.timelogger.bean.greendao.UserCategoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UserCategoryBeanDao extends AbstractDao<UserCategoryBean, Long> {

    /**
     * The same name is also written literally in createTable and dropTable, so all three must
     * change together.
     */
    public static final String TABLENAME = "USER_CATEGORY_BEAN";

    /**
     * Ordinals 0 to 16 are the column positions used by binding and reading, and queries use these
     * constants to name columns.
     */
    public static class Properties {
        /**
         * Only CategoryId has the primary-key flag set to true. It is a boxed Long so a new entity
         * can carry null until it is inserted.
         */
        public final static Property CategoryId = new Property(0, Long.class, "categoryId", true, "categoryId");
        public final static Property ParentId = new Property(1, long.class, "parentId", false, "parentId");
        public final static Property IsParent = new Property(2, int.class, "isParent", false, "isParent");
        public final static Property CategoryName = new Property(3, String.class, "categoryName", false, "categoryName");
        public final static Property IconResId = new Property(4, int.class, "iconResId", false, "iconResId");
        public final static Property IconId = new Property(5, int.class, "iconId", false, "iconId");
        public final static Property IconCode = new Property(6, String.class, "iconCode", false, "iconCode");
        public final static Property Color = new Property(7, String.class, "color", false, "color");
        public final static Property Sort = new Property(8, long.class, "sort", false, "sort");
        public final static Property Typeface = new Property(9, String.class, "typeface", false, "typeface");
        public final static Property Project = new Property(10, String.class, "project", false, "project");
        public final static Property IsSync = new Property(11, int.class, "isSync", false, "isSync");
        public final static Property ServerRecordId = new Property(12, String.class, "serverRecordId", false, "serverRecordId");
        public final static Property UpdateTime = new Property(13, String.class, "updateTime", false, "updateTime");
        public final static Property DelState = new Property(14, int.class, "delState", false, "delState");
        public final static Property NoticeType = new Property(15, String.class, "noticeType", false, "noticeType");
        public final static Property NoticeTime = new Property(16, long.class, "noticeTime", false, "noticeTime");
    }


    /**
     * DaoSession uses the two-argument form below, which ties the DAO to that session.
     */
    public UserCategoryBeanDao(DaoConfig config) {
        super(config);
    }
    
    public UserCategoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, IF NOT EXISTS makes creating a table that already exists a no-op
        // instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields become NOT NULL columns, and String fields other than categoryName
        // become nullable TEXT. INTEGER PRIMARY KEY makes categoryId an alias of the SQLite row
        // id.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_CATEGORY_BEAN\" (" +
                "\"categoryId\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: categoryId
                "\"parentId\" INTEGER NOT NULL ," + // 1: parentId
                "\"isParent\" INTEGER NOT NULL ," + // 2: isParent
                "\"categoryName\" TEXT NOT NULL ," + // 3: categoryName
                "\"iconResId\" INTEGER NOT NULL ," + // 4: iconResId
                "\"iconId\" INTEGER NOT NULL ," + // 5: iconId
                "\"iconCode\" TEXT," + // 6: iconCode
                "\"color\" TEXT," + // 7: color
                "\"sort\" INTEGER NOT NULL ," + // 8: sort
                "\"typeface\" TEXT," + // 9: typeface
                "\"project\" TEXT," + // 10: project
                "\"isSync\" INTEGER NOT NULL ," + // 11: isSync
                "\"serverRecordId\" TEXT," + // 12: serverRecordId
                "\"updateTime\" TEXT," + // 13: updateTime
                "\"delState\" INTEGER NOT NULL ," + // 14: delState
                "\"noticeType\" TEXT," + // 15: noticeType
                "\"noticeTime\" INTEGER NOT NULL );"); // 16: noticeTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_CATEGORY_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Binds the entity's fields to an insert or update statement whose parameters follow the
     * column order.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserCategoryBean entity) {
        // Statements are reused across entities, and null fields below are skipped rather than
        // bound. Without clearing, a skipped slot would keep the previous entity's value instead
        // of NULL.
        stmt.clearBindings();
 
        Long categoryId = entity.getCategoryId();
        // A null key leaves parameter 1 as NULL, so SQLite assigns the next row id on insert.
        if (categoryId != null) {
            stmt.bindLong(1, categoryId);
        }
        // Bind indexes are one-based, so property ordinal n binds at n+1; for example, parentId
        // (ordinal 1) binds at 2.
        stmt.bindLong(2, entity.getParentId());
        stmt.bindLong(3, entity.getIsParent());
        // categoryName is bound without a null check, so it must be set before insert, and its
        // column is NOT NULL as well.
        stmt.bindString(4, entity.getCategoryName());
        stmt.bindLong(5, entity.getIconResId());
        stmt.bindLong(6, entity.getIconId());
 
        // Each nullable text field is bound only when present, so a null value reaches the row as
        // NULL through the cleared slot.
        String iconCode = entity.getIconCode();
        if (iconCode != null) {
            stmt.bindString(7, iconCode);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(8, color);
        }
        stmt.bindLong(9, entity.getSort());
 
        String typeface = entity.getTypeface();
        if (typeface != null) {
            stmt.bindString(10, typeface);
        }
 
        String project = entity.getProject();
        if (project != null) {
            stmt.bindString(11, project);
        }
        stmt.bindLong(12, entity.getIsSync());
 
        String serverRecordId = entity.getServerRecordId();
        if (serverRecordId != null) {
            stmt.bindString(13, serverRecordId);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(14, updateTime);
        }
        stmt.bindLong(15, entity.getDelState());
 
        String noticeType = entity.getNoticeType();
        if (noticeType != null) {
            stmt.bindString(16, noticeType);
        }
        stmt.bindLong(17, entity.getNoticeTime());
    }

    /**
     * Same binding as the DatabaseStatement overload, but for a raw SQLiteStatement, so the two
     * must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserCategoryBean entity) {
        stmt.clearBindings();
 
        Long categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindLong(1, categoryId);
        }
        stmt.bindLong(2, entity.getParentId());
        stmt.bindLong(3, entity.getIsParent());
        stmt.bindString(4, entity.getCategoryName());
        stmt.bindLong(5, entity.getIconResId());
        stmt.bindLong(6, entity.getIconId());
 
        String iconCode = entity.getIconCode();
        if (iconCode != null) {
            stmt.bindString(7, iconCode);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(8, color);
        }
        stmt.bindLong(9, entity.getSort());
 
        String typeface = entity.getTypeface();
        if (typeface != null) {
            stmt.bindString(10, typeface);
        }
 
        String project = entity.getProject();
        if (project != null) {
            stmt.bindString(11, project);
        }
        stmt.bindLong(12, entity.getIsSync());
 
        String serverRecordId = entity.getServerRecordId();
        if (serverRecordId != null) {
            stmt.bindString(13, serverRecordId);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(14, updateTime);
        }
        stmt.bindLong(15, entity.getDelState());
 
        String noticeType = entity.getNoticeType();
        if (noticeType != null) {
            stmt.bindString(16, noticeType);
        }
        stmt.bindLong(17, entity.getNoticeTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the table, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserCategoryBean readEntity(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor row, so the entity is read from
        // columns offset to offset + 16. For example, with offset 17, noticeTime comes from column
        // 33. Only the nullable columns are checked with isNull; the NOT NULL ones are read
        // directly as primitives.
        UserCategoryBean entity = new UserCategoryBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // categoryId
            cursor.getLong(offset + 1), // parentId
            cursor.getInt(offset + 2), // isParent
            cursor.getString(offset + 3), // categoryName
            cursor.getInt(offset + 4), // iconResId
            cursor.getInt(offset + 5), // iconId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // iconCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // color
            cursor.getLong(offset + 8), // sort
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // typeface
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // project
            cursor.getInt(offset + 11), // isSync
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // serverRecordId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // updateTime
            cursor.getInt(offset + 14), // delState
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // noticeType
            cursor.getLong(offset + 16) // noticeTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserCategoryBean entity, int offset) {
        // Refreshes an existing entity in place from the same column layout, so the object already
        // held keeps its identity and only receives new values.
        entity.setCategoryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setParentId(cursor.getLong(offset + 1));
        entity.setIsParent(cursor.getInt(offset + 2));
        entity.setCategoryName(cursor.getString(offset + 3));
        entity.setIconResId(cursor.getInt(offset + 4));
        entity.setIconId(cursor.getInt(offset + 5));
        entity.setIconCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setColor(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSort(cursor.getLong(offset + 8));
        entity.setTypeface(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setProject(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsSync(cursor.getInt(offset + 11));
        entity.setServerRecordId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUpdateTime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDelState(cursor.getInt(offset + 14));
        entity.setNoticeType(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setNoticeTime(cursor.getLong(offset + 16));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UserCategoryBean entity, long rowId) {
        // Since categoryId aliases the row id, rowId is the key. For example, inserting with a
        // null id where SQLite picks row 12 sets categoryId to 12 and returns 12.
        entity.setCategoryId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserCategoryBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getCategoryId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserCategoryBean entity) {
        // Unlike getKey, this uses entity without a null check, so entity must not be null. False
        // means the entity has not been given an id yet.
        return entity.getCategoryId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // True marks the fields as settable in place, which the in-place readEntity and
        // updateKeyAfterInsert above depend on.
        return true;
    }
    
}

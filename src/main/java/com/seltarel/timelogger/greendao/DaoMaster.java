/*
 * Defines schema version 5 of a SQLite store with four entity tables and builds sessions on it.
 * The static create and drop helpers call each entity DAO's table statement in turn. OpenHelper
 * creates every table on first open, and UpgradeOpenHelper handles an upgrade by dropping all four
 * tables and recreating them empty. createSession chains the steps: open a writable database, wrap
 * it in a DaoMaster, then start a session-scoped session.
 */
package com.seltarel.timelogger.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this makes an existing database file older than the helper, so onUpgrade runs and,
     * in UpgradeOpenHelper, drops every table with its rows.
     */
    public static final int SCHEMA_VERSION = 5;

    
    /**
     * ifNotExists false makes CREATE fail on a table that already exists, while true skips it.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        OrderActivityBeanDao.createTable(db, ifNotExists);
        TargetTimeBeanDao.createTable(db, ifNotExists);
        TimeLoggerBeanDao.createTable(db, ifNotExists);
        UserCategoryBeanDao.createTable(db, ifNotExists);
    }
    
    public static void dropAllTables(Database db, boolean ifExists) {
        OrderActivityBeanDao.dropTable(db, ifExists);
        TargetTimeBeanDao.dropTable(db, ifExists);
        TimeLoggerBeanDao.dropTable(db, ifExists);
        UserCategoryBeanDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because onCreate runs only for a database that has no stored version
            // yet.
            createAllTables(db, false);
        }
    }

/** 描述 数据库 升级*/
 public static class UpgradeOpenHelper extends OpenHelper {
        public UpgradeOpenHelper(Context context, String name) {
            super(context, name);
        }

        public UpgradeOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }
        
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true lets a missing table pass. Every stored row is lost before onCreate
            // rebuilds the empty tables.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
/**
 * 打开可写数据库并创建会话
 * */
    public static DaoSession createSession(Context context, String path) {
        // Each call builds a new helper and opens the database named by path for writing.
        Database db = new DaoMaster.UpgradeOpenHelper(context,path).getWritableDb();
        return new DaoMaster(db).newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // The config map filled here is what DaoSession copies, so a DAO class that is not
        // registered has no config there.
        registerDaoClass(OrderActivityBeanDao.class);
        registerDaoClass(TargetTimeBeanDao.class);
        registerDaoClass(TimeLoggerBeanDao.class);
        registerDaoClass(UserCategoryBeanDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}

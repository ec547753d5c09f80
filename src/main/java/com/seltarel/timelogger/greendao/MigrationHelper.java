package com.seltarel.timelogger.greendao;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Rebuilds tables on a schema upgrade without losing rows: each table is copied into a temp table,
 * dropped and created again from its DAO, then the columns both versions share are copied back.
 * A new NOT NULL number column gets 0 for the old rows; a new text column stays NULL.
 */
public class MigrationHelper {

    /**
     * Replaces the per-DAO drop and create when given, e.g. to rebuild every table at once.
     */
    public interface ReCreateAllTableListener {
        void onDropAllTables(Database db, boolean ifExists);

        void onCreateAllTables(Database db, boolean ifNotExists);
    }

    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<DaoConfig> configs = new ArrayList<>();
        List<Boolean> copied = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            configs.add(config);
            copied.add(copyToTemp(db, config.tablename));
        }
        if (listener != null) {
            listener.onDropAllTables(db, true);
            listener.onCreateAllTables(db, false);
        } else {
            for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
                callStatic(daoClass, "dropTable", db, true);
                callStatic(daoClass, "createTable", db, false);
            }
        }
        for (int i = 0; i < configs.size(); i++) {
            if (copied.get(i)) {
                restoreFromTemp(db, configs.get(i));
            }
        }
    }

    private static String tempName(String table) {
        return table + "_TEMP";
    }

    /**
     * Returns false when the table does not exist yet, so there is nothing to copy back.
     */
    private static boolean copyToTemp(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table});
        boolean exists = false;
        try {
            exists = cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
        if (!exists) {
            return false;
        }
        db.execSQL("DROP TABLE IF EXISTS \"" + tempName(table) + "\"");
        db.execSQL("CREATE TEMPORARY TABLE \"" + tempName(table) + "\" AS SELECT * FROM \"" + table + "\"");
        return true;
    }

    private static void restoreFromTemp(Database db, DaoConfig config) {
        String temp = tempName(config.tablename);
        List<String> oldColumns;
        Cursor cursor = db.rawQuery("SELECT * FROM \"" + temp + "\" LIMIT 0", null);
        try {
            oldColumns = Arrays.asList(cursor.getColumnNames());
        } finally {
            cursor.close();
        }
        StringBuilder columns = new StringBuilder();
        StringBuilder values = new StringBuilder();
        for (Property property : config.properties) {
            String value;
            if (oldColumns.contains(property.columnName)) {
                value = "\"" + property.columnName + "\"";
            } else if (property.type.isPrimitive()) {
                value = "0";
            } else {
                continue;
            }
            if (columns.length() > 0) {
                columns.append(',');
                values.append(',');
            }
            columns.append('"').append(property.columnName).append('"');
            values.append(value);
        }
        if (columns.length() > 0) {
            db.execSQL("INSERT INTO \"" + config.tablename + "\" (" + columns + ") SELECT " + values + " FROM \"" + temp + "\"");
        }
        db.execSQL("DROP TABLE \"" + temp + "\"");
    }

    private static void callStatic(Class<?> daoClass, String method, Database db, boolean flag) {
        try {
            daoClass.getMethod(method, Database.class, boolean.class).invoke(null, db, flag);
        } catch (Exception e) {
            throw new RuntimeException(method + " failed for " + daoClass.getSimpleName(), e);
        }
    }
}

/*
 * Keeps the user's activity categories in a separate SQLite database through a process-wide
 * helper. A new database gets the typeface column and is seeded from the application's default
 * categories, and onUpgrade brings versions 2 to 5 up to version 6. User-added categories get ids
 * above BASE_ID through queryMaxId, with sort order starting equal to the id. Rows are read
 * through toCategoryModel, which takes the icon resource from a default category whenever the
 * stored icon id matches one.
 */
package com.seltarel.timelogger.data.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.common.framework.util.CollectionUtils;
import com.common.framework.util.LogUtils;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.model.CategoryModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CategoryDbHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "userCategory.db";
    protected static String TABLE_NAME = "t_user_category";
    /**
     * Holds the old rows while the table is rebuilt during the version 2 and 3 upgrades.
     */
    private static String TEMP_TABLE_NAME = "temp_" + TABLE_NAME;
    public static final String COL_CATEGORY_ID = "categoryId";
    public static final String COL_ICON_RES_ID = "iconResId";
    public static final String COL_CATEGORY_NAME = "categoryName";
    private static final String COL_ICON_ID = "iconId";
    private static final String COL_ICON_CODE = "iconCode";
    private static final String COL_COLOR = "color";
    private static final String COL_SORT = "sort";
    private static final String COL_TYPEFACE = "typeface";

    /**
     * Floor for new user category ids: insert uses max(BASE_ID, current max id) + 1.
     */
    public static int BASE_ID = 100;

    private static final int DB_VERSION = 6;
    private static String TAG = "DbUserCategory";

    private static CategoryDbHelper INSTANCE = new CategoryDbHelper(MyApplication
            .getInstance2().getApplicationContext());

    /**
     * Lacks the typeface column, so onCreate and every upgrade path add it afterwards with
     * ADD_TYPEFACE_SQL.
     */
    private static String CREATE_TABLE_SQL = "CREATE TABLE if not exists "
            + TABLE_NAME + "("
            + COL_CATEGORY_ID + " INTEGER primary key autoincrement, "
            + COL_CATEGORY_NAME + " varchar(50), "
            + COL_ICON_RES_ID + " int not null, "
            + COL_ICON_ID + " int default 0, "
            + COL_COLOR + " varchar(10), "
            + COL_ICON_CODE + " varchar(20), "
            + COL_SORT + " int default 0)";

    private static String RENAME_TABLE_SQL = "alter table " + TABLE_NAME + " rename to " + TEMP_TABLE_NAME;
    /**
     * The rebuilt table has seven columns, so "select *" plus three values implies a four-column
     * version-3 table; the three values fill color, iconCode and sort, with sort set to the
     * category id.
     */
    private static String COPY_SQL = "insert into " + TABLE_NAME +
            " select *,'','',`categoryId` from " + TEMP_TABLE_NAME;
    /**
     * Same copy for a three-column version-2 table: the extra 0 fills iconId, then color, iconCode
     * and sort as above.
     */
    private static String COPY_WITHOUT_ICON_SQL = "insert into " + TABLE_NAME +
            " select *,0,'','',`categoryId` from " + TEMP_TABLE_NAME;
    private static String DROP_TEMP_TABLE_SQL = "drop table if exists " + TEMP_TABLE_NAME;
    private static String ADD_SORT_SQL = "alter table " + TABLE_NAME + " add COLUMN " + COL_SORT + " int default 0";
    private static String ADD_TYPEFACE_SQL = "alter table " + TABLE_NAME + " add COLUMN " + COL_TYPEFACE +
            " varchar(50) ";

    /**
     * Puts the iconResId argument into the iconId column and always 0 into iconResId;
     * toCategoryModel later resolves the resource from iconId. Returns -1 without a database,
     * otherwise the result of SQLiteDatabase.insert, which is -1 for a rejected row such as a
     * duplicate id.
     */
    private long insertRow(SQLiteDatabase db, int id, String name, int iconResId, String iconCode,
                           String color, String typeface) {
        if (db == null){
            return -1l;
        }
        ContentValues values = new ContentValues();
        values.put(COL_CATEGORY_ID, id);
        values.put(COL_CATEGORY_NAME, name);
        values.put(COL_ICON_RES_ID, 0);
        values.put(COL_ICON_ID, iconResId);
        values.put(COL_COLOR, color);
        values.put(COL_ICON_CODE, iconCode);
        values.put(COL_SORT, id);
        values.put(COL_TYPEFACE, typeface);
        long ret = db.insert(TABLE_NAME, null, values);
        LogUtils.debug(TAG, String.format(" insert  %s, ret:%d", values.toString(), ret));
        return ret;
    }

    private long insertRowWritable(int id, String name, int iconResId,
                                   String iconCode, String color, String typeface) {
        SQLiteDatabase db = this.getWritableDatabase();
        return insertRow(db, id, name, iconResId, iconCode, color, typeface);
    }
    public CategoryDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }


    public static CategoryDbHelper getInstance() {
            return INSTANCE;
        }

    /**
     * Inserts each default with its own categoryId as both row id and iconId. Ids already present,
     * as after the version 2 or 3 copy, are rejected, so only the missing defaults are added.
     */
    private void seedCategories(SQLiteDatabase db) {
            if (db == null) {
                return;
    }

        Map<Long, CategoryModel> defaultCategories = MyApplication.getInstance2().getDefaultCategories();
        if (!CollectionUtils.isEmpty(defaultCategories)) {
            for (CategoryModel model : defaultCategories.values()) {
                if (model == null) {
                    continue;
                }
                long id = model.categoryId;
                insertRow(db, (int) id, model.categoryName,(int) id, "", "", "");
            }
        }
    }
    /**
     * Runs on the version-4 upgrade right after the sort column is added, so existing categories
     * are ordered by id.
     */
    private void resetSortOrder(SQLiteDatabase db) {
        String userSql =  "update " + TABLE_NAME  + " set sort = `categoryId` ";
        LogUtils.info(TAG, " update sql:" + userSql);

        db.execSQL(userSql);
    }

    /**
     * For iconId > 0, the icon resource comes from the default category with that id. If there is
     * none and iconId is between 100 and 109, it becomes 0; otherwise the stored iconResId is
     * kept. Typeface falls back to "" when the column is absent, since getColumnIndex then returns
     * -1.
     */
    public CategoryModel toCategoryModel(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        int id = cursor.getInt(cursor.getColumnIndex(COL_CATEGORY_ID));
        String name = cursor.getString(cursor.getColumnIndex(COL_CATEGORY_NAME));
        int iconResId = cursor.getInt(cursor.getColumnIndex(COL_ICON_RES_ID));
        int iconId = cursor.getInt(cursor.getColumnIndex(COL_ICON_ID));
        if (iconId > 0 ){
            CategoryModel model = MyApplication.getInstance2().getDefaultCategories().get((long) iconId);
            if (model != null) {
                iconResId = model.iconResId;
            }else if (iconId >= 100 && iconId < 110){// 不是默认类型且在100~109之间，不使用资源图标
                iconResId = 0;
            }
        }
        String iconCode = cursor.getString(cursor.getColumnIndex(COL_ICON_CODE));
        String color = cursor.getString(cursor.getColumnIndex(COL_COLOR));
        int sort = cursor.getInt(cursor.getColumnIndex(COL_SORT));
        int index = cursor.getColumnIndex(COL_TYPEFACE);
        String typeface = index >=0 ?  cursor.getString(index) : "";

        CategoryModel modelInfo = new CategoryModel(
                id,
                name,
                iconResId,
                iconId,
                iconCode,
                color,
                sort,
                typeface);
        LogUtils.debug(TAG, "========jsonjson modelInfo:" + modelInfo.toString());
        return modelInfo;
    }

    /**
     * Removes only the category row; activity records that use this id are not touched here.
     */
    public void delete(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        String selection = COL_CATEGORY_ID + " = ?";
        String[] selectionArgs = { Integer.toString(id) };
        int ret = db.delete(TABLE_NAME, selection, selectionArgs);
        LogUtils.debug(TAG, String.format("id:%d, res:%d", id, ret));
    }

    public List<CategoryModel> getCategories(boolean sorted) {
        List<CategoryModel> models = new ArrayList<>();
        Cursor cursor = queryCategories(sorted);
        while (cursor.moveToNext()) {
            CategoryModel model = toCategoryModel(cursor);
            if (model != null) {
                models.add(model);
            }
        }
        cursor.close();
        return models;
    }

    /**
     * With sorted true, rows are ordered by the sort column ascending; otherwise no order is set.
     * The caller must close the cursor.
     */
    public Cursor queryCategories(boolean sorted) {
        SQLiteDatabase db = this.getReadableDatabase();
        String orderBy = null;
        if (sorted) {
            orderBy = COL_SORT;
        }
        Cursor cursor = db.query(TABLE_NAME, null, null, null, null, null, orderBy);
        return cursor;
    }

    /**
     * A current max of 42 gives id 101, while 130 gives 131.
     */
    public long insert(String name, int iconResId,
                       String iconCode, String color, String typeface) {
        int id = queryMaxId();
        if (id < BASE_ID){
            id = BASE_ID;
        }
        long ret = insertRowWritable(id + 1, name, iconResId, iconCode, color, typeface);
        return ret;
    }

    public int queryMaxId() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = " SELECT max(" + COL_CATEGORY_ID + ") FROM " + TABLE_NAME;
        Cursor cursor =db.rawQuery(sql, null);
        cursor.moveToFirst();
        int id = cursor.getInt(0);
        cursor.close();
        LogUtils.debug(TAG, " maxId:" + id);
        return id;
    }

    public void updateSort(int id, int sort) {
        SQLiteDatabase db = this.getWritableDatabase();
        String selection = COL_CATEGORY_ID + " = ?";
        String[] selectionArgs = { Integer.toString(id) };
        ContentValues values = new ContentValues();
        values.put(COL_SORT, sort);
        db.update(TABLE_NAME, values, selection, selectionArgs);
        LogUtils.debug(TAG, String.format("id:%d, res:%s", id, values.toString()));
    }

    /* （非 Javadoc）
     * @see android.database.sqlite.SQLiteOpenHelper#onCreate(android.database.sqlite.SQLiteDatabase)
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_SQL);
        db.execSQL(ADD_TYPEFACE_SQL);
        seedCategories(db);
    }

    /* （非 Javadoc）
     * @see android.database.sqlite.SQLiteOpenHelper#onUpgrade(android.database.sqlite.SQLiteDatabase, int, int)
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LogUtils.debug(TAG, String.format("jsonjson onUpgrade %d=======%d ", oldVersion, newVersion));
        // Each branch handles one starting version and ends by adding the typeface column; any
        // other pair of versions changes nothing.
        if (oldVersion == 5 && newVersion == DB_VERSION) {
            db.execSQL(ADD_TYPEFACE_SQL);
        }else if (oldVersion == 4 && newVersion == DB_VERSION) {
            db.execSQL(ADD_SORT_SQL);
            resetSortOrder(db);

            db.execSQL(ADD_TYPEFACE_SQL);
        }else if (oldVersion == 3 && newVersion == DB_VERSION) {
            // The rename must come before CREATE, because "if not exists" would otherwise skip
            // creating the new table.
            db.execSQL(RENAME_TABLE_SQL);
            db.execSQL(CREATE_TABLE_SQL);
            db.execSQL(COPY_SQL);
            db.execSQL(DROP_TEMP_TABLE_SQL);
            seedCategories(db);

            db.execSQL(ADD_TYPEFACE_SQL);
        } else if (oldVersion == 2 && newVersion == DB_VERSION) {
            db.execSQL(RENAME_TABLE_SQL);
            db.execSQL(CREATE_TABLE_SQL);
            db.execSQL(COPY_WITHOUT_ICON_SQL);
            db.execSQL(DROP_TEMP_TABLE_SQL);
            seedCategories(db);
            db.execSQL(ADD_TYPEFACE_SQL);
        }
    }

    /**
     * Writes iconResId into the iconId column, as insertRow does, and leaves the iconResId column
     * and sort unchanged.
     */
    public void update(int id, String newName, int iconResId, String iconCode, String color,
                       String typeface) {
        SQLiteDatabase db = this.getWritableDatabase();
        String selection = COL_CATEGORY_ID + " = ?";
        String[] selectionArgs = { Integer.toString(id) };
        ContentValues values = new ContentValues();
        values.put(COL_CATEGORY_NAME, newName);
        values.put(COL_ICON_ID, iconResId);
        values.put(COL_ICON_CODE, iconCode);
        values.put(COL_COLOR, color);
        values.put(COL_TYPEFACE, typeface);
        db.update(TABLE_NAME, values, selection, selectionArgs);
        LogUtils.debug(TAG, String.format("id:%d, res:%s", id, values.toString()));
    }
}

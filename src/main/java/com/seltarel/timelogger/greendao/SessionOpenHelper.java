/*
 * Opens the greenDAO database and hands table creation to an optional SessionListener, so callers
 * can fill the new tables right after the schema is built. Upgrades do not use the listener; they
 * pass a set of DAO classes that depends on the old version to MigrationHelper.
 */
package com.seltarel.timelogger.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.common.framework.util.LogUtils;

import org.greenrobot.greendao.database.Database;

public class SessionOpenHelper extends DaoMaster.OpenHelper {

	private static final String TAG = "MySQLiteOpenHelper";

	/**
	 * Null when the cursor-factory constructor is used; both onCreate overrides check for null
	 * before calling it.
	 */
	private SessionListener listener;

	public SessionOpenHelper(Context context, String name, SessionListener listener) {
		super(context, name);
		this.listener = listener;
	}

	@Override
	public void onCreate(Database db) {
		super.onCreate(db);
		if (listener != null) {
			listener.onGreenDaoCreate(db);
		}

	}

	@Override
	public void onUpgrade(Database db, int oldVersion, int newVersion) {
		LogUtils.info(TAG, String.format("===onUpgrade oldVersion:%d, newVersion:%d", oldVersion, newVersion));
		// Only the old version decides the set: upgrading from 1 or 2 migrates the category,
		// order-activity and target-time DAOs, while 3 and every other value migrate only the
		// target-time DAO.
		switch (oldVersion) {
		case 1:
			MigrationHelper.migrate(db, null, UserCategoryBeanDao.class, OrderActivityBeanDao.class, TargetTimeBeanDao.class);
			break;
		case 2:
			MigrationHelper.migrate(db, null, UserCategoryBeanDao.class, OrderActivityBeanDao.class, TargetTimeBeanDao.class);
			break;
		case 3:
			MigrationHelper.migrate(db, null, TargetTimeBeanDao.class);
			break;
		default:
			MigrationHelper.migrate(db, null, TargetTimeBeanDao.class);
			break;
		}
	}

	public SessionOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
		super(context, name, factory);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		super.onCreate(db);
		if (listener != null) {
			listener.onNativeCreate(db);
		}
	}

	public interface SessionListener {
		void onGreenDaoCreate(Database db);
		void onNativeCreate(SQLiteDatabase db);
	}

}

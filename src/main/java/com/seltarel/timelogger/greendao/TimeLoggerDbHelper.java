/*
 * Opens greenDAO sessions over the time logger database and, when the database is first created,
 * fills it from the legacy category and activity tables. openSession builds a SessionOpenHelper
 * with the shared listener. On creation, the listener opens its own session, copies the
 * categories, inserts the default categories if none were copied, and then copies the activity
 * records. Both copies read a legacy cursor and write in batches of 1000.
 */
package com.seltarel.timelogger.greendao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.common.framework.util.CollectionUtils;
import com.common.framework.util.LogUtils;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.bean.greendao.TimeLoggerBean;
import com.seltarel.timelogger.bean.greendao.UserCategoryBean;
import com.seltarel.timelogger.data.db.ActivityDbHelper;
import com.seltarel.timelogger.data.db.CategoryDbHelper;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.util.ErrorReporter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

public class TimeLoggerDbHelper {

	private static final String TAG = "MyDbHelper";

	private static final boolean DEBUG = false;

	private static final String DB_NAME = "time_logger.db";
	private static final String ENCRYPTED_DB_NAME = "time_logger_encrypted.db";
	private static final String PASSWORD = "YOUR_DB_PASSWORD";

	/**
	 * Only the greenDAO creation callback does work, and it opens a separate session on the same
	 * Database rather than using the one openSession returns.
	 */
	static SessionOpenHelper.SessionListener listener = new SessionOpenHelper.SessionListener() {
		private void onCreate(DaoSession daoSession) {
			LogUtils.debug("jsonjson", "onCreate SQLiteListener =========daoSession:" + daoSession);
			// 迁移老分类数据
			int transferCount = transferCategories(daoSession);
			// 如果无旧版分类数据
			if (transferCount <= 0) {
				// 初始化構造預定義分類
				initCategoryData(daoSession);
			}

			// 迁移老记录数据
			transferTimeLoggers(daoSession);

		}

		@Override
		public void onGreenDaoCreate(Database db) {
			onCreate(new DaoMaster(db).newSession());
		}

		@Override
		public void onNativeCreate(SQLiteDatabase db) {

		}
	};

	/**
	 * 初始化預定義分類: 仅第一次初始化
	 * 
	 */
	private static void initCategoryData(DaoSession daoSession) {
		if (daoSession == null) {
			return;
		}

		Map<?, CategoryModel> dataMap = MyApplication.getInstance2().getDefaultCategories();
		LogUtils.debug(TAG, "jsonjson initCategoryData dataMap size :" + dataMap.size());
		// Null entries are skipped, and an empty map inserts nothing, which leaves the category
		// table empty.
		if (!CollectionUtils.isEmpty(dataMap)) {
			List<UserCategoryBean> list = new ArrayList<>();
			for (CategoryModel categoryModel : dataMap.values()) {
				if (categoryModel == null) {
					continue;
				}

				UserCategoryBean bean = categoryModel.toUserCategoryBean();
				list.add(bean);
			}

			daoSession.getUserCategoryBeanDao().insertInTx(list);
			LogUtils.debug(TAG, "jsonjson initCategoryData insert  success");
		}

	}

	public static DaoSession openDefaultSession(Context context) {
		return openSession(context, DB_NAME, false);
	}

	public static DaoSession openSession(Context context, String dbPath, boolean isEncrypted) {
		// A new helper is built on each call, and the listener runs only when the database has
		// just been created, so opening an existing file copies nothing.
		DatabaseOpenHelper helper = new SessionOpenHelper(context, dbPath, listener);
		Database db;
		if (isEncrypted) {
			// openDefaultSession always takes the unencrypted branch with DB_NAME.
			db = helper.getEncryptedWritableDb(PASSWORD);
		} else {
			db = helper.getWritableDb();
		}
		return new DaoMaster(db).newSession();
	}

	/**
	 * 迁移老分类表
	 **/
	private static int transferCategories(DaoSession daoSession) {
		int totalNum = 0;
		if (null != daoSession) {
			CategoryDbHelper categoryDbHelper = CategoryDbHelper.getInstance();
			Cursor cursor = categoryDbHelper.queryCategories(false);
			if (null != cursor) {
				int batchCurrentNum = 0;
				boolean hasData = true;
				List<UserCategoryBean> beans = new ArrayList<>();
				while (hasData) {
					while (cursor.moveToNext()) {
						CategoryModel categoryModel = categoryDbHelper.toCategoryModel(cursor);
						if (null != categoryModel) {

							// Rows with a categoryId of zero or below are skipped and not counted,
							// so a legacy table holding only such rows returns 0 and the default
							// categories get inserted.
							if (categoryModel.categoryId <= 0) {
								continue;
							}
							{
								totalNum += 1;
								batchCurrentNum += 1;

								UserCategoryBean bean = categoryModel.toUserCategoryBean();
								beans.add(bean);

								// 每满1000条批量写入一次
								if (batchCurrentNum >= 1000) {
									batchCurrentNum = 0;

									LogUtils.info(TAG, "jsonjson transferCategory insertInTx:");
									daoSession.getUserCategoryBeanDao().insertInTx(beans);
									beans.clear();
									daoSession.clearAllIdentityScopes();
									continue;
								}
							}
						}
					} // while

					if (beans.size() > 0) {
						// The last partial batch uses insert-or-replace, so a row whose key
						// already exists is overwritten, while full batches use plain insert.
						daoSession.getUserCategoryBeanDao().insertOrReplaceInTx(beans);
						beans.clear();
					}

					cursor.close();
					break;
				} // while
			}

		} else {
			// A null session only reports the error and returns 0; the caller then calls
			// initCategoryData, which returns early on the same null.
			ErrorReporter.reportError("transferCategory Exception : daoSession is null");
		}
		LogUtils.info(TAG, "jsonjson transferCategory totalNum:" + totalNum);
		return totalNum;
	}

	/**
	 * 迁移老记录表
	 */
	private static void transferTimeLoggers(DaoSession daoSession) {
		LogUtils.debug(TAG, "jsonjson t_time_logger daoSession:" + daoSession);
		int totalNum = 0;
		if (null != daoSession) {
			ActivityDbHelper activityDbHelper = ActivityDbHelper.getInstance();
			Cursor cursor = activityDbHelper.queryAll();
			if (null != cursor) {
				int batchCurrentNum = 0;
				boolean hasData = true;
				List<TimeLoggerBean> beans = new ArrayList<>();
				while (hasData) {
					while (cursor.moveToNext()) {
						ActivityModel activityModel = activityDbHelper.toActivityModelWithoutCategory(cursor);
						if (activityModel != null) {
							// Records with a categoryId of zero or below are skipped; here the
							// count is only logged, not returned.
							if (activityModel.categoryId <= 0) {
								continue;
							}

							{
								totalNum += 1;
								batchCurrentNum += 1;

								TimeLoggerBean loggerBean = activityModel.toTimeLoggerBean();
								beans.add(loggerBean);

								// 每满1000条批量写入一次
								if (batchCurrentNum >= 1000) {
									batchCurrentNum = 0;
									LogUtils.info(TAG, "jsonjson transferTimeLogger insertInTx:");
									daoSession.getTimeLoggerBeanDao().insertInTx(beans);
									beans.clear();
									daoSession.clearAllIdentityScopes();
									continue;
								}
							}
						}
					}

					if (beans.size() > 0) {
						daoSession.getTimeLoggerBeanDao().insertInTx(beans);
						beans.clear();
					}

					cursor.close();
					break;
				}

			}
		} else {
			ErrorReporter.reportError("transferTimeLogger Exception : daoSession is null");
		}
		LogUtils.info(TAG, "jsonjson t_time_logger totalNum:" + totalNum);
	}

}

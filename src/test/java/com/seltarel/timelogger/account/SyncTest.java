/*
 * A single end-to-end test of sync. It signs in, writes one category, 450 records, one appointment
 * and one weekly target, and uploads with SyncUtil. It then waits for the success callback and for
 * every repo to report nothing unsynced. Next it simulates a fresh install by emptying the four
 * tables, clearing caches and logging out. It signs in with the same number, puts UserInfoActivity
 * in the foreground and downloads, waiting until every table count matches before checking field
 * values. The `uploaded` flag is the state shared between the callback and the first wait.
 */
package com.seltarel.timelogger.account;

import static org.junit.Assert.assertEquals;

import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.greendao.OrderActivityBean;
import com.seltarel.timelogger.bean.greendao.TargetTimeBean;
import com.seltarel.timelogger.bean.greendao.TimeLoggerBean;
import com.seltarel.timelogger.bean.greendao.UserCategoryBean;
import com.seltarel.timelogger.data.db.OrderActivityRepo;
import com.seltarel.timelogger.data.db.TargetTimeRepo;
import com.seltarel.timelogger.data.db.TimeLoggerRepository;
import com.seltarel.timelogger.data.db.UserCategoryDb;
import com.seltarel.timelogger.greendao.DaoSession;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.ui.activity.more.UserInfoActivity;
import com.seltarel.timelogger.util.SyncUtil;
import com.seltarel.timelogger.util.UserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** J39: sync up, then on a fresh install log in and download everything back. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest extends AccountTestBase {
    /**
     * The same number is used for both sign-ins, so the download fetches the account that did the
     * upload.
     */
    private static final String MOBILE = "13500135000";
    /**
     * A field rather than a local so the anonymous callback can assign it; only onSuccess sets it.
     */
    private boolean uploaded;

    @Test
    public void uploadedDataComesBackOnAFreshInstall() {
        signIn(MOBILE);
        // The returned id is set as categoryId on every row below and is looked up again after the
        // download, so the download must restore the same id.
        long reading = UserCategoryDb.insert(new CategoryModel(0, "阅读", R.drawable.icon_other_0, 1, "", "#336699", ""));
        // More records than one upload batch and one download page hold.
        List<TimeLoggerBean> records = new ArrayList<>();
        for (int i = 0; i < 450; i++) {
            TimeLoggerBean record = new TimeLoggerBean();
            record.categoryId = reading;
            // Hours are i / 60 and minutes are i % 60, so each record gets a distinct minute from
            // 00:00 to 07:29; for example, i = 449 gives "2024-01-01 07:29:00".
            record.beginTime = String.format("2024-01-01 %02d:%02d:00", i / 60, i % 60);
            record.remark = "r" + i;
            records.add(record);
        }
        // Written straight through the DAO in one transaction instead of one repository insert per
        // row.
        MyApplication.getInstance2().getDaoSession().getTimeLoggerBeanDao().insertInTx(records);
        OrderActivityBean appointment = new OrderActivityBean();
        appointment.categoryId = reading;
        appointment.beginTime = "2024-02-01 09:00:00";
        appointment.remark = "library";
        appointment.repeatType = "none";
        OrderActivityRepo.insert(appointment);
        TargetTimeBean target = new TargetTimeBean();
        target.categoryId = reading;
        target.period = "w";
        // Five hours in milliseconds: 5 × 3,600,000 = 18,000,000.
        target.targetTime = 5 * 3600000L;
        TargetTimeRepo.insert(target);

        SyncUtil.startUpload(new SyncUtil.SyncCallback() {
            public void onError() {
            }

            public void onSuccess() {
                uploaded = true;
            }

            public void onIncomplete() {
            }
        }, false);
        // The callback alone is not enough; the wait also needs each repo to show no unsynced
        // rows.
        await("uploaded", () -> uploaded && TimeLoggerRepository.countUnsynced() == 0
                && OrderActivityRepo.listUnsynced().isEmpty() && TargetTimeRepo.listUnsynced().isEmpty());

        // A fresh install: empty tables, signed out. Log in again and download.
        DaoSession db = MyApplication.getInstance2().getDaoSession();
        // Taken before the wipe, so the download check can compare against the original category
        // count.
        long categories = db.getUserCategoryBeanDao().count();
        db.getUserCategoryBeanDao().deleteAll();
        db.getTimeLoggerBeanDao().deleteAll();
        db.getOrderActivityBeanDao().deleteAll();
        db.getTargetTimeBeanDao().deleteAll();
        // The wipe covers in-memory caches as well as the tables.
        MyApplication.clearCaches();
        UserUtil.logout();
        signIn(MOBILE);
        Robolectric.buildActivity(UserInfoActivity.class).setup(); // the app is in the foreground
        SyncUtil.downloadData();

        await("downloaded", () -> db.getUserCategoryBeanDao().count() == categories
                && db.getTimeLoggerBeanDao().count() == 450
                && db.getOrderActivityBeanDao().count() == 1 && db.getTargetTimeBeanDao().count() == 1);
        // Loaded by the id saved before the wipe; a null here would mean the download gave the
        // category a different id.
        UserCategoryBean category = db.getUserCategoryBeanDao().load(reading);
        assertEquals("阅读", category.categoryName);
        assertEquals("library", db.getOrderActivityBeanDao().loadAll().get(0).remark);
        assertEquals(reading, db.getTargetTimeBeanDao().loadAll().get(0).categoryId);
        assertEquals(5 * 3600000L, db.getTargetTimeBeanDao().loadAll().get(0).targetTime);
        // 07:29 is the begin time of record 449, the last one written, so its remark must be
        // "r449". Finding it shows that rows past the first batch and page came back.
        assertEquals("r449", db.getTimeLoggerBeanDao().queryBuilder()
                .where(com.seltarel.timelogger.greendao.TimeLoggerBeanDao.Properties.BeginTime.eq("2024-01-01 07:29:00"))
                .unique().remark);
    }
}

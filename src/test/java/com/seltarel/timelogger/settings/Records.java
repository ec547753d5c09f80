package com.seltarel.timelogger.settings;

import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.bean.greendao.TimeLoggerBean;
import com.seltarel.timelogger.util.TimeRecordUtil;

import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

/** Finished one-hour records on the first day of this month (inside the screens' default range) or of last month. */
final class Records {

    static long insertFinished(int monthsAgo) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, -monthsAgo);
        day.set(Calendar.DAY_OF_MONTH, 1);
        String date = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        String begin = date + " 10:00:00";
        String end = date + " 11:00:00";
        TimeLoggerBean bean = new TimeLoggerBean();
        bean.setCategoryId(1);
        bean.setBeginTime(begin);
        bean.setEndTime(end);
        bean.setTimeRecord(TimeRecordUtil.buildTimeRecord(begin, end));
        bean.setSpendTime(3600000);
        bean.setState(3);
        bean.setIsNew(1);
        bean.setUpdateTime(end);
        return MyApplication.getInstance2().getDaoSession().getTimeLoggerBeanDao().insert(bean);
    }

    /** Runs the main looper until the background work has posted its result. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private Records() {
    }
}

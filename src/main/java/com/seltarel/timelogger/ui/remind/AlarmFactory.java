/*
 * Schedules exact wake-up alarms that deliver an ActivityModel, as JSON, to AlarmReceiver. A
 * repeating reminder fires at the next whole multiple of the notice interval counted from the
 * activity's begin time, while a tomato alarm fires once, a tomato length after now or after the
 * begin time. Both paths go through setAlarm, which keys the PendingIntent on the activity id, so
 * each activity has one alarm slot, and cancelAlarm rebuilds the same key to remove it. The shared
 * AlarmManager is fetched lazily by the public entry points before setAlarm uses it.
 */
package com.seltarel.timelogger.ui.remind;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.common.framework.util.TimeUtil;
import com.common.framework.util.LogUtils;
import com.common.framework.util.PendingIntentFlags;
import com.google.gson.Gson;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.model.CategoryModel;

import settings.TimeLoggerSettings;

/**
 * 闹钟工厂类
 */
public class AlarmFactory {
    private static String TAG = "AlarmFactory";

    /**
     * Cached system service shared by all methods; setAlarm assumes a caller has already filled it
     * in.
     */
    private static AlarmManager alarmManager;
    private static Gson gson = new Gson();

    //for tips
    public static void scheduleNotice(Context context, ActivityModel activityModel) {
        scheduleNoticeAt(context, activityModel, 0);
    }

    //for tips
    public static void scheduleNoticeAt(Context context, ActivityModel activityModel, long sn) {
        // A category's own notice time takes precedence over the global setting; 0 or less means
        // reminders are off.
        if (activityModel == null) {
            return;
        }

        CategoryModel categoryModel = activityModel.getCategoryModel();

        long tick = 0;
        if (categoryModel != null) {
            tick = categoryModel.getEffectiveNoticeTime();
        } else {
            tick = TimeLoggerSettings.getInstance().getNoticeTime();
        }

        if (tick <= 0) {
            return;
        }

        // Elapsed time plus pause time is divided into whole intervals, and the alarm goes to the
        // next one. For example, with a 600 s interval, 1,500,000 ms spent and 200,000 ms paused,
        // exSeconds = 1,700,000/600/1000 = 2 and next = 3, so the trigger is begin + 1,800,000 +
        // 200,000 % 600,000 = begin + 2,000,000 ms.
        long beginMillis = TimeUtil.parseDateTimeMillis(activityModel.getBeginTime());
        long pauseTime = activityModel.getPauseTime();
        long exSeconds = (activityModel.getSpendTime() + pauseTime) / tick / 1000;
        long next = (exSeconds + 1);
        long triggerTime = beginMillis + tick * 1000 * next + pauseTime % (tick * 1000);
        if (alarmManager == null) {
            alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        }

        // The count of elapsed intervals, not the sn argument, is what goes to setAlarm as the
        // serial number.
        setAlarm(context, activityModel, triggerTime, exSeconds, false);
    }

    /**
     * 可能是tip，可能是tomato
     */
    public static void scheduleAlarm(Context context, ActivityModel activityModel) {
        CategoryModel categoryModel = activityModel.getCategoryModel();

        // The choice resolves in this order: a category in tomato mode means tomato; otherwise a
        // category with its own notice time means a plain reminder; otherwise the global tomato
        // setting decides.
        boolean isTomato = (categoryModel != null && categoryModel.isTomatoMode())
                || (categoryModel != null && categoryModel.hasCategoryNoticeTime()? false : TimeLoggerSettings.getInstance().isTomatoMode());

        if (isTomato) {
            long tick;
            if (categoryModel != null) {
                tick = categoryModel.getEffectiveTomatoTime();
            } else {
                tick = TimeLoggerSettings.getInstance().getTomatoTime();
            }

            // Counts a full tomato length from now, so the timer restarts at the moment this is
            // called.
            long triggerTime = System.currentTimeMillis() + tick * 1000;
            scheduleExactAlarm(context, activityModel, triggerTime);

        } else {
            scheduleNoticeAt(context, activityModel, 0);
        }
    }

    public static void scheduleAlarmFromBegin(Context context, ActivityModel activityModel) {
        CategoryModel categoryModel = activityModel.getCategoryModel();

        boolean isTomato = (categoryModel != null && categoryModel.isTomatoMode())
                || (categoryModel!= null && categoryModel.hasCategoryNoticeTime()? false : TimeLoggerSettings.getInstance().isTomatoMode());

        if (isTomato) {
            long tick;
            if (categoryModel != null) {
                tick = categoryModel.getEffectiveTomatoTime();
            } else {
                tick = TimeLoggerSettings.getInstance().getTomatoTime();
            }

            // Counts from the activity's begin time instead; if that moment has already passed,
            // scheduleExactAlarm sets nothing.
            long triggerTime = TimeUtil.parseDateTimeMillis(activityModel.getBeginTime()) + tick * 1000;
            scheduleExactAlarm(context, activityModel, triggerTime);

        } else {
            scheduleNoticeAt(context, activityModel, 0);
        }
    }

    //for tomato
    public static void scheduleExactAlarm(Context context, ActivityModel activityModel, long triggerTime) {
        if (activityModel == null) {
            return;
        }

        // Past trigger times are dropped rather than firing at once.
        if (triggerTime < System.currentTimeMillis()) {
            return;
        }

        if (alarmManager == null) {
            alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        }

        setAlarm(context, activityModel, triggerTime, 0, true);
    }

    private static void setAlarm(Context context, ActivityModel activityModel, long triggerTime, long sn, boolean isTomato) {
        String json = gson.toJson(activityModel);

        //必须唯一，否则数据共享 同一个值；
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra(AlarmReceiver.EXTRA_JSON, json);
        intent.putExtra(AlarmReceiver.EXTRA_SN, sn);
        intent.putExtra(AlarmReceiver.EXTRA_TRIGGER_TIME, triggerTime);
        intent.putExtra(AlarmReceiver.EXTRA_IS_TOMATO, isTomato);

        // The request code is the activity id narrowed to int, so scheduling again for the same
        // activity targets the same slot that cancelAlarm looks up.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) activityModel._id, intent,
                PendingIntentFlags.getMutableNoUpdateFlags());

        //Android 12 以上需要检查是否可以设置精确闹钟
        boolean canSchedule;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On API 31 and later exact alarms need permission; without it the alarm is skipped
            // and only an error is logged.
            canSchedule = alarmManager.canScheduleExactAlarms();

        } else {
            canSchedule = true;
        }

        LogUtils.debug(TAG, "===jsonjson addAlarm:" + TimeUtil.formatDateTime(triggerTime) + " isTomato:" + isTomato + " canSchedule:" + canSchedule + " pauseTime:"
                + activityModel.getPauseTime() + " ex:" + (activityModel.getSpendTime() + activityModel.getPauseTime()) + "  intent:" + intent.getExtras());

        if (!canSchedule) {
            LogUtils.error(TAG, "无法设置精确闹钟，没有权限");
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and later the alarm may fire during Doze idle; older versions use plain
            // setExact.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);

        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
        }
    }

    public static void cancelAlarm(Context context, ActivityModel activityModel) {
        if (activityModel == null) {
            return;
        }

        if (alarmManager == null) {
            alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        }

        // The PendingIntent match ignores extras, so a bare intent with the same target class and
        // request code finds the alarm that setAlarm stored.
        Intent intent = new Intent(context, AlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) activityModel._id,
                intent, PendingIntentFlags.getMutableNoUpdateFlags());
        alarmManager.cancel(pendingIntent);
    }
}

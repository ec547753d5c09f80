/*
 * Schedules and cancels exact wake-up alarms that deliver an OrderActivityBean to
 * OrderActivityReceiver at a chosen time. addOrderAlarm serializes the bean to JSON under the
 * "obj" extra and keys the PendingIntent by the bean's id. cancelOrderAlarm rebuilds an intent for
 * the same receiver with the same id, so AlarmManager can match it and drop the earlier alarm.
 * Both methods share one lazily fetched AlarmManager.
 */
package com.seltarel.timelogger.ui.factory;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.common.framework.util.TimeUtil;
import com.common.framework.util.LogUtils;
import com.common.framework.util.PendingIntentFlags;
import com.google.gson.Gson;
import com.seltarel.timelogger.bean.greendao.OrderActivityBean;
import com.seltarel.timelogger.ui.receiver.OrderActivityReceiver;

/**
 * 添加计划时间闹铃
 */
public class OrderActivityAlarmFactory {

    private static String TAG = OrderActivityAlarmFactory.class.getSimpleName();

    /**
     * Cached across calls and fetched from the first Context passed to either method.
     */
    private static AlarmManager alarmManager;
    private static Gson gson = new Gson();

    public static void addOrderAlarm(Context context, OrderActivityBean bean, long triggerAtMillis) {
        if (bean == null) {
            return;
        }
        // A trigger time already in the past schedules nothing and reports no error.
        if (triggerAtMillis < System.currentTimeMillis()) {
            return;
        }

        if (alarmManager == null) {
            alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        }

        String json = gson.toJson(bean);
        Intent intent = new Intent(context, OrderActivityReceiver.class);
        intent.putExtra("obj", json);
        // The bean id, as an int, is the request code, so a later call with the same id targets
        // the same PendingIntent.
        PendingIntent pendIntent = PendingIntent.getBroadcast(context, bean.id.intValue(), intent, PendingIntentFlags.getMutableNoUpdateFlags());

        LogUtils.log(TAG,"===jsonjson addOrderAlarm:"+ TimeUtil.formatDateTime(triggerAtMillis)+" intent:"+intent.getExtras());
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendIntent);
    }

    public static void cancelOrderAlarm(Context context, OrderActivityBean bean) {
        if (bean == null) {
            return;
        }
        if (alarmManager == null) {
            alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        }

        Intent intent = new Intent(context, OrderActivityReceiver.class);
        // PendingIntent matching ignores extras, so no JSON is needed here; the receiver class and
        // the request code identify the alarm.
        PendingIntent pendIntent = PendingIntent.getBroadcast(context, bean.id.intValue(), intent, PendingIntentFlags.getMutableNoUpdateFlags());

        alarmManager.cancel(pendIntent);
    }
}

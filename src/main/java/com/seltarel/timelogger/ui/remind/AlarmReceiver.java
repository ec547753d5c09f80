/*
 * Receives the alarms that AlarmFactory schedules. It reads the JSON activity, serial and trigger
 * time from extras, then on a background thread reloads the activity from TimeLoggerRepository and
 * re-checks that reminders or tomato mode still apply. A plain reminder schedules the next one and
 * shows the alarm while the activity is in state 1. A tomato alarm ends a state-1 activity at the
 * scheduled trigger time, shows the alarm and always broadcasts a refresh. showAlarm picks between
 * opening AlarmActivity directly, via startActivities, via a sent PendingIntent, or as a heads-up
 * notification, depending on foreground state, API level and whether the lock screen was found.
 */
package com.seltarel.timelogger.ui.remind;

import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;

import bolts.Task;

import app.notification.NotificationFactory;
import com.common.framework.util.TimeUtil;
import com.common.framework.util.DensityUtil;
import com.common.framework.util.LogUtils;
import com.common.framework.util.OverlayPermission;
import com.common.framework.util.PendingIntentFlags;
import com.google.gson.Gson;
import com.seltarel.timelogger.data.db.TimeLoggerRepository;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.util.ActivityUtil;
import com.seltarel.timelogger.util.IntentUtil;

import settings.TimeLoggerSettings;

import java.util.concurrent.Callable;

public class AlarmReceiver extends BroadcastReceiver {
    private static final String TAG = "AlarmReceiver";
    /**
     * These keys must match the ones AlarmFactory.setAlarm writes and AlarmActivity reads for the
     * tomato flag.
     */
    public static final String EXTRA_JSON = "obj";
    public static final String EXTRA_SN = "sn";
    public static final String EXTRA_TRIGGER_TIME = "triggerTime";
    public static final String EXTRA_IS_TOMATO = "isTomato";

    private Gson gson = new Gson();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return;
        }

        final String json = IntentUtil.getStringExtra(intent, EXTRA_JSON, "");
        final long sn = IntentUtil.getLongExtra(intent, EXTRA_SN, 0L);
        final long triggerTime = IntentUtil.getLongExtra(intent, EXTRA_TRIGGER_TIME, 0L);
        final boolean isTomato = IntentUtil.getBooleanExtra(intent, EXTRA_IS_TOMATO, false);
        LogUtils.debug(TAG, " action:" + intent + " json:" + json + " isTomato:" + isTomato);
        if (TextUtils.isEmpty(json)) {
            return;
        }

        // Database reads happen off the main thread; onReceive returns without waiting for the
        // task.
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                ActivityModel activityModel = gson.fromJson(json, ActivityModel.class);
                if (activityModel == null) {
                    return null;
                }

                // Only the id from the payload is used; the stored record supplies the current
                // state and category, so changes made after scheduling are respected.
                activityModel = TimeLoggerRepository.findById(activityModel._id);

                long timeSeconds;
                if (isTomato) {
                    CategoryModel categoryModel = activityModel.getCategoryModel();
                    // Here the global tomato setting counts even when the category has its own
                    // notice time; if tomato mode is now off, the time is 0 and the alarm is
                    // ignored.
                    boolean isTomatoMode = (categoryModel != null && categoryModel.isTomatoMode())
                            || TimeLoggerSettings.getInstance().isTomatoMode();

                    if (isTomatoMode) {
                        if (categoryModel != null) {
                            timeSeconds = categoryModel.getEffectiveTomatoTime();

                        } else {
                            timeSeconds = TimeLoggerSettings.getInstance().getTomatoTime();
                        }
                    } else {
                        timeSeconds = 0;
                    }

                } else {
                    CategoryModel categoryModel = activityModel.getCategoryModel();
                    if (categoryModel != null) {
                        timeSeconds = categoryModel.getEffectiveNoticeTime();
                    } else {
                        timeSeconds = TimeLoggerSettings.getInstance().getNoticeTime();
                    }
                }

                // A zero length means the feature was turned off after the alarm was set, so
                // nothing is shown and no new alarm is scheduled.
                if (timeSeconds <= 0) {
                    LogUtils.debug(TAG, " jsonjson no tips value:" + timeSeconds + " isTomato:" + isTomato);
                    return null;
                }

                if (isTomato) {
                    handleTomatoAlarm(context, activityModel, triggerTime);

                } else {
                    handleNormalAlarm(context, activityModel, sn);
                }
                return null;
            }
        });
    }

    /**
     * The return value is true only when the keyguard was up and a disable was requested; it tells
     * showAlarm whether to open the page over the lock screen.
     */
    private boolean wakeAndUnlock(Context context) {
        try {
            //点亮屏幕
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (!pm.isScreenOn()) {
                LogUtils.warn(TAG, "jsonjson\u5c4f\u5e55\u606f\u5c4f\uff0c\u9700\u8981\u70b9\u4eae");
                // The wake lock is acquired and released at once; ACQUIRE_CAUSES_WAKEUP turns the
                // screen on, and nothing needs to hold it.
                PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "com.seltarel.timelogger:bright");
                wl.acquire();
                wl.release();
            }

            //解除锁屏
            KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            if (km.inKeyguardRestrictedInputMode()) {
                LogUtils.warn(TAG, "jsonjson\u5c4f\u5e55\u88ab\u9501\u5c4f\uff0c\u9700\u8981\u89e3\u9501");
                KeyguardManager.KeyguardLock kl = km.newKeyguardLock("unlock");
                kl.disableKeyguard();
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    private void handleNormalAlarm(Context context, ActivityModel activityModel, long sn) {
        if (activityModel == null) {
            return;
        }

        LogUtils.debug(TAG, String.format("jsonjson normal=================\u6536\u5230\u6d88\u606f===========%s,%s,%s, state:%d",
                activityModel.categoryName, activityModel.getBeginTime(), TimeUtil.getNowDateTime(), activityModel.state));

        // The next reminder is scheduled before this one is shown, so the chain keeps going while
        // the activity stays in state 1, and stops once it is stopped or paused.
        if (activityModel.state == 1) {
            AlarmFactory.scheduleNoticeAt(context, activityModel, sn + 1);
        }

        if (activityModel.state == 1) {
            showAlarm(context, activityModel, false);
        }
    }

    private void handleTomatoAlarm(Context context, ActivityModel activityModel, long triggerTime) {
        if (activityModel == null) {
            return;
        }

        LogUtils.debug(TAG, String.format("jsonjson tomato=================\u6536\u5230\u6d88\u606f===========%s,%s,%s, state:%d",
                activityModel.categoryName, activityModel.getBeginTime(), TimeUtil.getNowDateTime(), activityModel.state));

        // The activity is ended at the scheduled trigger time rather than now, so a late delivery
        // does not lengthen the recorded session.
        if (activityModel.state == 1) {
            activityModel.state = 2;
            //update, set finish time
            ActivityUtil.endActivity(context, activityModel, TimeUtil.formatDateTime(triggerTime), false);
            // Re-read after ending so that the alarm page shows the saved end state.
            showAlarm(context, TimeLoggerRepository.findById(activityModel._id), true);
        }

        // Sent even when the activity was no longer running, so the UI refreshes either way.
        ActivityUtil.sendRefreshBroadcast(context);

        LogUtils.debug(TAG, String.format("jsonjson=================\u6536\u5230\u6d88\u606f===========%s,%s,%s, state:%d",
                activityModel.categoryName, activityModel.getBeginTime(), TimeUtil.formatDateTime(triggerTime), activityModel.state));
    }

    /**
     * 前台直接打开提醒页面；后台时 SDK 28 以上锁屏则打开页面，否则弹出悬挂通知
     */
    private void showAlarm(Context context, ActivityModel activityModel, boolean isTomato) {
        if (context == null || activityModel == null) {
            return;
        }

        // Runs before the foreground check, so the screen is woken and the keyguard request is
        // made on every path.
        boolean isLock = wakeAndUnlock(context);
        boolean isRunning = DensityUtil.isRunningForeground(context);
        if (isRunning) {
            LogUtils.debug(TAG, "jsonjson app  isRunningForeground ===========");
            startAlarmActivity(context, activityModel, isTomato);

        } else {
            // Above API 28, background activity starts are restricted, so the page is opened only
            // when the lock screen was found; otherwise a heads-up notification is posted.
            if (Build.VERSION.SDK_INT > 28) {
                LogUtils.debug(TAG, "jsonjson app  isRunning inBackground ===========createHangUpNotification:" + Build.VERSION.SDK_INT + " lock:" + isLock + " canDrawOverlays:" + OverlayPermission.canDrawOverlays(context));
                if (isLock) {
                    startAlarmActivities(context, activityModel, isTomato);
                } else {
                    NotificationFactory.showHangUpNotification(context, activityModel, true);
                }

            } else {
                LogUtils.debug(TAG, "jsonjson app  isRunning inBackground ===========startActivity:" + Build.VERSION.SDK_INT);
                // API 28 and below open the page by sending a PendingIntent instead of calling
                // startActivity directly.
                startAlarmViaPendingIntent(context, activityModel, isTomato);
            }
        }
    }

    public void startAlarmActivities(Context context, ActivityModel activityModel, boolean isTomato) {
        Intent intent = new Intent(context, AlarmActivity.class);
        intent.putExtra("activityModel", activityModel);
        intent.putExtra(EXTRA_IS_TOMATO, isTomato);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The page is started through the array form of startActivities with a single intent.
        context.startActivities(new Intent[]{intent});
    }

    public void startAlarmViaPendingIntent(Context context, ActivityModel activityModel, boolean isTomato) {
        Intent intent = new Intent(context, AlarmActivity.class);
        intent.putExtra("activityModel", activityModel);
        intent.putExtra(EXTRA_IS_TOMATO, isTomato);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one slot and replaces its extras with
        // this activity's data before it is sent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntentFlags.getImmutableFlag());
        try {
            pendingIntent.send();

        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    public void startAlarmActivity(Context context, ActivityModel activityModel, boolean isTomato) {
        Intent intent = new Intent(context, AlarmActivity.class);
        intent.putExtra("activityModel", activityModel);
        intent.putExtra(EXTRA_IS_TOMATO, isTomato);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

/*
 * Coordinates what happens when tracked activities are started, paused, stopped, deleted or
 * scheduled. The work covers repository writes, notifications, alarms, an event-bus update and
 * broadcasts to the list screen and the app widget. Most database work runs in a TaskRunner
 * BackgroundTask, whose onResult step then does the visible follow-up; togglePause, stopActivity
 * and endActivity instead call the repository on the caller's thread. An activity's numeric state
 * drives the branches: state 1 gets a running notification and an end time when it leaves,
 * pauseOtherActivities moves others to 2, and stop, delete and stop-all set 3. A repeating order
 * activity reschedules itself after each trigger, looping through scheduleOrderActivity and
 * triggerOrderActivity.
 */
package com.seltarel.timelogger.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;

import com.common.framework.task.BackgroundTask;
import com.common.framework.task.TaskRunner;
import com.common.framework.util.BroadcastReceiverUtil;
import com.common.framework.util.CollectionUtils;
import com.common.framework.util.TimeUtil;
import com.common.framework.util.DensityUtil;
import com.common.framework.util.LogUtils;
import com.seltarel.timelogger.bean.greendao.OrderActivityBean;
import com.seltarel.timelogger.data.db.OrderActivityRepo;
import com.seltarel.timelogger.data.db.TargetTimeRepo;
import com.seltarel.timelogger.data.db.TimeLoggerRepository;
import com.seltarel.timelogger.data.db.UserCategoryDb;
import com.seltarel.timelogger.eventbus.UpdateActivityEvent;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.ui.factory.OrderActivityAlarmFactory;
import com.seltarel.timelogger.ui.remind.AlarmFactory;

import bolts.Continuation;
import bolts.Task;
import app.bus.EventPoster;
import app.notification.NotificationChannels;
import app.notification.NotificationFactory;
import settings.TimeLoggerSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ActivityUtil {
    private static final String LOG_TAG = "TimeLoggerUtil";

    /**
     * Callback for the asynchronous category operations below; onActivityCreated receives the new
     * row id and onCategoryDeleted the category passed in, both from a task's onResult.
     */
    public interface CategoryActivityListener {
        void onCategoryUpdated(CategoryModel categoryModel);

        void onActivityCreated(long activityId);

        void onCategoryDeleted(CategoryModel categoryModel);
    }

    /**
     * pauseOtherActivities only queues a background task, so the type 1 update event and the
     * running notification that follow can go out before the other activities are paused.
     */
    public static void notifyActivityStarted(Context context, final ActivityModel activityModel) {
        pauseOtherActivities(context, activityModel);
        postUpdateEvent(context, activityModel, 1);
        showRunningNotification(context, activityModel);
    }

    /**
     * Receivers read the extras under the keys "categoryModel" and "position"; delivery goes
     * through BroadcastReceiverUtil.
     */
    public static void sendCategoryWidgetClick(final Context context, final CategoryModel categoryModel, final int position) {
        final Intent intent = new Intent("com.seltarel.timelogger.app_widget_click_category");
        intent.putExtra("categoryModel", categoryModel);
        intent.putExtra("position", position);
        BroadcastReceiverUtil.sendBroadcast(context, intent);
    }

    /**
     * duration is in milliseconds and is cut to whole seconds by integer division before
     * formatting, so 90500 ms reaches the formatter as 90 s; tomato mode selects the Hms or Hm
     * formatter, otherwise a clock form or rounded hours and minutes.
     */
    public static String formatDuration(boolean isTomatoMode, boolean showSeconds, long duration) {
        String result;
        if (isTomatoMode) {
            if (showSeconds) {
                result = TimeUtil.formatDurationHms(duration / 1000);
            } else {
                result = TimeUtil.formatDurationHm(duration / 1000);
            }
        } else {
            if (showSeconds) {
                result = TimeUtil.formatDurationClock(duration / 1000);
            } else {
                result = TimeUtil.formatHoursMinutesRounded(duration / 1000);
            }
        }
        return result;
    }

    public static File getDownloadDir(final Context context) {
        return DensityUtil.getPublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }

    /**
     * The time record is closed at the caller's end time before discarding, then discardActivity
     * clears the notification, cancels the alarm only when removeAlarm is true, and refreshes the
     * list and widget.
     */
    public static void endActivity(final Context context, final ActivityModel activityModel, final String activityEndTime, final boolean removeAlarm) {
        TimeLoggerRepository.removeTimeRecord(activityModel, activityEndTime);
        ActivityUtil.discardActivity(context, activityModel, removeAlarm);
    }

    public static void createActivityForCategory(final Context context, final CategoryModel category, final CategoryActivityListener listener) {
        if (category == null) {
            return;
        }
        // Taken on the calling thread before the task is queued, so the stored begin and end both
        // hold the moment of the call, not the moment the task runs.
        final String dateTime = TimeUtil.getNowDateTime();
        TaskRunner.execute(new BackgroundTask<ActivityModel>() {
            @Override
            public ActivityModel compute() {
                // The row is inserted with equal begin and end times and an empty remark, then
                // read back by id so onResult gets the full model including _id.
                final long activityId = TimeLoggerRepository.insert(category.categoryId, dateTime, dateTime, "");
                ActivityModel activityModel = TimeLoggerRepository.findById(activityId);
                return activityModel;
            }

            @Override
            public void onResult(ActivityModel activityModel) {
                final long activityId = activityModel._id;
                ActivityUtil.notifyActivityStarted(context, activityModel);
                if (listener != null) {
                    listener.onActivityCreated(activityId);
                }
            }
        });
    }

    /**
     * Records the trigger on the order activity, starts a new activity for its category at
     * triggerTime, and schedules the next occurrence for repeating orders; a null order does
     * nothing.
     */
    public static void triggerOrderActivity(final Context context, final OrderActivityBean orderActivity, final String triggerTime, final boolean showActivityNotification) {
        if (orderActivity == null) {
            return;
        }
        TaskRunner.execute(new BackgroundTask<ActivityModel>() {
            @Override
            public ActivityModel compute() {
                orderActivity.setLastTriggerTime(triggerTime);
                // A one-off order (repeatType "none") gets state 1 and is deleted; any other
                // repeat type is saved back with its new last trigger time.
                if (TextUtils.equals(orderActivity.repeatType, "none")) {
                    orderActivity.setState(1);
                    OrderActivityRepo.delete(orderActivity);
                } else {
                    OrderActivityRepo.update(orderActivity);
                }
                // The empty end time leaves the new activity open from triggerTime.
                long activityId = TimeLoggerRepository.insert(orderActivity.categoryId, triggerTime, "", orderActivity.remark);
                return TimeLoggerRepository.findById(activityId);
            }

            @Override
            public void onResult(ActivityModel activityModel) {
                // A failed lookup stops all follow-up, including the next scheduling of a
                // repeating order.
                if (activityModel == null) {
                    return;
                }
                pauseOtherActivities(context, activityModel);
                sendRefreshBroadcast(context);
                // With the flag false the activity is still created and others are paused, but no
                // notification, alarm or widget update is sent.
                if (showActivityNotification) {
                    NotificationFactory.showNotification(context, activityModel, true);
                    AlarmFactory.scheduleAlarmFromBegin(context, activityModel);
                    sendWidgetUpdate(context, activityModel);
                }
                // 进行下一次调度
                if (!TextUtils.equals(orderActivity.getRepeatType(), "none")) {
                    scheduleOrderActivity(context, orderActivity);
                }
            }
        });
    }

    /**
     * Does nothing for null arguments or for an Activity context that is finishing, and shows the
     * notification, schedules the alarm and updates the widget only for state 1.
     */
    public static void showRunningNotification(final Context context, final ActivityModel activityModel) {
        if (context == null || activityModel == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return;
            }
        }
        if (1 == activityModel.state) {
            NotificationFactory.showNotificationWithOptions(context, activityModel, true, false);
            AlarmFactory.scheduleAlarmFromBegin(context, activityModel);
            sendWidgetUpdate(context, activityModel);
        }
    }

    public static void sendRefreshBroadcast(final Context context) {
        final Intent intent = new Intent("com.seltarel.timelogger.REFRESH_TLOGGER");
        BroadcastReceiverUtil.sendBroadcast(context, intent);
    }

    public static void discardActivity(final Context context, final ActivityModel activityModel, final boolean needAlarmCancel) {
        // The long _id is narrowed to an int notification id, keeping its low 32 bits; the same
        // cast is used everywhere a notification is shown or cancelled here, so the ids match.
        NotificationChannels.cancelNotification(context, (int) activityModel._id);
        if (needAlarmCancel) {
            AlarmFactory.cancelAlarm(context, activityModel);
        }
        sendRefreshBroadcast(context);
        sendWidgetUpdate(context, activityModel);
    }

    public static void postActivityUpdate(final Context context, final ActivityModel activityModel) {
        postUpdateEvent(context, activityModel, 2);
    }

    /**
     * The update types used in this class are 1 on start, 2 for pause, resume and stop, and 3 on
     * delete.
     */
    public static void postUpdateEvent(final Context context, final ActivityModel activityModel, final int updateType) {
        EventPoster.getInstance().post(new UpdateActivityEvent(activityModel, true, updateType));
    }

    /**
     * activityModel may be null; deleteCategoryActivities and stopAllActivities send null when
     * more than one activity changed.
     */
    public static void sendWidgetUpdate(final Context context, final ActivityModel activityModel) {
        Intent intent = new Intent("com.seltarel.timelogger.appwidget_update_data");
        intent.putExtra("activityModel", activityModel);
        BroadcastReceiverUtil.sendBroadcast(context, intent);
    }

    public static void deleteActivity(final Context context, final ActivityModel activity) {
        TaskRunner.execute(new BackgroundTask<Void>() {
            @Override
            public Void compute() {
                // State 3 is set on the passed object before the row is deleted, so the update
                // event and widget broadcast in onResult carry the deleted state.
                activity.state = 3;
                TimeLoggerRepository.delete(activity._id);
                return null;
            }

            @Override
            public void onResult(Void aVoid) {
                NotificationChannels.cancelNotification(context, (int) activity._id);
                AlarmFactory.cancelAlarm(context, activity);
                postUpdateEvent(context, activity, 3);
                sendWidgetUpdate(context, activity);
            }
        });
    }

    public static void deleteCategoryActivities(final Context context, final CategoryModel category, CategoryActivityListener categoryActivityListener) {
        if (category == null) {
            return;
        }
        final long categoryId = category.categoryId;
        TaskRunner.execute(new BackgroundTask<List<ActivityModel>>() {
            @Override
            public List<ActivityModel> compute() {
                // Running activities are listed before the category rows are removed, so their
                // notifications can still be cancelled by id. This list holds only this category's
                // running activities.
                List<ActivityModel> activityModelList = new ArrayList<>();
                // Matching is by exact categoryId, so activities in child categories of a group
                // are not in this list.
                for (ActivityModel model : TimeLoggerRepository.listByState(1)) {
                    if (model.categoryId == categoryId) {
                        activityModelList.add(model);
                    }
                }
                // The category, its activities and its target times are removed in that order; for
                // a group, the children are marked for sync instead of being deleted.
                UserCategoryDb.delete(category);
                TimeLoggerRepository.deleteByCategory(categoryId);
                TargetTimeRepo.deleteCategory(categoryId);
                if (category.isGroup()) {
                    UserCategoryDb.markChildrenForSync(category.categoryId);
                }
                return activityModelList;
            }

            @Override
            public void onResult(List<ActivityModel> activityModelList) {
                if (!CollectionUtils.isEmpty(activityModelList)) {
                    for (ActivityModel activityModel : activityModelList) {
                        NotificationChannels.cancelNotification(context, (int) activityModel._id);
                    }
                }
                if (context != null) {
                    // null tells the widget to refresh without a single activity, since several
                    // may have been removed.
                    ActivityUtil.sendWidgetUpdate(context, null);
                }
                if (categoryActivityListener != null) {
                    categoryActivityListener.onCategoryDeleted(category);
                }
            }
        });
    }

    /**
     * For state 1, sets state 2 and closes the time record at activityTime; any other state
     * becomes 1, gets a new time segment from activityTime, pauses the others and schedules the
     * alarm. The record is then read back from the repository so the notification, event and
     * widget show the stored values, and that fresh model is returned.
     */
    public static ActivityModel togglePause(final Context context, final ActivityModel activityModel, final String activityTime) {
        if (activityModel.state == 1) {
            activityModel.state = 2;
            TimeLoggerRepository.removeTimeRecord(activityModel, activityTime);
        } else {
            activityModel.state = 1;
            TimeLoggerRepository.appendTimeRecord(activityModel, activityTime);
            pauseOtherActivities(context, activityModel);
            AlarmFactory.scheduleAlarm(context, activityModel);
        }
        final ActivityModel realActivity = TimeLoggerRepository.findById(activityModel._id);
        NotificationFactory.showNotification(context, realActivity, false);
        postActivityUpdate(context, realActivity);
        sendWidgetUpdate(context, realActivity);
        return realActivity;
    }

    /**
     * State 1 is closed at activityEndTime and state 2 only saved, both as state 3; other states
     * are not written, but the notification, alarm, event and widget are still updated.
     */
    public static void stopActivity(final Context context, final ActivityModel activityModel, final String activityEndTime) {
        if (activityModel.state == 1) {
            activityModel.state = 3;
            TimeLoggerRepository.removeTimeRecord(activityModel, activityEndTime);
        } else if (activityModel.state == 2) {
            activityModel.state = 3;
            TimeLoggerRepository.saveModel(activityModel);
        }
        NotificationChannels.cancelNotification(context, (int) activityModel._id);
        AlarmFactory.cancelAlarm(context, activityModel);
        ActivityUtil.postActivityUpdate(context, activityModel);
        sendWidgetUpdate(context, activityModel);
    }

    // 进行一次命令活动调度
    public static void scheduleOrderActivity(Context context, OrderActivityBean orderActivity) {
        // nextBeginTime in the future sets an alarm; in the past it triggers at once, quietly,
        // after a catch-up; exactly now triggers with the notification.
        if (orderActivity == null) {
            return;
        }
        final long nowTime = System.currentTimeMillis();
        long nextBeginTime = orderActivity.getNextBeginTime();
        LogUtils.info("=====", "now:" + TimeUtil.formatDateTime(nowTime) + " nextTime:"
                + TimeUtil.formatDateTime(nextBeginTime)
                + " lastTriggerTimeStamp:" + orderActivity.getLastTriggerTime());
        // 调度到未来
        if (nextBeginTime > nowTime) {
            OrderActivityAlarmFactory.addOrderAlarm(context, orderActivity, nextBeginTime);
        } else if (nextBeginTime < nowTime) {
            final long interval = orderActivity.getInterval();
            if (interval > 0) {
                long timeDiff = nowTime - nextBeginTime;
                // Catch-up: while the lag is more than 7 intervals, nextBeginTime moves forward
                // one interval. With a one hour interval and a start 10 hours ago it moves to 9, 8
                // and then 7 hours ago, where the lag equals 7 intervals and the loop stops. A
                // zero or negative interval skips the catch-up.
                int maxNum = 7;
                while (timeDiff > interval * maxNum) {
                    LogUtils.debug("orderActivity", String.format("nowTime:%d, nextBeginTime:%d, interval:%d",
                            nowTime, nextBeginTime, (timeDiff / interval)));
                    nextBeginTime += orderActivity.getInterval();
                    timeDiff = nowTime - nextBeginTime;
                }
            }
            // The trigger time is the caught-up past time, not now, and no notification is shown
            // for it.
            triggerOrderActivity(context, orderActivity, TimeUtil.formatDateTime(nextBeginTime), false);
        } else if (nextBeginTime == nowTime) {
            triggerOrderActivity(context, orderActivity, TimeUtil.formatDateTime(nextBeginTime), true);
        }
    }

    /**
     * Runs scheduleOrderActivity for each order returned by listActive(true), on the caller's
     * thread.
     */
    public static void scheduleAllOrderActivities(Context context) {
        List<OrderActivityBean> orderActivityList = OrderActivityRepo.listActive(true);
        for (OrderActivityBean orderActivity : orderActivityList) {
            scheduleOrderActivity(context, orderActivity);
        }
    }

    /**
     * target is not read; every unfinished activity is stopped.
     */
    public static void stopAllActivities(final Context context, final ActivityModel target) {
        TaskRunner.execute(new BackgroundTask<Boolean>() {
            @Override
            public Boolean compute() {
                String endTime = TimeUtil.getNowDateTime();
                List<ActivityModel> activityModellist = TimeLoggerRepository.listUnfinished();
                if (!CollectionUtils.isEmpty(activityModellist)) {
                    List<ActivityModel> updateModels = new ArrayList<>();
                    for (ActivityModel activityModel : activityModellist) {
                        if (activityModel.state == 1) {
                            // Only state 1 has an open segment to close, so paused ones keep their
                            // record and only change state.
                            activityModel.timeRecord = TimeRecordUtil.appendEndTime(activityModel.timeRecord, endTime);
                        }
                        activityModel.state = 3;
                        updateModels.add(activityModel);
                        // Notifications are cancelled here on the background thread, before the
                        // models are saved.
                        NotificationChannels.cancelNotification(context, (int) activityModel._id);
                    }
                    // The changed models are written in one batch through markForSync.
                    TimeLoggerRepository.markForSync(updateModels);
                    return true;
                }
                return false;
            }

            @Override
            public void onResult(Boolean isChanged) {
                // False means no unfinished activity existed, so no refresh or widget broadcast is
                // sent.
                if (isChanged) {
                    ActivityUtil.sendRefreshBroadcast(context);
                    ActivityUtil.sendWidgetUpdate(context, null);
                }
            }
        });
    }

    /**
     * Reads state 1 activities off the main thread, then on the UI thread shows a notification for
     * each and, when needAlarm is true, may schedule a notice alarm.
     */
    public static void remindRunningActivities(final Activity activity, final boolean needAlarm) {
        Task.callInBackground(new Callable<List<ActivityModel>>() {
            @Override
            public List<ActivityModel> call() throws Exception {
                return TimeLoggerRepository.listByState(1);
            }
        }).continueWith(new Continuation<List<ActivityModel>, Void>() {
            @Override
            public Void then(Task<List<ActivityModel>> task) throws Exception {
                List<ActivityModel> activityModels = task.getResult();
                for (ActivityModel activityModel : activityModels) {
                    NotificationFactory.showNotification(activity, activityModel, false);
                    if (needAlarm) {
                        final CategoryModel categoryModel = activityModel.getCategoryModel();
                        boolean hasNotice;
                        // A tomato-mode category skips the notice, a category with its own notice
                        // time always schedules one, and an activity with no such category follows
                        // the global tomato mode setting, skipping when it is on.
                        if (categoryModel != null && categoryModel.isTomatoMode()) {
                            hasNotice = true;
                        } else {
                            if (categoryModel != null && categoryModel.hasCategoryNoticeTime()) {
                                hasNotice = false;
                            } else {
                                hasNotice = TimeLoggerSettings.getInstance().isTomatoMode();
                            }
                        }
                        if (hasNotice) {
                            continue;
                        }
                        AlarmFactory.scheduleNotice(activity, activityModel);
                    }
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Queued with no continuation, so callers get no signal when the batch update has finished.
     */
    public static void resetTimeRecords() {
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                TimeLoggerRepository.batchUpdateState(0, 1, TimeUtil.getNowDateTime());
                return null;
            }
        });
    }

    /**
     * Acts only for a saved activity (_id above 0) in state 1 while single task mode is on; each
     * other activity in state 1 is set to 2, its last segment is ended now, and its notification
     * is cancelled.
     */
    public static void pauseOtherActivities(final Context context, final ActivityModel activity) {
        TaskRunner.execute(new BackgroundTask<Boolean>() {
            @Override
            public Boolean compute() {
                if (activity._id <= 0) {
                    return false;
                }
                if (activity.state == 1) {
                    final boolean singleTaskMode = TimeLoggerSettings.getInstance().isSingleTaskMode();
                    if (singleTaskMode) {
                        final String nowTime = TimeUtil.getNowDateTime();
                        final List<ActivityModel> models = TimeLoggerRepository.listByState(1);
                        List<ActivityModel> pauseModels = new ArrayList<>();
                        for (ActivityModel model : models) {
                            if (model._id != activity._id) {
                                model.state = 2;
                                model.timeRecord = TimeRecordUtil.appendEndTime(model.timeRecord, nowTime);
                                pauseModels.add(model);
                                NotificationChannels.cancelNotification(context, (int) model._id);
                            }
                        }
                        TimeLoggerRepository.markForSync(pauseModels);
                        // Returns true even when no other activity was running, so the refresh
                        // broadcast is sent whenever single task mode applied.
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void onResult(Boolean isChanged) {
                if (isChanged) {
                    ActivityUtil.sendRefreshBroadcast(context);
                }
            }
        });
    }
}

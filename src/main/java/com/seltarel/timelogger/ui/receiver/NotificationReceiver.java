/*
 * Handles taps on notification actions: it reads a serialized ActivityModel and an origin type
 * from the intent, then stops, pauses or resumes, or deletes that activity through ActivityUtil,
 * or opens WelcomeActivity. When no model is attached, only the start action does anything, and it
 * just opens the welcome screen. Broadcasts marked as coming from a start origin open the welcome
 * screen instead of acting whenever the app is not in the foreground. Every model-bearing
 * broadcast that reaches the action switch ends by sending a widget update for that model.
 */
package com.seltarel.timelogger.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.common.framework.util.TimeUtil;
import com.common.framework.util.LogUtils;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.ui.WelcomeActivity;
import com.seltarel.timelogger.util.ActivityUtil;

import foreground.AppForeground;
import com.seltarel.timelogger.util.ErrorReporter;

/**
 * describe:
 * <pre> 通知栏接收 receiver
 * 通知栏有显示时，接到消息会激活App
 * </pre>
 */
public class NotificationReceiver extends BroadcastReceiver {

    public static final String TAG = "NotificationReceiver";

    /**
     * Values of the "fromType" extra; a missing extra reads as 0, so it is treated as TYPE_STOP
     * and skips the foreground check below.
     */
    public static final int TYPE_STOP = 0;
    public static final int TYPE_START = 1;


    private void openWelcome(Context context) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        // A receiver's context is not an Activity, so starting one needs NEW_TASK or the start
        // fails.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        String action = intent.getAction();
        ActivityModel activityModel = (ActivityModel) intent.getSerializableExtra("activityModel");
        int fromType = intent.getIntExtra("fromType", 0);

        LogUtils.debug(TAG, "jsonjson onReceive intent action:" + action);
        try {
            // This runs before the null check below, so a missing model throws here; the catch
            // only reports it and lets the receiver continue.
            LogUtils.debug(TAG, "jsonjson onReceive intent action:" + action + " activityModel id:" + activityModel._id + " categoryName:" + activityModel.categoryName);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }

        if (activityModel == null) {
            if ("com.seltarel.timelogger.start_activity".equals(action)) {
                openWelcome(context);
            }
            return;
        }

        // Only start-origin broadcasts are gated on the app being in the foreground; stop-origin
        // broadcasts act on the activity directly.
        if (fromType == TYPE_START) {
            if (!AppForeground.isForeground()) {
                openWelcome(context);
                return;
            }
        }

        // One timestamp is taken up front so that stop and pause record the same "now".
        String date = TimeUtil.getNowDateTime();

        switch (action) {
            case "com.seltarel.timelogger.stop_time_logger":
                ActivityUtil.stopActivity(context, activityModel, date);
                break;
            case "com.seltarel.timelogger.pause_time_logger":
                ActivityUtil.togglePause(context, activityModel, date);
                break;
            case "com.seltarel.timelogger.delete_time_logger":
                ActivityUtil.deleteActivity(context, activityModel);
                break;
            case "com.seltarel.timelogger.start_activity":
                openWelcome(context);
                break;
        }

        // Runs after every branch, including unmatched actions and the start action, so widgets
        // always reflect the model's latest state.
        ActivityUtil.sendWidgetUpdate(context, activityModel);
    }
}

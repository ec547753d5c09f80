/*
 * Turns app widget clicks into actions: each broadcast carries a "type" extra that selects between
 * a category click, which starts timing a new activity for that category, and an activity click,
 * which stops, deletes, or toggles pause on a running activity. Any broadcast while the app is not
 * in the foreground, any unknown type and any missing model all fall back to opening
 * WelcomeActivity. The two handlers are reached only after the foreground check in onReceive
 * passes.
 */
package com.seltarel.timelogger.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.common.framework.util.TimeUtil;
import com.common.framework.util.LogUtils;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.ui.WelcomeActivity;
import com.seltarel.timelogger.util.ActivityUtil;

import foreground.AppForeground;

/**
 * describe:
 * <pre>App widget 的click 交互 receiver
 * 使用广播监听这个Widget，通过传递指令来实现控制
 * </pre>
 */
public class TimeLoggerWidgetReceiver extends BroadcastReceiver {

    public static final String TAG = "TimeLoggerWidgetReceiver";

    private Context context;

    private void openWelcome(Context context) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        this.context = context;
        String action = intent.getAction();
        // 1 means a category click and 2 means an activity click; a missing extra gives 0 and
        // opens the welcome screen.
        int type = intent.getIntExtra("type", 0);
        CategoryModel categoryModel = (CategoryModel) intent.getSerializableExtra("categoryModel");
        ActivityModel activityModel = (ActivityModel) intent.getSerializableExtra("activityModel");

        // Logging is guarded so that a failure while building a log line cannot stop the click
        // from being handled.
        try {
            if (categoryModel != null) {
                LogUtils.debug(TAG, "jsonjson onReceive intent action:" + action + " CategoryModel id:" + categoryModel.categoryId + " categoryName:" + categoryModel.categoryName);
            }

            if (activityModel != null) {
                LogUtils.debug(TAG, "jsonjson onReceive intent action:" + action + " activity id:" + activityModel.categoryId + " name:" + activityModel.categoryName);
            }
        } catch (Exception e) {
        }

        // Checked before the type is looked at, so no widget action changes data while the app is
        // in the background; the user only lands on the welcome screen.
        if (!AppForeground.isForeground()) {
            openWelcome(context);
            return;
        }

        if (type == 1 || type == 2) {
            if (type == 1) {
                handleCategoryAction(context, action, categoryModel);

            } else if (type == 2) {
                handleActivityAction(context, action, activityModel);
            }

        } else {
            openWelcome(context);
        }
    }


    /**
     * 1. 停止，
     * 2. 暂停
     * 3. 删除
     */
    private void handleActivityAction(Context context, String action, ActivityModel activity) {
        // A widget click with no activity attached still gives feedback by opening the app.
        if (activity == null) {
            openWelcome(context);
            return;
        }

        String date = TimeUtil.getNowDateTime();
        // Unlisted actions do nothing here.
        switch (action) {
            case "com.seltarel.timelogger.stop_time_logger":
                ActivityUtil.stopActivity(context, activity, TimeUtil.getNowDateTime());
                break;
            case "com.seltarel.timelogger.delete_time_logger":
                ActivityUtil.deleteActivity(context, activity);
                break;
            case "com.seltarel.timelogger.pause_time_logger":
                ActivityUtil.togglePause(context, activity, date);
                break;

            case "com.seltarel.timelogger.start_activity"://点击启动并跳转Activity
                openWelcome(context);
                break;
        }
    }

    /**
     * 点击分类， 启动 记时
     */
    private void handleCategoryAction(Context context, String action, CategoryModel categoryModel) {
        // As with activities, a missing category falls back to opening the app.
        if (categoryModel == null) {
            openWelcome(context);
            return;
        }

        switch (action) {
            //点击直接记时
            case "com.seltarel.timelogger.app_widget_click_category":
                // Only the category-click action starts timing; any other action string with a
                // category is ignored.
                ActivityUtil.createActivityForCategory(context, categoryModel, null);
                break;
        }
    }
}

/*
 * Action strings for broadcasts within the app, covering logger updates, category changes, widget
 * events and starting an activity.
 */
package com.seltarel.timelogger.global;

/**
 * 广播 Action 常量
 */
public class BroadcastActions {
    /**
     * This action uses a package prefix different from the others, so senders and receivers should
     * both use the constant rather than retype the string.
     */
    public static final String ACTION_WEIXIN_CALLBACK = "com.loongme.accountant369.open.weixin.WEIXIN_CALLBACK";

    public static final String ACTION_UPDATE_LOGGER = "com.seltarel.timelogger.UPDATE_TLOGGER";
    public static final String ACTION_REFRESH_LOGGER = "com.seltarel.timelogger.REFRESH_TLOGGER";
    public static final String ACTION_ADD_LOGGER = "com.seltarel.timelogger.ADD_TLOGGER";

    public static final String ACTION_UPDATE_CATEGORY = "com.seltarel.timelogger.UPDATE_CATEGORY";

    public static final String ACTION_PAUSE_LOGGER = "com.seltarel.timelogger.pause_time_logger";
    public static final String ACTION_STOP_LOGGER = "com.seltarel.timelogger.stop_time_logger";
    public static final String ACTION_DELETE_LOGGER = "com.seltarel.timelogger.delete_time_logger";

    public static final String ACTION_APPWIDGET_UPDATE_DATA = "com.seltarel.timelogger.appwidget_update_data";
    public static final String ACTION_APPWIDGET_CLICK_CATEGORY = "com.seltarel.timelogger.app_widget_click_category";
    public static final String ACTION_APPWIDGET_SEND_CATEGORY_DATA = "com.seltarel.timelogger.app_widget_send_category_data";
    public static final String ACTION_APPWIDGET_CLOSE_CATEGORY = "com.seltarel.timelogger.app_widget_close_category";

    public static final String ACTION_START_ACTIVITY = "com.seltarel.timelogger.start_activity";

    /**
     * It begins with the ACTION_UPDATE_LOGGER value, but intent filters compare actions as whole
     * strings, so it never matches that action.
     */
    public static final String ACTION_FRAGMENT_NOTIFY = "com.seltarel.timelogger.UPDATE_TLOGGER.FRAGMENT_NOTIFY_FRAGMENT";

}

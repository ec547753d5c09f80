/*
 * Widget provider for the main widget and base class of AppWidget4x1. setupWidget builds the main
 * layout, attaches a list adapter served by the service from createServiceIntent and wires clicks.
 * It then runs a BackgroundTask that decides between a tips panel and the list before applying the
 * layout. onReceive routes the app's own broadcasts: timer actions go to NotificationReceiver, and
 * category taps either open a child-category view or go to TimeLoggerWidgetReceiver. Update and
 * close actions rebuild the main view. Subclasses change the target class, the service and the
 * empty-data rule through createServiceIntent, getComponentName, createIntent and hasData.
 */
package com.seltarel.timelogger.ui.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.common.framework.task.BackgroundTask;
import com.common.framework.task.TaskRunner;
import com.common.framework.util.CollectionUtils;
import com.common.framework.util.LogUtils;
import com.common.framework.util.PendingIntentFlags;
import com.common.framework.util.ToastUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.data.db.TimeLoggerRepository;
import com.seltarel.timelogger.data.db.UserCategoryDb;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.ui.WelcomeActivity;
import com.seltarel.timelogger.ui.receiver.NotificationReceiver;
import com.seltarel.timelogger.ui.receiver.TimeLoggerWidgetReceiver;

import java.util.List;

public class TLAppWidget extends AppWidgetProvider {
    private static final String TAG = TLAppWidget.class.getName();
    /**
     * Holds the last id array passed to onUpdate; onDeleted clears it.
     */
    private int[] widgetIds = null;
    /**
     * Filled lazily by getComponentName. refreshWidget reads this field directly, so
     * getComponentName must run before it.
     */
    protected ComponentName componentName;

    /**
     * Returns from the child-category view to the main view. refreshWidget rebuilds the main
     * layout, then a main layout with only ll_children hidden is applied to every instance of this
     * provider.
     */
    private void resetWidget(Context context){
        //重置小组件界面
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (appWidgetManager ==null){
            return;
        }
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.app_widget_main);
        rv.setViewVisibility(R.id.ll_children,View.GONE);
        ComponentName thisWidget = getComponentName(context);
        refreshWidget(context);
        appWidgetManager.updateAppWidget(thisWidget,rv);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass call sends the standard widget broadcasts to onUpdate, onDeleted and the
        // other callbacks. The switch below handles only this app's own actions and ignores any
        // others.
        super.onReceive(context, intent);
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        LogUtils.debug(TAG, "  onReceive===" + "action:" + intent.getAction());
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        switch (action) {
            case "com.seltarel.timelogger.start_activity":
            case "com.seltarel.timelogger.pause_time_logger":
            case "com.seltarel.timelogger.stop_time_logger":
                // A new receiver instance handles the intent directly within this call, with the
                // same context and intent.
                NotificationReceiver receiver = new NotificationReceiver();
                receiver.onReceive(context, intent);
                break;
            case "com.seltarel.timelogger.app_widget_click_category":
                CategoryModel category = (CategoryModel) intent.getSerializableExtra("categoryModel");
                // A missing categoryModel extra ends handling here.
                if (category == null) {
                    return;
                }
                if (category.isGroup()) {
                    // 群组类别
                    if (category.childNum <= 0) {
                        ToastUtil.show(R.string.please_add_children);
                        return;
                    }
                    showChildCategories(context, category);
                } else {
                    // 普通类别
                    TimeLoggerWidgetReceiver receiver1 = new TimeLoggerWidgetReceiver();
                    receiver1.onReceive(context,intent);
                }
                break;
            case "com.seltarel.timelogger.appwidget_update_data":
                refreshWidget(context);
                break;
            case "com.seltarel.timelogger.app_widget_close_category":
                resetWidget(context);
                break;
        }
    }

    private static PendingIntent createMainPendingIntent(Context context) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        // The request code is always 0, and the flags come from PendingIntentFlags.
        return PendingIntent.getActivity(context, 0, intent, PendingIntentFlags.getMutableNoUpdateFlags());
    }

    /**
     * Targets createIntent's class, so in AppWidget4x1 these broadcasts return to that subclass.
     * The data URI holds the whole intent, and together with the request code of 0 it forms the
     * PendingIntent's identity. A null action is left unset, because list rows' fill-in intents
     * supply one.
     */
    private PendingIntent createBroadcastIntent(Context context, String action) {
        Intent intent = createIntent(context);
        if (!TextUtils.isEmpty(action)) {
            intent.setAction(action);
        }
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntentFlags.getMutableNoUpdateFlags());
    }

    private void showChildCategories(Context context, CategoryModel category) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (appWidgetManager == null) {
            return;
        }
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.app_widget_child_view);
        Intent serviceIntent = new Intent(context, ChildCategoryWidgetService.class);
        // The categoryId extra is also encoded into the data URI. Each parent category therefore
        // gives a different service intent, and the host binds a separate factory instead of
        // reusing the one for the previous parent.
        serviceIntent.putExtra("categoryId", category.categoryId);
        serviceIntent.setData(Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME)));
        rv.setPendingIntentTemplate(R.id.lv_children, createBroadcastIntent(context, null));
        rv.setRemoteAdapter(R.id.lv_children, serviceIntent);
        // The back button sends the close action, which onReceive routes to resetWidget.
        rv.setOnClickPendingIntent(R.id.iv_back, createBroadcastIntent(context, "com.seltarel.timelogger.app_widget_close_category"));
        // Applies to every instance of this provider at once, not only the tapped one.
        appWidgetManager.updateAppWidget(getComponentName(context), rv);
    }

    /**
     * Notifies each instance's lv_list separately, so each list factory reloads through
     * onDataSetChanged.
     */
    private void notifyDataChanged(Context context, ComponentName thisWidget) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (appWidgetManager == null) {
            return;
        }
        int mWidgetIdArray[] = appWidgetManager.getAppWidgetIds(thisWidget);
        LogUtils.debug(TAG, "=== updateAppWidget mWidgetIdArray:" + mWidgetIdArray.length + " m1:" + appWidgetManager + " m2:" + AppWidgetManager.getInstance(context));
        if (!CollectionUtils.isEmptyArray(mWidgetIdArray)) {
            for (int mAppWidgetId : mWidgetIdArray) {
                LogUtils.debug(TAG, "=== updateAppWidget:" + mAppWidgetId);
                appWidgetManager.notifyAppWidgetViewDataChanged(mAppWidgetId, R.id.lv_list);
            }
        }
    }

    private void refreshWidget(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (appWidgetManager == null) {
            return;
        }
        ComponentName thisWidget = getComponentName(context);
        // The id is not used for this update, because a non-null componentName makes
        // loadDataAndUpdate update by component.
        int mAppWidgetId = 0;
        // componentName here is the field filled by getComponentName on the line above.
        setupWidget(context, appWidgetManager, mAppWidgetId, componentName);

        int mWidgetIdArray[] = appWidgetManager.getAppWidgetIds(componentName);
        LogUtils.debug(TAG, "=== updateAppWidget mWidgetIdArray:" + mWidgetIdArray.length + " m1:" + appWidgetManager + " m2:" + AppWidgetManager.getInstance(context));
        if (!CollectionUtils.isEmptyArray(mWidgetIdArray)) {
            for (int id : mWidgetIdArray) {
                LogUtils.debug(TAG, "=== updateAppWidget:" + id);
            }
            // One call for all ids makes each instance's list factory run onDataSetChanged and
            // reload.
            appWidgetManager.notifyAppWidgetViewDataChanged(mWidgetIdArray, R.id.lv_list);

        }
    }

    /**
     * hasList true shows the list and hides the tips panel, and false does the reverse. Either way
     * the child-category container is hidden, so setupWidget always shows the main view.
     */
    private static void setTipsVisibility(RemoteViews views, boolean hasList) {
        if (hasList) {
            // 有数据
            views.setViewVisibility(R.id.rl_tips, View.GONE);
            views.setViewVisibility(R.id.lv_list, View.VISIBLE);
        } else {
            views.setViewVisibility(R.id.rl_tips, View.VISIBLE);
            views.setViewVisibility(R.id.lv_list, View.GONE);
        }
        views.setViewVisibility(R.id.ll_children, View.GONE);
    }

    /**
     * The default service is WidgetService4x3. When a componentName is given, as from
     * refreshWidget, the timestamp extra, and so the data URI, differs from earlier intents.
     * onUpdate passes null and produces the same intent each time.
     */
    protected Intent createServiceIntent(Context context, ComponentName componentName) {
        Intent intent = new Intent(context, WidgetService4x3.class);
        if (componentName != null) {
            intent.putExtra("id", System.currentTimeMillis());
        }
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
        return intent;
    }

    /**
     * Cached in the field after the first call. Subclasses override this to name their own class.
     */
    protected ComponentName getComponentName(Context context) {
        if (componentName == null) {
            componentName = new ComponentName(context, TLAppWidget.class);
        }
        return componentName;
    }

    protected Intent createIntent(Context context) {
        return new Intent(context, TLAppWidget.class);
    }

    /**
     * True if either list has entries. AppWidget4x1 narrows this to activities only.
     */
    protected boolean hasData(List<ActivityModel> datas, List<CategoryModel> categories) {
        return !CollectionUtils.isEmpty(datas) || !CollectionUtils.isEmpty(categories);
    }

    /**
     * compute runs the database queries inside the BackgroundTask, and onResult applies the
     * finished views. A non-null componentName updates every instance of the provider; otherwise
     * only appWidgetId is updated.
     */
    protected void loadDataAndUpdate(final int appWidgetId, final ComponentName componentName, final RemoteViews views, final AppWidgetManager appWidgetManager) {
        TaskRunner.execute(new BackgroundTask<Boolean>() {
            @Override
            public Boolean compute() {
                // Activities are fetched with state 1. Both lists are used only for the empty
                // check.
                List<ActivityModel> datas = TimeLoggerRepository.listByState(1);
                List<CategoryModel> categories = UserCategoryDb.loadCategories();
                return hasData(datas, categories);
            }

            @Override
            public void onResult(Boolean hasList) {
                //显示刷新列表
                setTipsVisibility(views, hasList);
                if (componentName != null) {
                    appWidgetManager.updateAppWidget(componentName, views);
                } else {
                    appWidgetManager.updateAppWidget(appWidgetId, views);
                }
            }
        });
    }

    /**
     * Builds a new main layout each time, so any child-category view is replaced once
     * loadDataAndUpdate applies it.
     */
    protected void setupWidget(Context context, AppWidgetManager manager, int appWidgetId, ComponentName componentName) {
        RemoteViews rv = new RemoteViews(context.getPackageName(),
                R.layout.app_widget_main);
        PendingIntent appIntent = createMainPendingIntent(context);
        Intent serviceIntent = createServiceIntent(context, componentName);
        rv.setRemoteAdapter(R.id.lv_list, serviceIntent);
        // Taps on the container and on the tips panel both open WelcomeActivity.
        rv.setOnClickPendingIntent(R.id.rl_container, appIntent);
        rv.setOnClickPendingIntent(R.id.rl_tips, appIntent);
        // The template has no action. List rows' fill-in intents supply one, and onReceive then
        // routes it.
        rv.setPendingIntentTemplate(R.id.lv_list, createBroadcastIntent(context, null));
        loadDataAndUpdate(appWidgetId, componentName, rv, manager);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        // Perform this loop procedure for each App Widget that belongs to this provider
        for (int mAppWidgetId : appWidgetIds) {
            // A null componentName makes loadDataAndUpdate update each id separately.
            setupWidget(context, appWidgetManager, mAppWidgetId, null);
        }
        this.widgetIds = appWidgetIds;
        LogUtils.debug(TAG, "  onUpdate===" + this.widgetIds);
    }

    @Override
    public void onEnabled(Context context) {

    }

    @Override
    public void onDisabled(Context context) {

    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        this.widgetIds = null;
        LogUtils.debug(TAG, "  onDeleted===" + widgetIds);
    }

}

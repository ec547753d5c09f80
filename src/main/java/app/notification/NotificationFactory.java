/*
 * Turns an ActivityModel timer into a custom notification. bindRemoteViews fills the notification
 * layout with the category name, a chronometer, and pause/resume, stop and delete buttons, and
 * NotificationChannels then posts it. Both entry points post nothing when DensityUtil.isSupported
 * is false on an isOppo device. They also catch and print any exception, so a failure posts
 * nothing. Button taps are broadcast to NotificationReceiver with the model, the chronometer base
 * and fromType 0, while tapping the body opens WelcomeActivity.
 */
package app.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import com.common.framework.util.DensityUtil;
import com.common.framework.util.DeviceUtils;
import com.common.framework.util.PendingIntentFlags;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.ui.WelcomeActivity;
import com.seltarel.timelogger.ui.receiver.NotificationReceiver;
import com.seltarel.timelogger.util.WidgetIconUtil;

public class NotificationFactory {
    private static final String TAG = "NotificationFactory";
    /**
     * The hang-up path always posts under this one id, so each new hang-up notification replaces
     * the previous one.
     */
    public final static int LOWEST_ID = Integer.MIN_VALUE;

    public static void showHangUpNotification(Context context, @NonNull ActivityModel activityModel, boolean sound) {
        if (activityModel == null) return;
        final boolean isSupportNotification = DensityUtil.isSupported(context) || (!DeviceUtils.isOppo());
        // The hang-up path also requires Android 7.0 (API 24) or later.
        if (isSupportNotification &&  Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                RemoteViews widgetView = new RemoteViews(context.getPackageName(), R.layout.notification);
                bindRemoteViews(context, widgetView, activityModel);

                Intent intent = new Intent(context, WelcomeActivity.class);
                // The request code is the model id cast to int, which keeps only its low 32 bits.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) activityModel._id, intent, PendingIntentFlags.getMutableNoUpdateFlags());
                // categoryName becomes the notification title.
                NotificationChannels.showHangUpNotification(context,LOWEST_ID,activityModel.categoryName,widgetView, com.seltarel.advert.R.mipmap.ic_launcher, pendingIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void showNotification(Context context, @NonNull ActivityModel activityModel, boolean sound) {
        // Defaults to vibration on, which together with sound on selects the vibrating channel.
        showNotificationWithOptions(context, activityModel, sound , true);
    }

    public static void showNotificationWithOptions(Context context, @NonNull ActivityModel activityModel, boolean sound, boolean hasVibrator) {
        if (activityModel == null) return;
        final boolean isSupportNotification = DensityUtil.isSupported(context) || (!DeviceUtils.isOppo());
        if (isSupportNotification) {
            try {
                RemoteViews widgetView = new RemoteViews(context.getPackageName(), R.layout.notification);
                bindRemoteViews(context, widgetView, activityModel);

                Intent intent = new Intent(context, WelcomeActivity.class);
                PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) activityModel._id, intent, PendingIntentFlags.getMutableNoUpdateFlags());
                // Using the model id as the notification id gives each activity its own
                // notification, and reposting the same activity updates it in place.
                NotificationChannels.showNotification(context, (int) activityModel._id, widgetView, com.seltarel.advert.R.mipmap.ic_launcher, sound, hasVibrator,pendingIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void bindRemoteViews(Context context, RemoteViews widgetView, ActivityModel activityModel) {
        if (context == null || widgetView == null || activityModel == null) {
            return;
        }
        bindIcon(context, widgetView, activityModel);

        // 分类
        widgetView.setTextViewText(R.id.tv_category_name, activityModel.categoryName);

        // Example: an elapsedRealtime of 5,000,000 and a spendTime of 90,000 give a base of
        // 4,910,000, so the chronometer reads 1:30. getSpendTime must be in milliseconds to match
        // elapsedRealtime.
        long currentTimeMillis = SystemClock.elapsedRealtime() - activityModel.getSpendTime();
        // 计时器
        if (activityModel.state == 1) {
            widgetView.setChronometer(com.common.app.R.id.chronometer, currentTimeMillis, null, true);
            widgetView.setImageViewResource(R.id.iv_resumeorpause, R.drawable.icon_pause);
        } else {
            widgetView.setChronometer(com.common.app.R.id.chronometer, currentTimeMillis, null, false);
            widgetView.setImageViewResource(R.id.iv_resumeorpause, R.drawable.icon_resume);
        }

        // 暂停继续
        Intent pauseIntent = new Intent(context, NotificationReceiver.class);
        pauseIntent.setAction("com.seltarel.timelogger.pause_time_logger");
        pauseIntent.putExtra("activityModel", activityModel);
        // Carries the base computed above, as of when this view was built.
        pauseIntent.putExtra("baseTime", currentTimeMillis);
        pauseIntent.putExtra("fromType", 0);
        // The three broadcasts share request code _id but differ in action, so the system keeps
        // them as separate PendingIntents.
        PendingIntent pausePendingIntent = PendingIntent.getBroadcast(context, (int) activityModel._id, pauseIntent, PendingIntentFlags.getMutableFlags());
        widgetView.setOnClickPendingIntent(R.id.iv_resumeorpause, pausePendingIntent);

        // 停止
        Intent stopIntent = new Intent(context, NotificationReceiver.class);
        stopIntent.setAction("com.seltarel.timelogger.stop_time_logger");
        stopIntent.putExtra("activityModel", activityModel);
        stopIntent.putExtra("baseTime", currentTimeMillis);
        stopIntent.putExtra("fromType", 0);
        PendingIntent stopPendingIntent = PendingIntent.getBroadcast(context, (int) activityModel._id, stopIntent, PendingIntentFlags.getMutableFlags());
        widgetView.setOnClickPendingIntent(R.id.iv_stop, stopPendingIntent);

        // 删除
        Intent deleteIntent = new Intent(context, NotificationReceiver.class);
        deleteIntent.setAction("com.seltarel.timelogger.delete_time_logger");
        deleteIntent.putExtra("activityModel", activityModel);
        deleteIntent.putExtra("baseTime", currentTimeMillis);
        deleteIntent.putExtra("fromType", 0);
        PendingIntent deletePendingIntent = PendingIntent.getBroadcast(context, (int) activityModel._id, deleteIntent, PendingIntentFlags.getMutableFlags());
        widgetView.setOnClickPendingIntent(R.id.iv_delete, deletePendingIntent);

        // All three buttons are made visible, whatever the layout's default.
        widgetView.setViewVisibility(R.id.iv_resumeorpause,View.VISIBLE);
        widgetView.setViewVisibility(R.id.iv_stop,View.VISIBLE);
        widgetView.setViewVisibility(R.id.iv_delete,View.VISIBLE);
    }

    private static void bindIcon(Context context, RemoteViews widgetView, ActivityModel activityModel) {

        // Hides tv_icon; WidgetIconUtil draws the icon into iv_icon instead.
        widgetView.setViewVisibility(R.id.tv_icon, View.GONE);
        WidgetIconUtil.updateWidgetIcon(context, widgetView, com.seltarel.advert.R.id.iv_icon, activityModel);
    }
}

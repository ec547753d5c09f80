/*
 * Creates the app's notification channels on Android 8.0 and later and posts custom-layout
 * notifications through them. Each public show method first calls createChannels, which deletes
 * the CHANNEL_NO_SOUND channel and creates four channels; it then builds the notification with
 * NotificationCompat. A regular notification takes its channel from its sound and vibration flags.
 * The hang-up path always uses CHANNEL_HANG_UP with high importance and a full-screen intent. On
 * older releases no channels exist, and the builder's own priority, sound and defaults apply
 * instead.
 */
package app.notification;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.common.framework.util.DeviceUtils;
import com.seltarel.advert.R;

public class NotificationChannels {

    /**
     * Channel ids are the keys the system stores user settings under, so a different id creates a
     * separate channel.
     */
    public static final String CHANNEL_DEFAULT = "default";
    private static final String DEFAULT_CHANNEL_NAME = "有声震动通知";
    private static final String DEFAULT_CHANNEL_DESC = "this is default channel!";
    public static final String CHANNEL_SOUND = "sound";
    private static final String SOUND_CHANNEL_NAME = "有声通知";


    public final static String CHANNEL_NO_SOUND ="noSound";

    public final static String CHANNEL_NO_SOUND_1 = "noSound1";
    public final static String NO_SOUND_CHANNEL_NAME = "无声通知";

    public final static String CHANNEL_HANG_UP = "hangUp";
    public final static String HANG_UP_CHANNEL_NAME = "悬挂提醒通知";

    private NotificationManager manager;

    /**
     * Null-safe variant for callers that already hold a manager.
     */
    public static void cancelWithManager(NotificationManager manager, int id) {
        if (manager != null) {
            manager.cancel(id);
        }
    }

    public static void cancelNotification(Context context, int notifyId) {
        getNotificationManager(context).cancel(notifyId);
    }

    public static void cancelAllNotifications(Context context) {
        getNotificationManager(context).cancelAll();
    }



    private static void createHangUpChannel(Context context,String channelId, String channelName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_HIGH lets notifications on this channel appear as heads-up banners.
            NotificationChannel channel = new NotificationChannel(channelId,channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.canBypassDnd();//可否绕过，请勿打扰模式
            channel.setBypassDnd(true);//设置绕过，请勿打扰模式
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);//设置可在锁屏中显示
            channel.canShowBadge();//桌面launcher消息角标
            channel.enableVibration(true);//可否震动
            channel.setVibrationPattern(new long[]{100, 200, 300});//震动的模式
            // Uses the false branch of getSoundUri, the same sound the hang-up builder sets.
            channel.setSound(Uri.parse(getSoundUri(context,false)), Notification.AUDIO_ATTRIBUTES_DEFAULT);
            //最后在notificationmanager中创建该通知渠道
            getNotificationManager(context).createNotificationChannel(channel);
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private static void createChannels(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // Deleted on every call so that only CHANNEL_NO_SOUND_1 remains as the silent
                // channel. The try keeps a failure here from stopping channel creation.
                getNotificationManager(context).deleteNotificationChannel(CHANNEL_NO_SOUND);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs on every post. Creating a channel whose id already exists keeps the sound and
        // vibration settings the system already holds, so changing them in this code does not
        // alter channels that were already created.
        createSoundChannel(context,CHANNEL_DEFAULT,DEFAULT_CHANNEL_NAME,true,true);//创建有声震动通道
        // Each sound channel appears under its own name in settings.
        createSoundChannel(context,CHANNEL_SOUND,SOUND_CHANNEL_NAME,true,false);//创建有声不震动的通道
        createSilentChannel(context,CHANNEL_NO_SOUND_1,NO_SOUND_CHANNEL_NAME);//创建无声通道
        createHangUpChannel(context, CHANNEL_HANG_UP, HANG_UP_CHANNEL_NAME);//创建悬挂提醒的通道
    }

    @TargetApi(Build.VERSION_CODES.O)
    private static void createSoundChannel(Context context,String channelId, String channelName, boolean hasSound, boolean hasVibrate) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT; //这里的IMPORTANCE_DEFAULT就是通知等级
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            channel.canBypassDnd();//可否绕过，请勿打扰模式
            channel.setBypassDnd(true);//设置绕过，请勿打扰模式
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);//设置可在锁屏中显示
            channel.canShowBadge();//桌面launcher消息角标
            channel.enableVibration(hasVibrate);//可否震动
            if (hasVibrate) {
                channel.setVibrationPattern(new long[]{100, 200, 300});
            }
            // With sound on, only isOppo devices get the custom URI; on other devices the channel
            // keeps the system default sound. With sound off, setSound(null, null) makes the
            // channel silent.
            if (hasSound) {
                if(DeviceUtils.isOppo()) {
                    channel.setSound(Uri.parse(getSoundUri(context,true)), Notification.AUDIO_ATTRIBUTES_DEFAULT);
                }
            } else {
                channel.setSound(null, null);
            }

            getNotificationManager(context).createNotificationChannel(channel);
        }
    }

    private static void createSilentChannel(Context context,String channelId, String channelName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_LOW shows the notification without any sound.
            int importance = NotificationManager.IMPORTANCE_LOW; //这里的IMPORTANCE_LOW就是通知等级
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            channel.canBypassDnd();//可否绕过，请勿打扰模式
            channel.setBypassDnd(true);//设置绕过，请勿打扰模式
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);//设置可在锁屏中显示
            channel.canShowBadge();//桌面launcher消息角标
            channel.enableVibration(false);//可否震动
            channel.setSound(null, null);
            //最后在notificationmanager中创建该通知渠道
            getNotificationManager(context).createNotificationChannel(channel);
        }
    }

    private static NotificationCompat.Builder buildHangUpNotification(Context context,RemoteViews views,int iconId, String text,
                                                               boolean hasSound,
                                                               PendingIntent intent, String channelID) {
        NotificationCompat.Builder builder;
        // Before Android 8.0 channel ids have no meaning, so the builder is created without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(context.getApplicationContext(), channelID);
        } else {
            //noinspection deprecation
            builder = new NotificationCompat.Builder(context.getApplicationContext());
        }
        // The full-screen intent reuses the content intent, and auto-cancel removes the
        // notification once it is tapped.
        builder.setContent(views)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setPriority(NotificationCompat.PRIORITY_HIGH) //设置该通知优先级
                .setCategory(Notification.CATEGORY_CALL)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(intent)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setAutoCancel(true)
                .setFullScreenIntent(intent,true);

        // Set unconditionally; on Android 8.0 and later the channel's sound is used instead of
        // this one.
        builder.setSound(Uri.parse(getSoundUri(context,false))); //设置提示音

        builder.setContentTitle(text);
        // The title is the caller's text, and the body is a fixed reminder string resource.
        builder.setContentText(context.getResources().getString(com.seltarel.timelogger.R.string.time_to_remind));
        return builder;
    }

    public static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }


    /**
     * hasSound affects only the builder; on Android 8.0 and later the channel passed in decides
     * the sound.
     */
    private static NotificationCompat.Builder buildNotification(Context context,RemoteViews views,int iconId,
                                                               boolean hasSound,
                                                               PendingIntent pendingIntent, String channelID) {
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(context.getApplicationContext(), channelID);
        } else {
            //noinspection deprecation
            builder = new NotificationCompat.Builder(context.getApplicationContext());
        }
        // Unlike the hang-up builder, the small icon comes from iconId, and there is no large
        // icon, category or full-screen intent.
        builder.setContent(views)
                .setSmallIcon(iconId)
                .setPriority(NotificationCompat.PRIORITY_HIGH) //设置该通知优先级
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent);

        if (hasSound) {
            applyDefaultSound(context, builder);
        }

        return builder;
    }

    /**
     * Matters only before Android 8.0, where the builder rather than the channel decides the
     * sound. isOppo devices get the custom URI, and all other devices get the system default
     * sound.
     */
    private static void applyDefaultSound(Context context, NotificationCompat.Builder builder) {
        if (builder == null)
            return;
        if(DeviceUtils.isOppo()) {
            Uri mediaUri = Uri.parse(getSoundUri(context, true));
            builder.setSound(mediaUri);
        }else{
            builder.setDefaults(Notification.DEFAULT_SOUND);
        }
    }

    /**
     * Both branches build an android.resource URI from the app package and a fixed numeric
     * resource id chosen by the flag.
     */
    private static String getSoundUri(Context context,boolean hasVibrator) {
        if(hasVibrator) {
            return "android.resource://" + context.getPackageName() + "/2131755023";
        }
        return "android.resource://" + context.getPackageName() + "/2131755008";
    }

    public static void showHangUpNotification(Context context, int notificationId, String text,RemoteViews views,int iconId, PendingIntent pendingIntent) {
        if (context == null) {
            return;
        }

        // On Android 8.0 and later a channel must exist before notify, or the notification is not
        // shown.
        createChannels(context);

        NotificationCompat.Builder builder = buildHangUpNotification(context,views, R.mipmap.ic_launcher, text, true, pendingIntent,
                CHANNEL_HANG_UP);
        getNotificationManager(context).notify(notificationId, builder.build());

    }

    public static void showNotification(Context context, int notificationId,  RemoteViews views,int iconId
            , boolean hasSound, boolean hasVibrator, PendingIntent pendingIntent) {
        if (context == null) {
            return;
        }


        createChannels(context);

        // Example: hasSound true with hasVibrator false selects CHANNEL_SOUND; hasSound false
        // selects CHANNEL_NO_SOUND_1 whatever hasVibrator is.
        String channelID = hasSound ? (hasVibrator ? CHANNEL_DEFAULT : CHANNEL_SOUND) : CHANNEL_NO_SOUND_1;

        NotificationCompat.Builder builder = buildNotification(context,views, iconId, hasSound, pendingIntent,
                channelID);
        // Posting again with the same notificationId replaces the earlier notification.
        getNotificationManager(context).notify(notificationId, builder.build());

    }
}

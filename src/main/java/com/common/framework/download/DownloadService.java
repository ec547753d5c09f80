/*
 * Downloads an apk through the system DownloadManager and opens the package installer when it
 * finishes. onStartCommand reads the title and URL, checks the download id saved in AdSettings,
 * and starts a new request only when that earlier download is not paused, pending or running.
 * startDownload saves the new id and registers DownloadCompleteReceiver. On completion, the
 * receiver saves the finished id, opens the installer and stops the service. At most one receiver
 * is registered at a time, and onDestroy unregisters it.
 */
package com.common.framework.download;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.Toast;

import com.common.framework.util.BroadcastReceiverUtil;
import com.common.framework.util.DensityUtil;
import com.common.framework.util.LogUtils;

import java.io.File;

import settings.AdSettings;

public class DownloadService extends Service{
    private final static String TAG = "DownloadService";

    //新建一个广播接收器，用于接收下载完成后的消息
    private DownloadCompleteReceiver receiver;
    //下载中的链接
    private String downloadUrl;
    //Apk的名称
    private String title;
    private DownloadManager downloadManager;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        // Fetched in onCreate, which runs before any onStartCommand, so startDownload,
        // isDownloadRunning and the receiver can all rely on it.
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // The receiver is still null if no download was started during this service's life.
        if (receiver!=null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // With a null intent, the title and URL keep whatever values the fields already hold.
        if (intent != null) {
            title = intent.getExtras().getString("title");
            downloadUrl = intent.getExtras().getString("downloadUrl");
        }

        // The name embeds the app version, so if getAppVersion gave "2.1" the file would be
        // acc369_2.1.apk.
        String fileName = String.format("acc369_%s.apk", DensityUtil.getAppVersion(this));

        LogUtils.debug(TAG, String.format("title:%s, fileName:%s, downloadUrl:%s", title, fileName, downloadUrl));

        // Nothing is downloaded unless both a title and a URL are present.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(downloadUrl)) {
            return super.onStartCommand(intent, flags, startId);
        }

        //判断之前的任务是否正在下载，正在下载则提示，否则开始新的下载。
        long oldDownloadId = AdSettings.getInstance().getDownloadId();
        LogUtils.debug(TAG, "old downloadId:" + oldDownloadId);
        // A saved id of 0 means there is no earlier download to check. Otherwise an earlier
        // download that is not paused, pending or running lets a new one start, while one that is
        // only shows a toast.
        if (oldDownloadId != 0) {
            if (isDownloadRunning(oldDownloadId)) {
                Toast.makeText(this, "正在下载...", Toast.LENGTH_SHORT).show();
            } else {
                startDownload(downloadUrl, title, fileName);
            }
        } else {
            startDownload(downloadUrl, title, fileName);
        }

        return super.onStartCommand(intent, flags, startId);
    }

    private void startDownload(String url, String title, String fileName) {

        //apk下载路径
        String filePath = DensityUtil.getDownloadDir(this) + fileName;
        LogUtils.debug(TAG, "filePath:" + filePath);
        File apkFile = new File(filePath);
        // Any apk already at the destination is deleted before the new request targets the same
        // path.
        if (apkFile.exists()) {
            apkFile.delete();
        }

        // The previous receiver is unregistered before a new one replaces it, so two receivers
        // never listen at once.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        receiver = new DownloadCompleteReceiver();

        //创建请求
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

        //设置能在WIFI和移动网络环境下载
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        request.setVisibleInDownloadsUi(true);
        request.setDestinationUri(Uri.fromFile(apkFile));
        request.setTitle(title);

        long downloadId = downloadManager.enqueue(request);
        // Saving the id right after enqueue lets a later start command query this download's
        // status.
        AdSettings.getInstance().setDownloadId(downloadId);

        // 注册广播接受者，监听下载状态
        BroadcastReceiverUtil.registerReceiver(this, receiver, DownloadManager.ACTION_DOWNLOAD_COMPLETE);
    }

    //判断id为downloadId的任务是否正在下载
    private boolean isDownloadRunning(long downloadId) {
        // Only paused, pending and running count as in progress. Successful, failed, any other
        // status, or no row for the id leave this false; for example, a row reporting
        // STATUS_FAILED returns false, so the caller starts a new download.
        boolean isDownloading = false;
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor c = downloadManager.query(query);
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                    LogUtils.debug(TAG, "status: STATUS_PAUSED");
                    isDownloading = true;
                    break;
                case DownloadManager.STATUS_PENDING:
                    LogUtils.debug(TAG, "status: STATUS_PENDING");
                    isDownloading = true;
                    break;
                case DownloadManager.STATUS_RUNNING:
                    LogUtils.debug(TAG, "status: STATUS_RUNNING");
                    isDownloading = true;
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    LogUtils.debug(TAG, "status: STATUS_SUCCESSFUL");
                    break;
                case DownloadManager.STATUS_FAILED:
                    LogUtils.debug(TAG, "status: STATUS_FAILED");
                    break;
            }
        }
        c.close();
        return isDownloading;
    }

    class DownloadCompleteReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                LogUtils.debug(TAG, "onReceive() downloadId:" + downloadId);
                // Storing the finished id means the next start finds it successful, not running,
                // and so begins a new download.
                AdSettings.getInstance().setDownloadId(downloadId);
                // getUriForDownloadedFile returns null for a download that did not succeed, and
                // installApk skips that case with a warning.
                installApk(downloadManager.getUriForDownloadedFile(downloadId));
                DownloadService.this.stopSelf();
            }
        }

        private void installApk(Uri uri) {
            if (uri == null) {
                LogUtils.warn(TAG, "warn: apk uri is null...");
                return;
            }

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);

            intent.setDataAndType(uri, "application/vnd.android.package-archive");

            // NEW_TASK is needed to start an activity from a service context, and the read grant
            // lets the installer open the downloaded file's URI.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(intent);
        }
    }

}

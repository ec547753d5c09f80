/*
 * Uploads unsynced local categories, time log entries, ordering activities and target times to the
 * server as JSON, and downloads server copies back into the local stores. Every request passes a
 * type code and the shared messageHandler, which uses that code to choose how to store the result
 * and what to start next. A run begins with startUpload: the ordering-activity and target-time
 * uploads run untracked, while the category and time-log uploads each hold a state field that
 * stays nonzero until their requests finish. finishSync only reports to the caller's SyncCallback
 * once both of those fields are zero again. Downloads form their own chain: category list, then
 * time-log pages from page 1 until the last page, then ordering activities, with target times
 * fetched in parallel.
 */
package com.seltarel.timelogger.util;

import android.content.Context;
import android.text.TextUtils;

import config.AppConfig2;
import foreground.AppForeground;
import app.network.BaseResultCallback;
import app.network.ResultCallback;
import settings.TimeLoggerSettings;

import com.common.framework.network.ApiResponse;
import com.common.framework.task.BackgroundTask;
import com.common.framework.task.TaskRunner;
import com.common.framework.util.CollectionUtils;
import com.common.framework.util.TimeUtil;
import com.common.framework.util.LogUtils;
import com.common.framework.util.ToastUtil;
import com.google.gson.Gson;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.bean.greendao.OrderActivityBean;
import com.seltarel.timelogger.bean.greendao.TargetTimeBean;
import com.seltarel.timelogger.bean.greendao.TimeLoggerBean;
import com.seltarel.timelogger.bean.greendao.UserCategoryBean;
import com.seltarel.timelogger.bean.network.UploadCategoryInfoBean;
import com.seltarel.timelogger.bean.network.UploadCategoryListResponse;
import com.seltarel.timelogger.bean.network.UploadOrderActivityBean;
import com.seltarel.timelogger.bean.network.UploadOrderActivityListResponse;
import com.seltarel.timelogger.bean.network.UploadTargetTimeListResponse;
import com.seltarel.timelogger.bean.network.UploadTimeLoggerBean;
import com.seltarel.timelogger.bean.network.UploadTimeLoggerListResponse;
import com.seltarel.timelogger.data.db.OrderActivityRepo;
import com.seltarel.timelogger.data.db.TargetTimeRepo;
import com.seltarel.timelogger.data.db.TimeLoggerRepository;
import com.seltarel.timelogger.data.db.UserCategoryDb;
import com.seltarel.timelogger.data.network.CategoryApi;
import com.seltarel.timelogger.data.network.OrderActivityApi;
import com.seltarel.timelogger.data.network.TargetTimeApi;
import com.seltarel.timelogger.data.network.TimeLoggerApi;

import bolts.Continuation;
import bolts.Task;

import java.util.List;
import java.util.concurrent.Callable;

public class SyncUtil {
    private static final String TAG = "SyncUtil";
    /**
     * Codes sent with each request and echoed back to messageHandler to select its branch; the
     * _ALT codes are only matched there and are never sent by this class.
     */
    private static final int TYPE_CATEGORY_UPLOAD = 1;
    private static final int TYPE_CATEGORY_UPLOAD_ALT = 2;
    private static final int TYPE_TIME_LOGGER_UPLOAD = 3;
    private static final int TYPE_TIME_LOGGER_UPLOAD_ALT = 4;
    private static final int TYPE_ORDER_ACTIVITY_UPLOAD = 5;
    private static final int TYPE_TARGET_TIME_UPLOAD = 6;
    private static final int TYPE_CATEGORY_DOWNLOAD = 11;
    private static final int TYPE_TIME_LOGGER_DOWNLOAD = 12;
    private static final int TYPE_ORDER_ACTIVITY_DOWNLOAD = 13;
    private static final int TYPE_TARGET_TIME_DOWNLOAD = 14;
    /**
     * Page cursor for the time-log download. It is reset to 1 when the category download completes
     * and raised by one after each page that is not the last.
     */
    private static int currentPage = 1;
    private static int pageSize = 400;
    /**
     * Holds the upload type code (1 or 3) while that upload is in flight and STATE_NONE (0) once
     * it is done; isIdle and finishIfIdle compare these two fields against 0.
     */
    private static int categoryState;
    private static int timeLoggerState;

    private static int STATE_NONE = 0;
    private static int STATE_SUCCESS = 1;
    private static int STATE_FAILURE = 2;

    /**
     * Reset to STATE_NONE at the start of each run. The success branches move it to STATE_SUCCESS
     * only when it is not already STATE_FAILURE, so one failure stays recorded for the rest of the
     * run.
     */
    private static int syncState;
    /**
     * Once true, no further SyncCallback methods run for this run; startSync may set it true from
     * the start, which silences the callback entirely.
     */
    private static boolean callbackSent;

    public static boolean isSyncing() {
        return syncing;
    }

    /**
     * Read without the lock by isSyncing and downloadData. It is set in startUpload and cleared by
     * finishSync, or by finishIfIdle after an error.
     */
    private static volatile boolean syncing;

    /**
     * The first failure in a run shows the exception message as a toast and calls onError. Later
     * failures only set syncState. Callers reset their own upload state before calling, so
     * finishIfIdle can see both states at zero.
     */
    private static void handleError(Exception e) {
        syncState = STATE_FAILURE;
        if (!callbackSent) {
            callbackSent = true;
            if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                ToastUtil.show(e.getMessage());
            }
            if (callback != null) {
                callback.onError();
            }
        }
        finishIfIdle();
    }

    /**
     * Clears the syncing flag when both tracked uploads are done, without calling any callback,
     * unlike finishSync.
     */
    private static void finishIfIdle() {
        if (categoryState == 0 && timeLoggerState == 0) {
            syncing = false;
        }
    }

    /**
     * A null or successful response changes nothing. A failed one is handled like handleError,
     * except that the response shows its own error instead of a toast.
     */
    protected static void handleFailedResponse(ApiResponse response) {
        if (response == null) {
            return;
        }
        if (!response.isSuccess()) {
            syncState = STATE_FAILURE;
            if (!callbackSent) {
                callbackSent = true;
                response.showError();
                if (callback != null) {
                    callback.onError();
                }
            }
            finishIfIdle();
        }
    }

    private static void uploadCategoryData(int type) {
        // compute builds the JSON off the main thread. onResult then calls finishSync, which does
        // nothing while either upload state is nonzero, so when a request was sent, completion is
        // left to messageHandler.
        TaskRunner.execute(new BackgroundTask<Void>() {

            @Override
            public void onResult(Void result) {
                finishSync(null);
            }

            @Override
            public Void compute() {
                Context context = MyApplication.getAppContext();
                String auth = AppConfig2.getInstance().getToken();
                LogUtils.log(TAG, "=====>syncCategoryData mStateCategory:" + categoryState);
                String listJson = categoryJson();
                if (!TextUtils.isEmpty(listJson)) {
                    CategoryApi.getInstance().addCategoryList(context, TYPE_CATEGORY_UPLOAD, messageHandler, auth, listJson);
                } else {
                    // Nothing is unsynced, so the category upload counts as done and the
                    // finishSync in onResult can proceed.
                    categoryState = STATE_NONE;
                }

                return null;
            }
        });

    }

    /**
     * Setting each state before launching its upload keeps the first upload to finish from calling
     * finishSync while the other has not started. An upload whose state is still nonzero is not
     * started again.
     */
    public static void startSync(final SyncCallback callbackCopy, boolean callbackChecker) {
        callback = callbackCopy;
        syncState = STATE_NONE;
        // Passing true suppresses onError, onSuccess and onIncomplete for this whole run.
        callbackSent = callbackChecker;

        if (categoryState == STATE_NONE) {
            categoryState = TYPE_CATEGORY_UPLOAD;
            uploadCategoryData(TYPE_CATEGORY_UPLOAD);
        }
        if (timeLoggerState == STATE_NONE) {
            timeLoggerState = TYPE_TIME_LOGGER_UPLOAD;
            uploadTimeLoggerData(TYPE_TIME_LOGGER_UPLOAD);
        }
    }

    public static void uploadOrderActivityData() {
        TaskRunner.execute(new BackgroundTask<Void>() {

            @Override
            public void onResult(Void result) {

            }

            @Override
            public Void compute() {
                Context context = MyApplication.getAppContext();
                String auth = AppConfig2.getInstance().getToken();
                String listJson = orderActivityJson();
                // Sends only when both a token and unsynced rows exist. No state is tracked, so
                // this upload never holds back finishSync, and its result never reaches the
                // SyncCallback.
                if (!TextUtils.isEmpty(auth) && !TextUtils.isEmpty(listJson)) {
                    OrderActivityApi.getInstance().uploadOrderActivities(context, TYPE_ORDER_ACTIVITY_UPLOAD, messageHandler, auth, listJson);
                }
                return null;
            }
        });

    }

    /**
     * Called once by startSync and again by messageHandler for each further batch while unsynced
     * time-log rows remain.
     */
    private static void uploadTimeLoggerData(int type) {
        TaskRunner.execute(new BackgroundTask<Void>() {

            @Override
            public void onResult(Void result) {
                finishSync(null);
            }

            @Override
            public Void compute() {
                Context context = MyApplication.getAppContext();
                String auth = AppConfig2.getInstance().getToken();
                LogUtils.log(TAG, "=====>syncTLoggerData mStateTLogger:" + timeLoggerState);
                String listJson = timeLoggerJson();
                if (!TextUtils.isEmpty(listJson)) {
                    TimeLoggerApi.getInstance().uploadTimeLogs(context, TYPE_TIME_LOGGER_UPLOAD, messageHandler, auth, listJson);
                } else {
                    // No unsynced rows: marks the time-log upload done so that finishSync can
                    // complete the run.
                    timeLoggerState = STATE_NONE;
                }
                return null;
            }
        });
    }

    /**
     * Same pattern as uploadOrderActivityData: it is untracked and sends only when a token and
     * unsynced target times exist.
     */
    public static void uploadTargetTimeData() {
        TaskRunner.execute(new BackgroundTask<Void>() {

            @Override
            public void onResult(Void result) {
            }

            @Override
            public Void compute() {

                Context context = MyApplication.getAppContext();
                String auth = AppConfig2.getInstance().getToken();
                String listJson = targetTimeJson();
                if (!TextUtils.isEmpty(auth) && !TextUtils.isEmpty(listJson)) {
                    TargetTimeApi.getInstance().uploadTargetTimes(context, TYPE_TARGET_TIME_UPLOAD, messageHandler, auth, listJson);
                }
                return null;
            }
        });
    }

    /**
     * Runs the upload with no caller and with callbacks suppressed; it is skipped if a sync is
     * already running.
     */
    public static void autoSync() {
        LogUtils.logFor(SyncUtil.class, "auto sync===");
        startUpload(null, true);
    }

    /**
     * The lock together with the syncing check lets only one run start at a time; it returns false
     * when skipped. The untracked uploads are launched before startSync.
     */
    public static synchronized boolean startUpload(SyncCallback callback, boolean callbackChecker) {
        // Skip when a sync is already running
        if (syncing) {
            LogUtils.log(TAG, "uploadData skipped, sync in progress");
            return false;
        }
        syncing = true;
        uploadOrderActivityData();
        uploadTargetTimeData();
        startSync(callback, callbackChecker);
        return true;
    }

    /**
     * Returns early until both tracked uploads are idle. If both JSON builders returned empty,
     * syncState stays STATE_NONE, and a caller still waiting gets onIncomplete rather than
     * onSuccess.
     */
    private static void finishSync(ApiResponse response) {
        if (!isIdle()) {
            return;
        }
        try {
            if (syncState == STATE_SUCCESS) {
                // On success, the current date-time is saved as the backup name before the caller
                // is told.
                String backupName = TimeUtil.getNowDateTime();
                TimeLoggerSettings.getInstance().saveBackupName(backupName);
                if (!callbackSent) {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    callbackSent = true;
                }
            } else {
                if (!callbackSent) {
                    if (callback != null) {
                        callback.onIncomplete();
                    }
                }
            }
        } finally {
            // The flag is cleared even if a callback throws, so later runs are not blocked.
            syncing = false;
        }
    }

    public static void downloadData() {
        // Downloads run only while the app is in the foreground and no upload run is active.
        if (!AppForeground.isForeground()) {//前台
            return;
        }
        if (syncing) {
            LogUtils.log(TAG, "getDataFromServer skipped, sync in progress");
            return;
        }
        String auth = AppConfig2.getInstance().getToken();
        // Starts the download chain; the category result later triggers the time-log pages. The
        // target-time download runs independently of the chain.
        CategoryApi.getInstance().getCategoryList(MyApplication.getAppContext(), TYPE_CATEGORY_DOWNLOAD, messageHandler, auth);
        downloadTargetTime();
    }

    private static void downloadOrderActivity() {
        String auth = AppConfig2.getInstance().getToken();
        OrderActivityApi.getInstance().getOrderActivityList(MyApplication.getAppContext(), TYPE_ORDER_ACTIVITY_DOWNLOAD, messageHandler, auth);
    }

    private static void downloadTargetTime() {
        String auth = AppConfig2.getInstance().getToken();
        TargetTimeApi.getInstance().getTargetTimeList(MyApplication.getAppContext(), TYPE_TARGET_TIME_DOWNLOAD, messageHandler, auth);
    }

    /**
     * Requests the page held in currentPage, so the cursor must be set before this is called.
     */
    private static void downloadTimeLoggerPage() {
        String auth = AppConfig2.getInstance().getToken();
        TimeLoggerApi.getInstance().getTimeLogList(MyApplication.getAppContext(), TYPE_TIME_LOGGER_DOWNLOAD, messageHandler,
                auth, currentPage, pageSize);
    }

    private static SyncCallback callback;
    /**
     * A single result handler shared by every request in this class; the type argument decides
     * which branch stores the data and what follows it.
     */
    static ResultCallback messageHandler = new BaseResultCallback() {

        @Override
        public Object provideResult(int type, Object... args) {
            return null;
        }

        @Override
        public void onFailure(int type, Exception e, Object... args) {
            // Only the two tracked uploads update state on failure. Other failed requests go
            // straight to the base handler, leaving the run's callback untouched.
            if (type == TYPE_CATEGORY_UPLOAD || type == TYPE_CATEGORY_UPLOAD_ALT) {
                categoryState = STATE_NONE;
                handleError(e);
            } else if (type == TYPE_TIME_LOGGER_UPLOAD || type == TYPE_TIME_LOGGER_UPLOAD_ALT) {
                timeLoggerState = STATE_NONE;
                handleError(e);

            }
            super.onFailure(type, e, args);
        }

        @Override
        public void onSuccess(int type, Object result, Object... args) {
            switch (type) {
                case TYPE_CATEGORY_UPLOAD:
                case TYPE_CATEGORY_UPLOAD_ALT: {
                    final ApiResponse response = (ApiResponse) result;
                    // The database writes run in compute off the main thread, and onResult then
                    // either completes the run or reports the failure.
                    TaskRunner.execute(new BackgroundTask<Void>() {
                        @Override
                        public void onResult(Void result) {
                            if (response.isSuccess()) {
                                finishSync(response);
                            } else {
                                handleFailedResponse(response);
                            }
                        }

                        @Override
                        public Void compute() {
                            if (response.isSuccess()) {
                                // Rows in both successList and updateList are marked synced. If
                                // any updated row carries delState 1, locally deleted categories
                                // are purged afterwards.
                                if (!CollectionUtils.isEmpty(((UploadCategoryListResponse) response.data).successList)) {
                                    UserCategoryDb.markCategoriesSynced(((UploadCategoryListResponse) response.data).successList);
                                }
                                if (!CollectionUtils.isEmpty(((UploadCategoryListResponse) response.data).updateList)) {
                                    UserCategoryDb.markCategoriesSynced(((UploadCategoryListResponse) response.data).updateList);
                                    boolean hasDelState = false;
                                    for (UploadCategoryInfoBean item : ((UploadCategoryListResponse) response.data).updateList) {
                                        if (item.delState == 1) {
                                            hasDelState = true;
                                            break;
                                        }
                                    }
                                    if (hasDelState) {//delete category
                                        UserCategoryDb.purgeDeletedCategories();
                                    }
                                }

                                if (syncState != STATE_FAILURE) {
                                    syncState = STATE_SUCCESS;
                                }
                            }
                            // Reset whether or not the response succeeded, so the category upload
                            // always counts as done when onResult runs.
                            categoryState = STATE_NONE;
                            return null;
                        }
                    });
                    break;
                }
                case TYPE_TIME_LOGGER_UPLOAD:
                case TYPE_TIME_LOGGER_UPLOAD_ALT: {
                    final ApiResponse response = (ApiResponse) result;
                    // The background step returns whether another batch should be sent. The
                    // continuation then acts on the UI thread.
                    Task.callInBackground(new Callable<Boolean>() {
                        @Override
                        public Boolean call() throws Exception {
                            boolean continueUpload = false;
                            if (response.isSuccess()) {
                                boolean changed = false;
                                if (!CollectionUtils.isEmpty(((UploadTimeLoggerListResponse) response.data).successList)) {
                                    changed = true;
                                    TimeLoggerRepository.markUploadedSynced(((UploadTimeLoggerListResponse) response.data).successList);
                                }
                                if (!CollectionUtils.isEmpty(((UploadTimeLoggerListResponse) response.data).updateList)) {
                                    changed = true;
                                    TimeLoggerRepository.markUploadedSynced(((UploadTimeLoggerListResponse) response.data).updateList);
                                    boolean hasDelState = false;
                                    for (UploadTimeLoggerBean item : ((UploadTimeLoggerListResponse) response.data).updateList) {
                                        if (item.delState == 1) {
                                            hasDelState = true;
                                            break;
                                        }
                                    }
                                    if (hasDelState) {//delete entries
                                        TimeLoggerRepository.purgeDeletedSynced();
                                    }
                                }

                                if (syncState != STATE_FAILURE) {
                                    syncState = STATE_SUCCESS;
                                }

                                // Unsynced rows are re-read only when this batch marked rows as
                                // synced, so a response that accepts nothing ends the loop instead
                                // of resending the same rows.
                                if (changed) {
                                    String listJson = timeLoggerJson();
                                    if (!TextUtils.isEmpty(listJson)) {
                                        continueUpload = true;
                                    } else {
                                        // Nothing is left to send, so the time-log upload counts
                                        // as done.
                                        timeLoggerState = STATE_NONE;
                                    }
                                } else {
                                    timeLoggerState = STATE_NONE;
                                }
                            } else {
                                timeLoggerState = STATE_NONE;
                            }

                            return continueUpload;
                        }
                    }).continueWith(new Continuation<Boolean, Void>() {
                        @Override
                        public Void then(Task<Boolean> task) throws Exception {
                            // An exception in the background step is treated as an upload failure:
                            // the state is reset, and handleError may call onError.
                            if (task.isFaulted()) {
                                Exception e = task.getError();
                                timeLoggerState = STATE_NONE;
                                handleError(e);
                                return null;
                            }

                            if (response.isSuccess()) {
                                boolean isChanged = Boolean.TRUE.equals(task.getResult());
                                if (isChanged) {

                                    // unsynced entries remain, upload the next batch
                                    uploadTimeLoggerData(timeLoggerState);
                                } else {
                                    // This was the last batch, or nothing changed: timeLoggerState
                                    // is already zero, so finishSync can complete the run if
                                    // categories are done too.
                                    finishSync(response);
                                }
                            } else {
                                handleFailedResponse(response);
                            }
                            return null;
                        }
                    }, Task.UI_THREAD_EXECUTOR);
                    break;

                }
                // The result is written back to the ordering-activity store only; it has no effect
                // on the run's state or callback.
                case TYPE_ORDER_ACTIVITY_UPLOAD: {
                    final ApiResponse response = (ApiResponse) result;
                    TaskRunner.execute(new BackgroundTask<Void>() {
                        @Override
                        public void onResult(Void result) {

                        }

                        @Override
                        public Void compute() {
                            if (response.isSuccess()) {
                                if (!CollectionUtils.isEmpty(((UploadOrderActivityListResponse) response.data).successList)) {
                                    OrderActivityRepo.updateFromUpload(((UploadOrderActivityListResponse) response.data).successList);
                                }
                                if (!CollectionUtils.isEmpty(((UploadOrderActivityListResponse) response.data).updateList)) {
                                    OrderActivityRepo.updateFromUpload(((UploadOrderActivityListResponse) response.data).updateList);
                                    boolean hasDelState = false;
                                    for (UploadOrderActivityBean item : ((UploadOrderActivityListResponse) response.data).updateList) {
                                        if (item.delState == 1) {
                                            hasDelState = true;
                                            break;
                                        }
                                    }
                                    if (hasDelState) {//delete entries
                                        OrderActivityRepo.clearSyncedDeleted();
                                    }
                                }
                            }
                            return null;
                        }
                    });
                    break;
                }

                //下载类型
                case TYPE_ORDER_ACTIVITY_DOWNLOAD: {
                    // The last step of the download chain; successful rows are inserted and
                    // nothing further is started.
                    final ApiResponse response = (ApiResponse) result;
                    TaskRunner.execute(new BackgroundTask<Void>() {
                        @Override
                        public void onResult(Void result) {
                        }

                        @Override
                        public Void compute() {
                            if (response.isSuccess()) {
                                if (!CollectionUtils.isEmpty(((UploadOrderActivityListResponse) response.data).successList)) {
                                    OrderActivityRepo.insertNewFromUpload(((UploadOrderActivityListResponse) response.data).successList);
                                }
                            }
                            return null;
                        }
                    });
                    break;

                }
                // Same as the ordering-activity upload: rows are marked from both lists, and
                // deleted ones are cleared when any updated row has delState 1.
                case TYPE_TARGET_TIME_UPLOAD: {
                    final ApiResponse response = (ApiResponse) result;
                    TaskRunner.execute(new BackgroundTask<Void>() {
                        @Override
                        public void onResult(Void result) {

                        }

                        @Override
                        public Void compute() {
                            if (response.isSuccess()) {
                                if (!CollectionUtils.isEmpty(((UploadTargetTimeListResponse) response.data).successList)) {
                                    TargetTimeRepo.updateFromServer(((UploadTargetTimeListResponse) response.data).successList);
                                }
                                if (!CollectionUtils.isEmpty(((UploadTargetTimeListResponse) response.data).updateList)) {
                                    TargetTimeRepo.updateFromServer(((UploadTargetTimeListResponse) response.data).updateList);
                                    boolean hasDelState = false;
                                    for (TargetTimeBean item : ((UploadTargetTimeListResponse) response.data).updateList) {
                                        if (item.delState == 1) {
                                            hasDelState = true;
                                            break;
                                        }
                                    }
                                    if (hasDelState) {//delete entries
                                        TargetTimeRepo.clearDeleteData();
                                    }
                                }
                            }
                            return null;
                        }
                    });
                    break;
                }

                //下载数据
                case TYPE_TARGET_TIME_DOWNLOAD: {
                    // Inserts the downloaded target times; this branch ends its own download and
                    // starts nothing further.
                    final ApiResponse response = (ApiResponse) result;
                    TaskRunner.execute(new BackgroundTask<Void>() {
                        @Override
                        public void onResult(Void result) {
                        }

                        @Override
                        public Void compute() {
                            if (response.isSuccess()) {
                                if (!CollectionUtils.isEmpty(((UploadTargetTimeListResponse) response.data).successList)) {
                                    TargetTimeRepo.insertNewFromServer(((UploadTargetTimeListResponse) response.data).successList);
                                }
                            }
                            return null;
                        }
                    });
                    break;

                }

                case TYPE_CATEGORY_DOWNLOAD: {
                    //下载完PageCategory再继续下载
                    final ApiResponse response = (ApiResponse) result;
                    TaskRunner.execute(new BackgroundTask<Void>() {
                        @Override
                        public void onResult(Void result) {
                            // Time-log paging starts from page 1 once compute has finished, even
                            // when the category download failed.
                            currentPage = 1;
                            downloadTimeLoggerPage();
                        }

                        @Override
                        public Void compute() {
                            if (response.isSuccess()) {
                                if (!CollectionUtils.isEmpty(((UploadCategoryListResponse) response.data).successList)) {
                                    UserCategoryDb.mergeUploadedCategories(((UploadCategoryListResponse) response.data).successList);
                                }
                            }
                            return null;
                        }
                    });
                    break;
                }
                case TYPE_TIME_LOGGER_DOWNLOAD: {
                    final ApiResponse response = (ApiResponse) result;
                    // compute returns whether to stop paging. For example, with isLastPage 0 on
                    // page 1, the cursor moves to 2 and the next page is requested. A failed
                    // response counts as the last page, so the chain moves on to ordering
                    // activities.
                    TaskRunner.execute(new BackgroundTask<Boolean>() {
                        @Override
                        public void onResult(Boolean isLastPage) {
                            if (isLastPage) {
                                downloadOrderActivity();
                            } else {
                                currentPage++;
                                downloadTimeLoggerPage();
                            }
                        }

                        @Override
                        public Boolean compute() {
                            if (response.isSuccess()) {
                                if (!CollectionUtils.isEmpty(((UploadTimeLoggerListResponse) response.data).successList)) {
                                    TimeLoggerRepository.importServerRecords(((UploadTimeLoggerListResponse) response.data).successList);
                                }
                                return ((UploadTimeLoggerListResponse) response.data).isLastPage > 0;
                            }

                            return true;
                        }
                    });
                    break;

                }
                default:
                    break;

            }

        }
    };

    /**
     * Each JSON builder returns an empty string when nothing is unsynced, and callers treat an
     * empty string as nothing to send.
     */
    public static String orderActivityJson() {
        List<OrderActivityBean> list = OrderActivityRepo.listUnsynced();
        if (CollectionUtils.isEmpty(list)) {
            return "";
        }
        Gson gson = new Gson();
        return gson.toJson(list);
    }

    public static String targetTimeJson() {
        List<TargetTimeBean> list = TargetTimeRepo.listUnsynced();
        if (CollectionUtils.isEmpty(list)) {
            return "";
        }
        Gson gson = new Gson();
        return gson.toJson(list);
    }

    public static String categoryJson() {
        List<UserCategoryBean> categories = UserCategoryDb.loadUnsynced();
        if (CollectionUtils.isEmpty(categories)) {
            return "";
        }
        Gson gson = new Gson();
        return gson.toJson(categories);
    }

    /**
     * Also called inside the time-log continuation check to decide whether another batch is
     * needed.
     */
    public static String timeLoggerJson() {
        List<TimeLoggerBean> list = TimeLoggerRepository.listUnsynced();
        if (CollectionUtils.isEmpty(list)) {
            return "";
        }
        Gson gson = new Gson();
        return gson.toJson(list);
    }

    /**
     * Zero is STATE_NONE, so this is true only when neither tracked upload is in flight.
     */
    public static boolean isIdle() {
        return categoryState == 0 && timeLoggerState == 0;
    }

    /**
     * onError is called on the first failure, onSuccess when a finished run recorded success, and
     * onIncomplete when a run finishes without success before any callback was sent.
     */
    public interface SyncCallback {
        void onError();

        void onSuccess();

        void onIncomplete();
    }

    private static SyncUtil instance = new SyncUtil();

    public SyncUtil getInstance() {
        return instance;
    }

}

/*
 * Shows how many categories and activities are not yet synced, and enables the confirm button once
 * the counts are in. loadData counts both stores in a background bolts Task; continueWith then
 * runs updateViews on the UI thread, which writes the counts into the text views and enables the
 * button. The two long fields carry the counts between the threads.
 */
package com.seltarel.timelogger.ui.activity.sync;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import bolts.Continuation;
import bolts.Task;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.data.db.TimeLoggerRepository;
import com.seltarel.timelogger.data.db.UserCategoryDb;
import com.seltarel.timelogger.databinding.ActivitySyncDataBinding;
import com.seltarel.timelogger.ui.activity.BaseTopToolBarActivity;

import java.util.concurrent.Callable;

public class SyncDataActivity extends BaseTopToolBarActivity<ActivitySyncDataBinding> {

    private long syncedRecordCount;
    private long syncedTargetCount;
    private TextView recordCountText;
    private TextView categoryCountText;
    private TextView progressText;
    private Button syncButton;

    View.OnClickListener syncClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            switch (v.getId()) {
                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sync_data;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        title = getResources().getString(R.string.sync_data);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The view bound as unsyncCategoryText receives the UserCategoryDb count and
        // unsyncActivityText the TimeLoggerRepository count, through the field names used here.
        recordCountText = getBinding().unsyncCategoryText;
        categoryCountText = getBinding().unsyncActivityText;
        progressText = getBinding().syncingDescText;
        syncButton = getBinding().confirmButton;

        // INVISIBLE keeps the progress line's space in the layout; the button stays disabled until
        // updateViews runs.
        progressText.setVisibility(View.INVISIBLE);
        syncButton.setEnabled(false);

        syncButton.setOnClickListener(syncClickListener);
    }

    @Override
    protected void loadData() {
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                syncedRecordCount = UserCategoryDb.countUnsynced();
                syncedTargetCount = TimeLoggerRepository.countUnsynced();

                return null;
            }
        }).continueWith(new Continuation<Void, Void>() {
            @Override
            public Void then(Task<Void> task) throws Exception {
                updateViews();
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    protected void updateViews() {
        recordCountText.setText("" + syncedRecordCount);
        categoryCountText.setText("" + syncedTargetCount);

        syncButton.setEnabled(true);
    }
}

/*
 * Saves a new order activity by reusing the inherited edit screen and replacing only its save
 * step. It inserts a row instead of updating one, then posts an added event and returns a refresh
 * result to the list.
 */
package com.seltarel.timelogger.ui.activity.order;

import android.content.Intent;
import android.view.View;

import bolts.Continuation;
import bolts.Task;

import com.common.framework.util.ToastUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.greendao.OrderActivityBean;
import com.seltarel.timelogger.data.db.OrderActivityRepo;
import com.seltarel.timelogger.eventbus.OrderActivityEvent;

import java.util.concurrent.Callable;

import app.bus.EventPoster;

public class AddOrderDetailInfoActivity extends OrderDetailInfoActivity {

    @Override
    protected void saveOrder() {
        // The list passes a prepared bean in the intent; a fresh one is made only if none arrived.
        if (orderActivity == null) {
            orderActivity = new OrderActivityBean();
        }
        if (repeatPeriod != null) {
            orderActivity.setRepeatType(repeatPeriod.type);
            orderActivity.setRepeatTime(repeatPeriod.num);
        } else {
            orderActivity.setRepeatType("none");
        }
        orderActivity.setDelState(0);
        final View ivSave = findViewById(R.id.tv_right);
        // Save stays disabled while the insert runs, so a second tap cannot insert a duplicate
        // row.
        ivSave.setClickable(false);

        Task.callInBackground(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                long id = OrderActivityRepo.insert(orderActivity);
                // The row id returned by the insert counts as success only when it is positive.
                return id > 0;
            }
        }).continueWith(new Continuation<Boolean, Void>() {
            @Override
            public Void then(Task<Boolean> task) throws Exception {
                // A faulted task carries no result, so this check reports failure and re-enables
                // the save button instead of throwing.
                boolean result = Boolean.TRUE.equals(task.getResult());
                if (result) {
                    EventPoster.getInstance().post(new OrderActivityEvent(orderActivity, 1));
                    ToastUtil.show(R.string.save_succes);
                    Intent intent = new Intent();
                    intent.putExtra("refresh", true);
                    setResult(0, intent);
                    finish();
                } else {
                    ToastUtil.show(R.string.save_fail);
                    ivSave.setClickable(true);
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }
}

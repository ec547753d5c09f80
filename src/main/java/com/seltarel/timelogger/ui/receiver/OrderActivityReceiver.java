/*
 * Receives a broadcast carrying an OrderActivityBean as JSON in the "obj" extra and, on a
 * background thread, re-reads that bean from OrderActivityRepo by id. If the stored bean still
 * exists and its state is not 1, it computes the next begin time and hands both to
 * ActivityUtil.triggerOrderActivity. Empty or missing JSON ends the work before any thread is
 * started.
 */
package com.seltarel.timelogger.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import bolts.Task;

import com.common.framework.util.LogUtils;
import com.google.gson.Gson;
import com.seltarel.timelogger.bean.greendao.OrderActivityBean;
import com.seltarel.timelogger.data.db.OrderActivityRepo;
import com.seltarel.timelogger.util.ActivityUtil;

import java.util.concurrent.Callable;

public class OrderActivityReceiver extends BroadcastReceiver {
    private static final String TAG = "OrderActivityReceiver";

    private Gson gson = new Gson();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return;
        }

        // The JSON is used only to recover the id; the bean's other fields are replaced by the
        // database copy below.
        final String json = intent.getStringExtra("obj");
        LogUtils.debug(TAG, " action:" + intent + " json:" + json);
        if (TextUtils.isEmpty(json)) {
            return;
        }

        try {
            // Parsing and the repository lookup run off the main thread so that onReceive returns
            // quickly.
            Task.callInBackground(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    OrderActivityBean orderActivityBean = gson.fromJson(json, OrderActivityBean.class);
                    if (orderActivityBean == null) {
                        return null;
                    }

                    //拿出数据库最新版本的bean
                    orderActivityBean = OrderActivityRepo.findById(orderActivityBean.id);
                    // A deleted bean (null) or one in state 1 is left alone, so a stale broadcast
                    // cannot start it.
                    if (orderActivityBean != null && orderActivityBean.state != 1) {
                        // The begin time is computed from the database copy, not from the
                        // broadcast payload.
                        String beginTime = orderActivityBean.getNextBeginTimeString();
                        ActivityUtil.triggerOrderActivity(context, orderActivityBean, beginTime, true);
                    }

                    return null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

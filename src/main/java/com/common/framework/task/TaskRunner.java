/*
 * Runs a BackgroundTask's compute through a Bolts background task and hands the value to onResult
 * on the UI thread.
 */
package com.common.framework.task;

import bolts.Continuation;
import bolts.Task;

import java.util.concurrent.Callable;

public class TaskRunner {

    public static <T> void execute(final BackgroundTask<T> backgroundTask) {
        Task.callInBackground(new Callable<T>() {
            @Override
            public T call() throws Exception {
                return backgroundTask.compute();
            }
        }).continueWith(new Continuation<T, Void>() {
            // continueWith runs whether compute returned or threw, and Task.UI_THREAD_EXECUTOR
            // makes this step run on the main thread.
            @Override
            public Void then(Task<T> task) throws Exception {
                T result = task.getResult();
                backgroundTask.onResult(result);
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);

    }
}

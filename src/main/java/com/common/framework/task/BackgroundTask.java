/*
 * Unit of work for TaskRunner: compute runs on a background thread, and onResult receives its
 * value on the UI thread.
 */
package com.common.framework.task;

public interface BackgroundTask<T> {
    T compute();

    void onResult(T result);
}

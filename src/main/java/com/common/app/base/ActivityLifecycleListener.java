package com.common.app.base;

import android.os.Bundle;

/**
 * Receives the lifecycle callbacks that BaseActivity forwards after the framework call.
 */
public interface ActivityLifecycleListener {

    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}

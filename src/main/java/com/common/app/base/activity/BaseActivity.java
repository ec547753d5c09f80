/*
 * Activity base that forwards each lifecycle step to an optional listener, always after the
 * framework's own call. enterScreen and exitScreen pair page tracking with registration on the
 * event bus, so a subclass that calls one must also call the other, or the activity stays
 * registered. setContentView tints the status bar with the top-bar color unless statusBarTint was
 * turned off beforehand.
 */
package com.common.app.base.activity;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.bus.EventPoster;

import com.common.app.R;
import com.common.app.base.ActivityLifecycleListener;
import com.common.framework.util.PageTracker;
import com.common.framework.util.StatusBarUtil;

/**
 * 统一分发活动生命周期回调
 * extends:AppCompatActivity
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Package-private and null by default, in which case nothing is forwarded; it must be set
     * before super.onCreate runs to receive the onCreate call.
     */
    ActivityLifecycleListener lifecycleListener;

    /**
     * Read only inside setContentView, so a subclass must change it before calling setContentView
     * for the change to apply.
     */
    protected boolean statusBarTint = true;

    protected void enterScreen() {
        // Marks the page as entered first, then registers this activity so it receives bus events.
        PageTracker.get(this).onEnter();
        //注册事件
        EventPoster.getInstance().register(this);
    }

    protected void exitScreen() {
        PageTracker.get(this).onExit();
        EventPoster.getInstance().unregister(this);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Plain pass-through; it is a place where subclasses can intercept touch events.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (lifecycleListener != null) {
            lifecycleListener.onCreate(savedInstanceState);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is told about destroy only after the framework has already torn the
        // activity down.
        if (lifecycleListener != null) {
            lifecycleListener.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lifecycleListener != null) {
            lifecycleListener.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lifecycleListener != null) {
            lifecycleListener.onResume();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (lifecycleListener != null) {
            lifecycleListener.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (lifecycleListener != null) {
            lifecycleListener.onStop();
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        if (statusBarTint) {
            StatusBarUtil.setActivityStatusBarColor(this, R.color.bg_color_topbar);
        }
    }
}

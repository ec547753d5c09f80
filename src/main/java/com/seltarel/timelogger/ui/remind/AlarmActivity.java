/*
 * Full-screen alarm page shown when an activity reminder or a tomato timer fires. initData reads
 * the activity and the tomato flag from the launching intent, and initViews fills in the icon,
 * name and spent time, wires the clicks and starts sound and vibration. beforeCreate lets the page
 * show over the lock screen and turn the screen on. Any click or onStop finishes the page, and
 * onDestroy stops the sound and vibration, so the alarm never outlives the page. In tomato mode
 * the pause button is hidden because the receiver has already ended the activity.
 */
package com.seltarel.timelogger.ui.remind;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.common.app.base.activity.BaseDataBindingActivity;
import com.common.framework.util.TimeUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.data.NoticeSoundList;
import com.seltarel.timelogger.databinding.ActivityClockAlarmBinding;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.util.ActivityUtil;
import com.seltarel.timelogger.util.SoundVibrateUtil;
import com.seltarel.timelogger.view.IconfontView;

import settings.TimeLoggerSettings;

public class AlarmActivity extends BaseDataBindingActivity<ActivityClockAlarmBinding> implements View.OnClickListener {

    /**
     * Comes from the "activityModel" extra; it is null if the intent lacked it, and the views then
     * stay empty.
     */
    private ActivityModel activityModel;
    private boolean isTomato;
    private IconfontView iconView;
    private TextView categoryNameView;
    private TextView spendTimeView;
    private TextView pauseView;

    /**
     * These hold the two time-formatter settings passed to getSpendTime; they do not gate sound or
     * vibration.
     */
    private boolean soundEnabled;
    private boolean vibrateEnabled;

    private MediaPlayer mediaPlayer;
    private Vibrator vibrator;

    /**
     * Sound and vibration always start together, and both are released in onDestroy.
     */
    private void startAlarm(String content, final int vibrateMode) {
        startSound();
        startVibrate();
    }

    private void startSound() {
        int rawId = NoticeSoundList.getSelectedResId();
        // A result of 0 means no sound is selected; mediaPlayer then stays null and is passed as
        // null to stopSound.
        if (rawId != 0) {
            mediaPlayer = SoundVibrateUtil.playSound(this, rawId);
        }
    }

    private void startVibrate() {
        vibrator = SoundVibrateUtil.vibrate(this);
    }

    private void stopSound() {
        SoundVibrateUtil.stopSound(mediaPlayer);
    }

    private void stopVibrate() {
        SoundVibrateUtil.cancelVibrate(vibrator);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clock_alarm;
    }

    @Override
    protected int getExtraLayoutId() {
        return 0;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The first formatter flag is read from the activity time setting and the second from the
        // history time setting, then used together when formatting the spent time.
        soundEnabled = TimeLoggerSettings.getInstance().isActivityTimeFormatterShowDay();
        vibrateEnabled = TimeLoggerSettings.getInstance().isHistoryTimeFormatterShowSecond();

        Intent intent = getIntent();
        if (intent != null) {
            this.activityModel = (ActivityModel) intent.getSerializableExtra("activityModel");
            // The tomato flag uses the same extra key that AlarmReceiver writes.
            this.isTomato = intent.getBooleanExtra(AlarmReceiver.EXTRA_IS_TOMATO, false);
        }
    }

    @Override
    protected void initViews() {
        iconView = findViewById(R.id.iv_icon);
        categoryNameView = findViewById(R.id.tv_category_name);
        spendTimeView = findViewById(R.id.tv_spend_time);
        pauseView = findViewById(R.id.tv_pause);

        if (activityModel != null) {
            iconView.setModel(activityModel);
            categoryNameView.setText(activityModel.categoryName);
            spendTimeView.setText(activityModel.getSpendTime(soundEnabled, vibrateEnabled));
        }

        getBinding().tvLook.setOnClickListener(this);
        pauseView.setOnClickListener(this);

        // A tomato alarm is fired after the activity has already been ended, so there is nothing
        // left to pause.
        if (isTomato) {
            pauseView.setVisibility(View.GONE);
        }

        // Started last, after the views and listeners are set up.
        startAlarm("", 2);
    }

    @Override
    protected void beforeCreate() {
        // API 27 and later use the activity methods and ask the keyguard to dismiss; older
        // versions use the equivalent window flags, which also keep the screen on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            //对应于manifest中的属性android:showWhenLocked
            //在SDK27以上版本中，确保在锁屏的时候显示
            setShowWhenLocked(true);
            //对应于manifest中的属性android:turnScreenOn
            //在SDK27以上版本中，确保在锁播放的时候点亮屏幕
            setTurnScreenOn(true);
            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            keyguardManager.requestDismissKeyguard(this, null);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onClick(View v) {
        // Only the pause button changes data; the look button just falls through to finish.
        if (v.getId() == R.id.tv_pause) {
            if (isTomato) {
                return;
            }

            if (activityModel != null) {
                String date = TimeUtil.getNowDateTime();
                // The state is set to 2 before endActivity, which ends the activity in the paused
                // state at the current time.
                activityModel.state = 2;
                ActivityUtil.endActivity(activity, activityModel, date, true);
            }
        }

        // Every click closes the alarm page, and onDestroy then stops the sound and vibration.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Sound and vibration are stopped before the superclass teardown, and the references are
        // cleared afterwards.
        stopSound();
        stopVibrate();
        super.onDestroy();
        mediaPlayer = null;
        vibrator = null;
    }

    /**
     * Leaving the page, for example by pressing home or locking the screen, finishes it so the
     * alarm stops instead of ringing in the background.
     */
    @Override
    protected void onStop() {
        super.onStop();
        finish();
    }
}

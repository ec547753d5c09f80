/*
 * A Chronometer whose text follows its own seconds counter rather than elapsed clock time. Each
 * tick counts down toward zero or up without limit, then shows the count through TimeUtil's h:m:s
 * formatter. setSeconds loads the starting value and setFormat picks the direction. A TimeCallback
 * hears the warning point and completion, at which stop() is called.
 */
package com.common.framework.view.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

import com.common.framework.util.TimeUtil;

import java.text.SimpleDateFormat;

/**
 * 计数器
 */
@SuppressLint({"ViewConstructor", "SimpleDateFormat"})
public class CounterChronometer extends Chronometer {

    // Shared by the tick listener and setSeconds. In count-down mode a tick never leaves it below
    // 0.
    private long seconds;

    private SimpleDateFormat dateFormat;

    // 警告阈值
    private long warningThreshold = 5;
    // Counting down is the default until setFormat changes it.
    private boolean countDown = true;
    private TimeCallback timeListener;

    Chronometer.OnChronometerTickListener tickListener = new OnChronometerTickListener() {
        @Override
        public void onChronometerTick(Chronometer chronometer) {
            if (countDown) {
                // The warning fires when the value equals the threshold before it is decremented.
                // Starting at 7, for example, ticks see 7, 6, 5 (warning), then 4. A start below 5
                // never warns.
                if (CounterChronometer.this.seconds == warningThreshold) {
                    if (timeListener != null) {
                        timeListener.onWarning();
                    }
                }

                // Reaching exactly 0 stops the chronometer and calls onComplete. A negative start
                // is clamped to 0 with no callback.
                if (CounterChronometer.this.seconds <= 0) {
                    if (CounterChronometer.this.seconds == 0) {
                        // 到时间停止计时
                        stop();
                        // 回调
                        if (timeListener != null) {
                            timeListener.onComplete();
                        }
                    }
                    CounterChronometer.this.seconds = 0;
                    updateDisplay();
                    return;
                } else {
                    CounterChronometer.this.seconds -= 1;
                }
            } else {
                // Counting up has no limit and no callbacks.
                CounterChronometer.this.seconds += 1;
            }

            updateDisplay();
        }
    };


    public CounterChronometer(Context context) {
        this(context, null);
    }

    // The one-argument constructor delegates here, so both install the tick listener.
    public CounterChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        dateFormat = new SimpleDateFormat("HH:mm:ss");
        setOnChronometerTickListener(tickListener);
    }

    private void updateDisplay() {
        // Text comes from seconds alone, so the shown value changes only through ticks or
        // setSeconds.
        setText(formatTime(this.seconds));
    }

    public String formatTime(long s) {
        String hms = TimeUtil.formatDurationHms(s);
        return hms;
    }

    public void setSeconds(long s) {
        this.seconds = s;
        updateDisplay();
    }

    // The direction change takes effect on the next tick; the current seconds value is kept.
    public void setFormat(String format, boolean countDown) {
        this.dateFormat = new SimpleDateFormat(format);
        this.countDown = countDown;
    }

    // 计时回调
    public interface TimeCallback {
        void onComplete();

        void onWarning();
    }

    // 设置计时监听者
    public void setOnTimeCompleteListener(TimeCallback listener) {
        this.timeListener = listener;
    }

}

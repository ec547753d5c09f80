/*
 * Shared helpers for the settings tests. insertFinished writes one finished record straight
 * through the greenDAO session and returns its row id, and waitFor polls a condition while
 * draining the main looper. clickDialogItem taps a row of a dialog's RecyclerView with real touch
 * events, using findView to locate the list. The tests depend on insertFinished(0) falling inside
 * the screens' default range and insertFinished(1) falling outside it.
 */
package com.seltarel.timelogger.settings;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.bean.greendao.TimeLoggerBean;
import com.seltarel.timelogger.util.TimeRecordUtil;

import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

/** Records, waits and dialog taps for the settings tests. */
final class Fixtures {

    /** A finished one-hour record on the first day of this month (inside the screens' default range) or of an earlier one. */
    static long insertFinished(int monthsAgo) {
        // Example: with monthsAgo 1 on any day of this month, the date moves back one month and
        // then to day 1, which is the first of last month. Calendar.add carries the year, so
        // January minus one gives December of the previous year.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, -monthsAgo);
        day.set(Calendar.DAY_OF_MONTH, 1);
        String date = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        // Begin and end share the date at 10:00 and 11:00, so the record spans exactly the one
        // hour that spendTime states as 3600000 ms.
        String begin = date + " 10:00:00";
        String end = date + " 11:00:00";
        TimeLoggerBean bean = new TimeLoggerBean();
        bean.setCategoryId(1);
        bean.setBeginTime(begin);
        bean.setEndTime(end);
        bean.setTimeRecord(TimeRecordUtil.buildTimeRecord(begin, end));
        bean.setSpendTime(3600000);
        bean.setState(3);
        bean.setIsNew(1);
        bean.setUpdateTime(end);
        // insert returns the new row id, which the tests pass to findById or compare with the
        // exported ID column.
        return MyApplication.getInstance2().getDaoSession().getTimeLoggerBeanDao().insert(bean);
    }

    /** Runs the main looper until the background work has posted its result. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs at most 100 rounds of 50 ms, about five seconds. On timeout it returns without
        // error, so the caller's assertions are what fail.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Clicks the item at the position in the RecyclerView of the dialog shown under the tag. */
    static void clickDialogItem(Activity activity, String tag, int position) {
        // Idling first lets the dialog shown by the preceding click attach before the lookup by
        // tag.
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag(tag);
        RecyclerView list = findView(dialog.getDialog().getWindow().getDecorView(), RecyclerView.class);
        // The list is measured and laid out by hand at 1080 by 1920, so that its view holders
        // exist and have bounds. Without this layout pass, findViewHolderForAdapterPosition would
        // find no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        float x = (item.getLeft() + item.getRight()) / 2f;
        float y = (item.getTop() + item.getBottom()) / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the item's center, 50 ms apart, form a tap delivered through the
        // list's own touch dispatch rather than a performClick on the item.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first: the view itself is checked first, then its children in order. The first match
     * is returned, or null if the subtree has none.
     */
    static <T> T findView(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findView(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private Fixtures() {
    }
}

/*
 * Shared helpers for the timeline tests. insert writes a TimeLoggerBean straight through the
 * greenDAO session, and show hosts a fragment in a fresh AppCompatActivity. openTab selects a tab
 * of TimeLineFragment and returns that tab's visible fragment of the requested type. idle and
 * waitUntil drive Robolectric's main looper so posted work runs, and texts and find walk a view
 * tree depth first.
 */
package com.seltarel.timelogger.timeline;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.greendao.TimeLoggerBean;
import com.seltarel.timelogger.ui.fragment.timeline.TimeLineFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;

/** Records inserted straight into the database, a host for the fragments, and view lookups. */
final class TimelineTestSupport {
    /**
     * The category ids the tests insert under; the category names asserted elsewhere are the names
     * the app has for these ids.
     */
    static final long WORK = 1, STUDY = 2, READING = 3;

    static long insert(long categoryId, String begin, String end, int state, String remark) {
        TimeLoggerBean bean = new TimeLoggerBean();
        bean.setCategoryId(categoryId);
        bean.setBeginTime(begin);
        bean.setEndTime(end);
        // A single "begin~end" segment; a test that needs more segments overwrites this field
        // after the insert.
        bean.setTimeRecord(begin + "~" + end);
        bean.setState(state);
        bean.setRemark(remark);
        bean.setIsNew(1);
        // Returns the new row's id, which callers use to delete or reload the record.
        return MyApplication.getInstance2().getDaoSession().getTimeLoggerBeanDao().insert(bean);
    }

    static <F extends Fragment> F show(F fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment synchronously, and idle then runs the work that the
        // fragment's startup posted.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    /** The Timeline tab: selects one of its tabs (history, table, view) and returns that tab's fragment. */
    static <F extends Fragment> F openTab(int index, Class<F> type) {
        TimeLineFragment timeLine = show(new TimeLineFragment());
        TabLayout tabs = timeLine.getView().findViewById(R.id.tab_layout);
        tabs.getTabAt(index).select();
        idle();
        for (Fragment fragment : timeLine.getChildFragmentManager().getFragments()) {
            // The child manager can hold fragments of other tabs, so only the visible fragment of
            // the requested type is returned.
            if (type.isInstance(fragment) && fragment.isVisible()) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("tab " + index + " shows no " + type.getSimpleName());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs posted and background work until the condition holds. */
    static void waitUntil(Callable<Boolean> condition) throws Exception {
        // Up to 300 rounds of idle plus a 10 ms sleep (about 3 s) let background threads finish
        // and post their results; after that the test fails.
        for (int i = 0; i < 300; i++) {
            idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("condition not met");
    }

    /** The first view of this type, depth first. */
    static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Texts of the views with this id, in layout order. */
    static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View view, int id, List<String> out) {
        // Requires isShown, so views that are hidden themselves or under a hidden parent are
        // skipped.
        if (view.getId() == id && view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, out);
            }
        }
    }
}

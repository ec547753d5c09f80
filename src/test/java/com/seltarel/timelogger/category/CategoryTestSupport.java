/*
 * Base for the category tests. Before each test it clears TimeLoggerSettings' static instance,
 * agrees to privacy and clears app caches. open builds and sets up an activity and keeps its
 * controller, which @After tears down. idle alternates draining the main looper with short sleeps
 * so background work that posts back to the main thread can finish. holder lays a RecyclerView out
 * at a fixed size so view holders exist, and tapRow, swipeMenu and tapInDialog build on it. The
 * row readers clear greenDAO's identity scopes first, so they return database state rather than
 * cached entities.
 */
package com.seltarel.timelogger.category;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.bean.greendao.UserCategoryBean;
import com.yanzhenjie.recyclerview.SwipeMenuView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

/** Opens a category screen as the app does and reads the greenDAO rows back. */
public abstract class CategoryTestSupport {
    /**
     * The controller of the last opened screen; a subclass that tears it down itself sets this to
     * null.
     */
    protected ActivityController<? extends Activity> controller;

    @Before
    public void agree() throws Exception {
        // Sets the static field named instance to null by reflection, before privacy is agreed.
        Field f = settings.TimeLoggerSettings.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        settings.AdSettings.getInstance().setPrivacyAgreed(true);
        MyApplication.clearCaches();
    }

    @After
    public void close() {
        // Pauses, stops and destroys in lifecycle order, then drains whatever teardown posted.
        if (controller != null) controller.pause().stop().destroy();
        idle();
    }

    protected <T extends Activity> T open(Class<T> c, Intent intent) {
        // With a null intent, an explicit intent for c is built.
        ActivityController<T> ac = Robolectric.buildActivity(c, intent == null ? new Intent(RuntimeEnvironment.getApplication(), c) : intent).setup();
        controller = ac;
        idle();
        return ac.get();
    }

    /** Runs main-looper work and lets the bolts background tasks finish. */
    protected static void idle() {
        // Eight rounds with a 40 ms sleep each give background threads at least 320 ms. The final
        // idle runs whatever was posted during the last sleep.
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(40); } catch (InterruptedException ignored) { }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static RecyclerView.ViewHolder holder(RecyclerView rv, int position) {
        // The width is fixed at 1080 and the height is capped at 4000. Only rows that fit are
        // bound, so farther positions give null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position);
    }

    /** Taps row position of a swipe list (its content view carries the item click). */
    protected static void tapRow(RecyclerView rv, int position) {
        // Clicks the first view in the row that has a click listener; the result is an exception
        // if none has one.
        clickable(holder(rv, position).itemView).performClick();
        idle();
    }

    private static View clickable(View v) {
        if (v.hasOnClickListeners()) return v;
        // Swipe menus are skipped so that a menu button is never taken for the row's own click.
        if (v instanceof ViewGroup && !(v instanceof SwipeMenuView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    /** Taps entry menuIndex of the swipe menu of row position. */
    protected static void swipeMenu(RecyclerView rv, int position, int menuIndex) {
        // Clicks the menu entry directly, without a swipe gesture. find looks only at the row's
        // direct children.
        SwipeMenuView menu = find((ViewGroup) holder(rv, position).itemView);
        menu.getChildAt(menuIndex).performClick();
        idle();
    }

    private static SwipeMenuView find(ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            // A SwipeMenuView with no children is passed over, so an empty menu on one side is not
            // chosen.
            if (v instanceof SwipeMenuView && ((SwipeMenuView) v).getChildCount() > 0) return (SwipeMenuView) v;
        }
        throw new AssertionError("no swipe menu");
    }

    /** Taps row position of the first list in the dialog on top, as a finger does. */
    protected static void tapInDialog(Activity activity, int position) {
        // Uses the last DialogFragment found, and within it the first RecyclerView in the dialog
        // window's view tree.
        RecyclerView rv = firstList(dialog(activity).getDialog().getWindow().getDecorView());
        RecyclerView.ViewHolder h = holder(rv, position);
        // Positions outside the laid-out area have no holder, so the list is scrolled there and
        // laid out again.
        if (h == null) {
            rv.scrollToPosition(position);
            h = holder(rv, position);
        }
        View child = h.itemView;
        // The centre of the item in the RecyclerView's coordinates, which is where both touch
        // events land.
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down at the same point, so touch listeners see a tap
        // rather than a drag.
        rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
        // Runs main-looper tasks scheduled up to 400 ms ahead, which a plain idle leaves waiting.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
    }

    private static RecyclerView firstList(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView rv = firstList(((ViewGroup) v).getChildAt(i));
                if (rv != null) return rv;
            }
        }
        return null;
    }

    protected static void clickDialogButton(Activity activity, int buttonId) {
        idle();
        // Clicks buttonId in every DialogFragment that has a live dialog; a dialog without that id
        // throws.
        for (Fragment f : activity.getFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                ((DialogFragment) f).getDialog().findViewById(buttonId).performClick();
            }
        }
        idle();
    }

    protected static DialogFragment dialog(Activity activity) {
        idle();
        DialogFragment found = null;
        for (Fragment f : activity.getFragmentManager().getFragments()) {
            // The last DialogFragment in the manager's list is returned, or null if there is none.
            if (f instanceof DialogFragment) found = (DialogFragment) f;
        }
        return found;
    }

    protected static UserCategoryBean rowNamed(String name) {
        // Clearing identity scopes makes the query read the row from the database instead of
        // returning a cached object.
        MyApplication.getInstance2().getDaoSession().clearAllIdentityScopes();
        return MyApplication.getInstance2().getDaoSession().getUserCategoryBeanDao().queryBuilder()
                .where(com.seltarel.timelogger.greendao.UserCategoryBeanDao.Properties.CategoryName.eq(name)).unique();
    }

    protected static java.util.List<UserCategoryBean> rows() {
        MyApplication.getInstance2().getDaoSession().clearAllIdentityScopes();
        return MyApplication.getInstance2().getDaoSession().getUserCategoryBeanDao().loadAll();
    }

    protected static UserCategoryBean row(long id) {
        MyApplication.getInstance2().getDaoSession().clearAllIdentityScopes();
        // Returns null when no row has this id.
        return MyApplication.getInstance2().getDaoSession().getUserCategoryBeanDao().load(id);
    }
}

/*
 * Lets the Home tests open MainActivity and wait for its queued and background work to finish.
 * They can also touch grid or list rows by position, click dialog buttons, and read stored rows
 * through the app's greenDAO session. Before each test it clears singletons held in static fields
 * and sets the exact-alarm and privacy flags. After each test it tears down the activity that
 * openHome stored in controller. Helpers that act call idle afterwards, so the next read sees the
 * result.
 */
package com.seltarel.timelogger.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.RowTouch;
import com.seltarel.timelogger.bean.greendao.TimeLoggerBean;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.model.TypedItemModel;
import com.seltarel.timelogger.ui.MainActivity;
import com.seltarel.timelogger.ui.adapter.RAdapterExpandCategoryItem;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.lang.reflect.Field;
import java.util.List;

import settings.TimeLoggerSettings;

/** Opens MainActivity on its Home tab and drives it as a user does; reads the greenDAO rows back. */
public abstract class HomeTestBase {
    /**
     * Set by openHome and used by close to end the activity; it stays null when a test never opens
     * Home.
     */
    protected ActivityController<MainActivity> controller;
    protected MainActivity main;

    @Before
    public void resetSingletons() throws Exception {
        // App-wide singletons outlive one test's Application in the shared sandbox.
        clearStatic(TimeLoggerSettings.class, "instance");
        // A static alarm manager cached in an earlier test would belong to that test's
        // Application.
        clearStatic(com.seltarel.timelogger.ui.remind.AlarmFactory.class, "alarmManager");
        // Allows exact alarms and marks privacy as agreed before any screen opens.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        settings.AdSettings.getInstance().setPrivacyAgreed(true);
    }

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
        idle();
    }

    /**
     * Sets a static field to null through reflection, private or not; throws if the class declares
     * no such field.
     */
    static void clearStatic(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, null);
    }

    protected MainActivity openHome() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        idle();
        return main;
    }

    /** Runs main-looper work and lets the bolts background tasks finish. */
    protected static void idle() {
        // Twenty rounds of draining the main looper with 40 ms pauses give background threads
        // about 800 ms to post results; the last drain runs whatever they posted at the end.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(40); } catch (InterruptedException ignored) { }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected RecyclerView categoryGrid() {
        return main.findViewById(R.id.recycler_view_categorys);
    }

    protected RecyclerView runningList() {
        return main.findViewById(R.id.recycler_view_active);
    }

    /** Position in the Home grid of the first category that is (or is not) a group. */
    @SuppressWarnings("unchecked")
    protected int findCategory(boolean group) throws Exception {
        // Reads the private items list from the adapter's superclass instead of the views, so it
        // works without a layout pass.
        Field f = RAdapterExpandCategoryItem.class.getSuperclass().getDeclaredField("items");
        f.setAccessible(true);
        List<TypedItemModel> items = (List<TypedItemModel>) f.get(categoryGrid().getAdapter());
        for (int i = 0; i < items.size(); i++) {
            CategoryModel c = items.get(i).getCategory();
            // With group false any non-group category matches; with true it must also have
            // childNum above 0.
            if (c != null && c.isGroup() == group && (!group || c.childNum > 0)) return i;
        }
        throw new AssertionError("no such category on Home");
    }

    protected void tap(RecyclerView rv, int position) { touch(rv, position, false); }

    protected void longPress(RecyclerView rv, int position) { touch(rv, position, true); }

    private void touch(RecyclerView rv, int position, boolean longPress) {
        // RowTouch performs the touch; idle then runs whatever the tap or long press started.
        RowTouch.touch(rv, position, longPress);
        idle();
    }

    /** Clicks a button of the running-list row at position. */
    protected void clickInRow(int position, int viewId) {
        RecyclerView rv = runningList();
        // The list is measured 1080 wide and at most 1920 high, then laid out, so its rows have
        // views that findViewByPosition can return.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        rv.getLayoutManager().findViewByPosition(position).findViewById(viewId).performClick();
        idle();
    }

    protected static List<TimeLoggerBean> rows() {
        // Clearing the identity scopes makes loadAll read fresh rows instead of cached beans.
        MyApplication.getInstance2().getDaoSession().clearAllIdentityScopes();
        return MyApplication.getInstance2().getDaoSession().getTimeLoggerBeanDao().loadAll();
    }

    protected static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    protected static void clickDialogButton(Activity activity, int buttonId) {
        idle();
        View button = null;
        // Scans the activity's framework fragments and keeps the button from the last dialog
        // fragment that has a dialog showing.
        for (android.app.Fragment f : activity.getFragmentManager().getFragments()) {
            if (f instanceof android.app.DialogFragment && ((android.app.DialogFragment) f).getDialog() != null) {
                button = ((android.app.DialogFragment) f).getDialog().findViewById(buttonId);
            }
        }
        button.performClick();
        idle();
    }
}

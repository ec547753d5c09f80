/*
 * Tests CategoryListActivity. A drag reorder is saved only once the screen is torn down. Swipe
 * menu entry 1 toggles hidden (delState 2) and visible (delState 0). Entry 0 plus the dialog
 * confirm deletes (delState 1) and cancels only the deleted category's running-record
 * notification. shown() reads the screen's backing list by reflection, while home() and onHome()
 * rebuild Home's order from the database to check what Home would display.
 */
package com.seltarel.timelogger.category;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.common.framework.util.TimeUtil;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.greendao.TimeLoggerBean;
import com.seltarel.timelogger.data.db.UserCategoryDb;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.ui.activity.category.CategoryListActivity;
import com.seltarel.timelogger.util.CategoryUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J14: manage categories from CategoryListActivity (Home toolbar right button). */
@RunWith(RobolectricTestRunner.class)
public class CategoryListTest extends CategoryTestSupport {

    private CategoryListActivity list;

    private RecyclerView rv() {
        return list.findViewById(R.id.recycler_view);
    }

    @SuppressWarnings("unchecked")
    private List<CategoryModel> shown() throws Exception {
        // Reads the private data field of the base list activity, so list must already be open.
        java.lang.reflect.Field f = com.common.app.base.activity.BaseBindingSwipeRecyclerViewActivity.class.getDeclaredField("data");
        f.setAccessible(true);
        return (List<CategoryModel>) f.get(list);
    }

    /** The order Home shows: UserCategoryDb.loadCategories through CategoryUtil.getSortedCategories. */
    private static List<CategoryModel> home() {
        // Rebuilds Home's order from the database on each call, so it reflects only saved changes.
        return CategoryUtil.getSortedCategories(UserCategoryDb.loadCategories(), false);
    }

    private static boolean onHome(long id) {
        for (CategoryModel m : home()) if (m.categoryId == id) return true;
        return false;
    }

    @Test
    public void dragReorderIsSavedOnLeavingAndHomeShowsIt() throws Exception {
        list = open(CategoryListActivity.class, null);
        // Records the first two ids before the move so the swap can be checked.
        long first = shown().get(0).categoryId, second = shown().get(1).categoryId;
        assertEquals(first, home().get(0).categoryId);
        // The move changes the in-memory order; the database is checked only after the screen is
        // destroyed.
        assertTrue(list.onItemMove(holder(rv(), 0), holder(rv(), 1)));
        assertEquals(second, shown().get(0).categoryId);
        controller.pause().stop().destroy();
        // Nulled after the manual teardown so @After close does not destroy the activity a second
        // time.
        controller = null;
        // Lets the save triggered by leaving the screen finish before Home is rebuilt.
        idle();
        assertEquals(second, home().get(0).categoryId);
        assertEquals(first, home().get(1).categoryId);
        // After the swap the sort values are 1 and 2, so they start from 1.
        assertEquals(1, row(second).sort);
        assertEquals(2, row(first).sort);
    }

    @Test
    public void hideThenShow() throws Exception {
        list = open(CategoryListActivity.class, null);
        long id = shown().get(0).categoryId;
        swipeMenu(rv(), 0, 1);
        // delState 2 is hidden: the row stays but is left off Home.
        assertEquals(2, row(id).delState);
        assertFalse(onHome(id));
        // The row is still at position 0, so the same menu entry toggles it back to visible.
        swipeMenu(rv(), 0, 1);
        assertEquals(0, row(id).delState);
        assertTrue(onHome(id));
    }

    @Test
    public void deleteAfterConfirming() throws Exception {
        list = open(CategoryListActivity.class, null);
        int count = shown().size();
        long id = shown().get(0).categoryId;
        swipeMenu(rv(), 0, 0);
        clickDialogButton(list, R.id.btn_right);
        // The row is kept with delState 1 rather than removed, and it drops out of both the list
        // and Home.
        assertEquals(1, row(id).delState);
        assertEquals(count - 1, shown().size());
        assertFalse(onHome(id));
    }

    @Test
    public void deleteKeepsTheNotificationOfAnotherCategorysRunningRecord() throws Exception {
        list = open(CategoryListActivity.class, null);
        // Starts a running record for each of the first two categories; the row ids double as
        // notification ids.
        int mine = running(shown().get(0).categoryId), theirs = running(shown().get(1).categoryId);
        NotificationManager manager = (NotificationManager) list.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(mine, new Notification());
        manager.notify(theirs, new Notification());
        swipeMenu(rv(), 0, 0);
        clickDialogButton(list, R.id.btn_right);
        // Only the notification of the deleted category's record is cancelled; the other stays
        // posted.
        assertNull(shadowOf(manager).getNotification(mine));
        assertNotNull(shadowOf(manager).getNotification(theirs));
    }

    /**
     * Inserts a record with state 1 that begins now. The row id is narrowed from long to int for
     * use as a notification id.
     */
    private static int running(long categoryId) {
        TimeLoggerBean bean = new TimeLoggerBean();
        bean.setCategoryId(categoryId);
        bean.setBeginTime(TimeUtil.getNowDateTime());
        bean.setState(1);
        return (int) MyApplication.getInstance2().getDaoSession().getTimeLoggerBeanDao().insert(bean);
    }
}

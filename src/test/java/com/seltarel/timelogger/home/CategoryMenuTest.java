/*
 * Long-presses a non-group category on the Home grid, checks that a popup with exactly two choices
 * is showing, and taps one of them. Choice 1 hides the category, and choice 0 opens a confirm
 * dialog, then deletes the category. The category id is read from the grid adapter before the
 * press so the row can be reloaded later. The tests then check its delState and that the grid has
 * one item fewer.
 */
package com.seltarel.timelogger.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.greendao.TimeLoggerBean;
import com.seltarel.timelogger.bean.greendao.UserCategoryBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J13: long-press a category on Home, then hide or delete it. */
@RunWith(RobolectricTestRunner.class)
public class CategoryMenuTest extends HomeTestBase {

    private long longPressAndChoose(int menuPosition) throws Exception {
        int position = findCategory(false);
        // Takes the id before the press, because hiding or deleting changes the adapter's items.
        long categoryId = categoryIdAt(position);
        longPress(categoryGrid(), position);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView menu = popup.getContentView().findViewById(R.id.rv_choices);
        assertEquals(2, menu.getAdapter().getItemCount());
        tap(menu, menuPosition);
        return categoryId;
    }

    private long categoryIdAt(int position) throws Exception {
        // Reads the private items list declared in the adapter's superclass, the same list
        // findCategory scans, and returns the category id at position.
        java.lang.reflect.Field f = com.seltarel.timelogger.ui.adapter.RAdapterExpandCategoryItem.class.getSuperclass().getDeclaredField("items");
        f.setAccessible(true);
        return ((java.util.List<com.seltarel.timelogger.model.TypedItemModel>) f.get(categoryGrid().getAdapter())).get(position).getCategory().categoryId;
    }

    private static UserCategoryBean category(long id) {
        // Clearing the identity scopes makes load read the database instead of returning a cached
        // bean.
        MyApplication.getInstance2().getDaoSession().clearAllIdentityScopes();
        return MyApplication.getInstance2().getDaoSession().getUserCategoryBeanDao().load(id);
    }

    @Test
    public void hideMarksTheCategoryHiddenAndHomeDropsIt() throws Exception {
        openHome();
        int before = categoryGrid().getAdapter().getItemCount();
        long id = longPressAndChoose(1);
        // A hidden category carries delState 2 and leaves the grid, which shrinks by one.
        assertEquals(2, category(id).delState);
        assertEquals(before - 1, categoryGrid().getAdapter().getItemCount());
    }

    @Test
    public void deleteRemovesTheCategoryWithItsRecords() throws Exception {
        openHome();
        // The tap first starts a record in this category, so the delete has a record to take with
        // it.
        tap(categoryGrid(), findCategory(false));
        long recordCategory = rows().get(0).categoryId;
        int before = categoryGrid().getAdapter().getItemCount();
        long id = longPressAndChoose(0);
        assertEquals(recordCategory, id);
        // Confirming the dialog gives both the category and its record delState 1.
        clickDialogButton(main, R.id.btn_right);
        assertEquals(1, category(id).delState);
        TimeLoggerBean row = rows().get(0);
        assertEquals(1, row.delState);
        assertEquals(before - 1, categoryGrid().getAdapter().getItemCount());
    }
}

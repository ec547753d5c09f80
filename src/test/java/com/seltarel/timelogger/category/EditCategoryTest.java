/*
 * Drives the category screens under Robolectric with helpers inherited from CategoryTestSupport. A
 * test opens the category list, taps a row and captures the intent that tap starts, then ends the
 * list and opens the edit screen from that intent. It enters values and clicks the save control.
 * Each test then reads the stored rows back to check the category name, the sync flag, the target
 * time kept per category id, or which rows sit under a group.
 */
package com.seltarel.timelogger.category;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.greendao.TargetTimeBean;
import com.seltarel.timelogger.bean.greendao.UserCategoryBean;
import com.seltarel.timelogger.data.db.TargetTimeRepo;
import com.seltarel.timelogger.data.db.UserCategoryDb;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.ui.activity.category.AddCategoryActivity;
import com.seltarel.timelogger.ui.activity.category.CategoryListActivity;
import com.seltarel.timelogger.ui.activity.category.EditCategoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** J16 edit a category from the list; J17 its target time, set in Add and changed in Edit. */
@RunWith(RobolectricTestRunner.class)
public class EditCategoryTest extends CategoryTestSupport {

    /** Taps row 0 of the category list and opens the screen it starts, with that intent. */
    private EditCategoryActivity editFirst() {
        CategoryListActivity list = open(CategoryListActivity.class, null);
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        tapRow(rv, 0);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(EditCategoryActivity.class.getName(), intent.getComponent().getClassName());
        // Ends the list screen's lifecycle before the edit screen is opened from the captured
        // intent, and idle runs whatever that teardown queued.
        controller.pause().stop().destroy();
        idle();
        return open(EditCategoryActivity.class, intent);
    }

    /**
     * Fills the target fields: period is a spinner index (the test below stores index 1 as "w" and
     * 2 as "m"), and hours and minutes go in as text for the save to read.
     */
    private static void target(AddCategoryActivity screen, int period, String hours, String minutes) {
        ((Spinner) screen.findViewById(R.id.spinner_target_period)).setSelection(period);
        ((EditText) screen.findViewById(R.id.et_target_time)).setText(hours);
        ((EditText) screen.findViewById(R.id.et_target_time_minute)).setText(minutes);
    }

    /**
     * Sets the name, then clicks the title bar's right control, which saves; idle runs the queued
     * work so the stored rows can be read back afterwards.
     */
    private static void save(AddCategoryActivity screen, String name) {
        ((EditText) screen.findViewById(R.id.et_category_name)).setText(name);
        screen.findViewById(R.id.tv_right).performClick();
        idle();
    }

    /**
     * Looks up the category's target in the map keyed by category id; with no entry for that id
     * the result is null.
     */
    private static TargetTimeBean targetOf(long categoryId) {
        return TargetTimeRepo.mapByCategory().get(categoryId);
    }

    @Test
    public void editSavesTheNewName() {
        EditCategoryActivity edit = editFirst();
        long id = rows().get(0).categoryId;
        // The edit screen opens prefilled with the current name of the tapped row.
        assertEquals(row(id).categoryName, ((EditText) edit.findViewById(R.id.et_category_name)).getText().toString());
        save(edit, "Deep work");
        assertEquals("Deep work", row(id).categoryName);
        // Saving an edit leaves the row with sync flag 2.
        assertEquals(2, row(id).isSync);
        assertTrue(edit.isFinishing());
    }

    @Test
    public void editRefusesAnotherCategorysName() {
        EditCategoryActivity edit = editFirst();
        long id = rows().get(0).categoryId;
        String before = row(id).categoryName;
        // Reuses row 1's name, so the save meets a name clash: row 0 keeps its old name and the
        // screen does not finish.
        save(edit, rows().get(1).categoryName);
        assertEquals(before, row(id).categoryName);
        assertFalse(edit.isFinishing());
    }

    @Test
    public void targetTimeSavedOnAddAndUpdatedOnEdit() {
        AddCategoryActivity add = open(AddCategoryActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddCategoryActivity.class));
        // Period index 1 with 5 hours and 30 minutes; the stored target must read period "w", 5
        // and 30.
        target(add, 1, "5", "30");
        save(add, "Swimming");
        UserCategoryBean row = rowNamed("Swimming");
        TargetTimeBean t = targetOf(row.categoryId);
        assertEquals("w", t.period);
        assertEquals(5, t.targetTime);
        assertEquals(30, t.targetTimeMinute);

        // the list hands the category with its target to the edit screen
        controller.pause().stop().destroy();
        CategoryListActivity list = open(CategoryListActivity.class, null);
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // The new category is expected as the list's last row, so the tap goes to itemCount - 1.
        int position = rv.getAdapter().getItemCount() - 1;
        tapRow(rv, position);
        Intent intent = shadowOf(list).getNextStartedActivity();
        controller.pause().stop().destroy();
        EditCategoryActivity edit = open(EditCategoryActivity.class, intent);
        // The list passes the target along in the intent, so the edit screen shows the hours 5.
        assertEquals("5", ((EditText) edit.findViewById(R.id.et_target_time)).getText().toString());
        // Switches to index 2 ("m") with 20 hours and 0 minutes; saving under the same name must
        // update the one target row instead of adding another, hence the listAll size of 1.
        target(edit, 2, "20", "0");
        save(edit, "Swimming");
        t = targetOf(row.categoryId);
        assertEquals("m", t.period);
        assertEquals(20, t.targetTime);
        assertEquals(1, TargetTimeRepo.listAll().size());
    }

    @Test
    public void groupEditShowsItsChildrenAndTakesOneOut() {
        // Stores a parent category to get its id, then moves the first two loaded categories under
        // it.
        CategoryModel group = new CategoryModel(0, 0, "Sports");
        group.isParent = 1;
        group.categoryId = UserCategoryDb.insert(group);
        List<CategoryModel> all = UserCategoryDb.loadCategories();
        for (CategoryModel m : all.subList(0, 2)) m.parentId = group.categoryId;
        UserCategoryDb.updateCategories(all.subList(0, 2));

        CategoryListActivity list = open(CategoryListActivity.class, null);
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // The new group is expected at the end of the list, so its row opens the edit screen with
        // its children.
        tapRow(rv, rv.getAdapter().getItemCount() - 1);
        Intent intent = shadowOf(list).getNextStartedActivity();
        controller.pause().stop().destroy();
        EditCategoryActivity edit = open(EditCategoryActivity.class, intent);
        RecyclerView children = edit.findViewById(R.id.recycler_view);
        assertEquals(2, children.getAdapter().getItemCount());
        // Uses the swipe menu on child row 0; afterwards the list shows one child, and only one
        // stored row still has the group as its parent.
        swipeMenu(children, 0, 2);
        assertEquals(1, children.getAdapter().getItemCount());
        int inGroup = 0;
        for (UserCategoryBean r : rows()) if (r.parentId == group.categoryId) inGroup++;
        assertEquals(1, inGroup);
    }
}

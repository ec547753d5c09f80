/*
 * Drives AddCategoryActivity through its views. save() types a name and taps tv_right. refused()
 * checks that a toast appeared, that the row count did not change and that the screen is still
 * open. The tests cover the list screen's add button, empty and duplicate names, the name length
 * limit under the zh-rCN locale, the icon and colour dialogs, a group with two children picked in
 * a dialog, and the reminder and tomato intervals. Those last two store the same noticeTime and
 * differ only in noticeType. Rows are read back through CategoryTestSupport, which bypasses
 * greenDAO's cache.
 */
package com.seltarel.timelogger.category;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.greendao.UserCategoryBean;
import com.seltarel.timelogger.global.ConstParams;
import com.seltarel.timelogger.ui.activity.category.AddCategoryActivity;
import com.seltarel.timelogger.ui.activity.category.CategoryListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J15: add a category from the list screen's "add" button. */
@RunWith(RobolectricTestRunner.class)
public class AddCategoryTest extends CategoryTestSupport {

    /**
     * The screen under test, set by openAdd and used by save and refused.
     */
    private AddCategoryActivity add;

    private AddCategoryActivity openAdd() {
        // Builds an explicit intent for the add screen and keeps the result in add.
        return add = open(AddCategoryActivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AddCategoryActivity.class));
    }

    private void save(String name) {
        ((EditText) add.findViewById(R.id.et_category_name)).setText(name);
        add.findViewById(R.id.tv_right).performClick();
        // Lets the background save and any toast finish before the caller checks them.
        idle();
    }

    /**
     * message is a string resource id; its text is compared with the latest toast.
     */
    private void refused(String name, int message) {
        int before = rows().size();
        save(name);
        assertEquals(add.getString(message), ShadowToast.getTextOfLatestToast());
        assertEquals(before, rows().size());
        assertFalse(add.isFinishing());
    }

    @Test
    public void listAddButtonOpensTheAddScreen() {
        CategoryListActivity list = open(CategoryListActivity.class, null);
        list.findViewById(R.id.tv_right).performClick();
        // Only the started intent is checked; the add screen itself is not launched.
        assertEquals(AddCategoryActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyOrDuplicatedNameIsRefused() {
        openAdd();
        refused("", R.string.please_input_activity_name);
        // Refused because the starting data already holds a category with this name.
        refused("工作", R.string.exist_same_category_name);
        save("Piano");
        assertNotNull(rowNamed("Piano"));
        assertTrue(add.isFinishing());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void tooLongNameIsRefused() {
        openAdd();
        // Sixteen characters are refused, while fifteen (the next line) are saved, so the limit is
        // fifteen under this locale.
        refused("一二三四五六七八九十一二三四五六", R.string.category_name_max_length);
        save("一二三四五六七八九十一二三四五");
        assertNotNull(rowNamed("一二三四五六七八九十一二三四五"));
    }

    @Test
    public void iconAndColourChosenInTheirDialogs() {
        openAdd();
        add.findViewById(R.id.rl_category_icon).performClick();
        tapInDialog(add, 10); // first glyph of the iconfont set, after the default icons
        add.findViewById(R.id.rl_category_color).performClick();
        tapInDialog(add, 2);
        save("Drawing");
        UserCategoryBean row = rowNamed("Drawing");
        assertEquals("&#x2605;", row.iconCode);
        assertEquals("category_default", row.typeface);
        // Compared by index 2 of category_colors, the same position tapped in the colour dialog.
        assertEquals(add.getResources().getStringArray(R.array.category_colors)[2], row.color);
    }

    @Test
    public void groupWithTwoChildren() {
        openAdd();
        add.findViewById(R.id.cb_parent).performClick();
        // iv_add opens the child picker; positions 0 and 1 are ticked and tv_right confirms them.
        add.findViewById(R.id.iv_add).performClick();
        tapInDialog(add, 0);
        tapInDialog(add, 1);
        clickDialogButton(add, R.id.tv_right);
        save("Hobbies");
        UserCategoryBean group = rowNamed("Hobbies");
        assertEquals(1, group.isParent);
        int children = 0;
        // Counts the rows whose parentId is the new group's id.
        for (UserCategoryBean r : rows()) if (r.parentId == group.categoryId) children++;
        assertEquals(2, children);
    }

    @Test
    public void ownReminderInterval() {
        openAdd();
        add.findViewById(R.id.rl_category_notice).performClick();
        // The test expects position 1 of the interval dialog to be the first positive value in
        // ConstParams.getIntervalList().
        tapInDialog(add, 1);
        save("Guitar");
        UserCategoryBean row = rowNamed("Guitar");
        assertEquals(firstInterval(), row.noticeTime);
        // A null noticeType marks a plain reminder, while the tomato time below stores "t".
        assertNull(row.noticeType);
    }

    @Test
    public void ownTomatoTime() {
        openAdd();
        add.findViewById(R.id.rl_category_tomato).performClick();
        tapInDialog(add, 1);
        save("Focus");
        UserCategoryBean row = rowNamed("Focus");
        assertEquals(firstInterval(), row.noticeTime);
        assertEquals("t", row.noticeType);
    }

    /**
     * Returns the first positive interval and throws AssertionError if there is none, which fails
     * the test.
     */
    private static long firstInterval() {
        for (Long l : ConstParams.getIntervalList()) if (l > 0) return l;
        throw new AssertionError();
    }
}

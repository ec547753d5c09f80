/*
 * Drives HistoryFragment, opened as tab 0 through the statically imported TimelineTestSupport
 * helpers. setUp inserts five records: four this year across January and February, one of them
 * with state 2, and one last December. It then switches to the whole year and waits until the
 * three day headers show. The tests act through the fragment's views and wait on the visible day
 * or category texts, because lists load asynchronously. Afterwards they check the database or the
 * intent that was started.
 */
package com.seltarel.timelogger.timeline;

import static com.seltarel.timelogger.timeline.TimelineTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.common.app.ui.adapter.RMultiAdapterFilter;
import com.common.framework.util.ResourceUtil;
import com.common.framework.util.TimeUtil;
import com.common.framework.view.customview.MySwipeLayout;
import com.common.framework.view.customview.SwipeViewMask;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.greendao.TimeLoggerBeanDao;
import com.seltarel.timelogger.bean.greendao.TimeLoggerBean;
import com.seltarel.timelogger.ui.activity.detail.TLoggerDetailInfoActivity;
import com.seltarel.timelogger.ui.fragment.history.HistoryFragment;
import com.seltarel.timelogger.view.FilterPropertyView;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** J29: History tab — month/day list, keyword search, year/state/category filters, swipe delete, tap to detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class HistoryFragmentTest {
    /**
     * Dates are built from the current year so the records fall in this year wherever the test
     * runs; lastYear holds the one record the year filter should leave out.
     */
    private final String year = TimeUtil.formatNow("yyyy");
    private final String lastYear = String.valueOf(Integer.parseInt(year) - 1);
    /**
     * Kept so the delete test can load the same row from the DAO.
     */
    private long readingId;
    private HistoryFragment fragment;
    private View root;

    @Before
    public void setUp() throws Exception {
        insert(WORK, year + "-01-10 09:00:00", year + "-01-10 10:00:00", 3, "report draft");
        insert(STUDY, year + "-01-12 14:00:00", year + "-01-12 15:30:00", 3, "math");
        // This is the only record with state 2; the others use 3, and the state filter relies on
        // that.
        readingId = insert(READING, year + "-01-12 20:00:00", year + "-01-12 21:00:00", 2, "novel");
        insert(WORK, year + "-02-03 08:00:00", year + "-02-03 09:00:00", 3, "meeting");
        insert(STUDY, lastYear + "-12-30 10:00:00", lastYear + "-12-30 11:00:00", 3, "old notes");
        fragment = openTab(0, HistoryFragment.class);
        root = fragment.getView();
        // whole year
        root.findViewById(R.id.rb_year).performClick();
        // Days are listed newest first; 01-12 holds two records.
        waitForDays("02-03", "01-12", "01-10");
    }

    private void waitForDays(String... days) throws Exception {
        List<String> expected = Arrays.asList(days);
        // The condition is polled until the shown days match exactly, so an extra or missing day
        // keeps it waiting.
        waitUntil(() -> expected.equals(texts(root, R.id.tv_day)));
    }

    private List<String> names() {
        return texts(root, R.id.tv_category_name);
    }

    @Test
    public void listsRecordsByMonthThenDay() {
        // Month headers are listed newest first, using ResourceUtil's names for "02" and "01".
        assertEquals(Arrays.asList(ResourceUtil.getMonthName(fragment.getContext(), "02"),
                ResourceUtil.getMonthName(fragment.getContext(), "01")), texts(root, R.id.tv_month));
        // Within 01-12, reading at 20:00 is listed before study at 14:00, so later records come
        // first within a day.
        assertEquals(Arrays.asList("工作", "阅读", "学习", "工作"), names());
    }

    @Test
    public void searchesByKeywordInRemarkOrCategory() throws Exception {
        root.findViewById(R.id.iv_search).performClick();
        EditText field = root.findViewById(R.id.et_content);
        field.setText("novel");
        // The search runs on the IME search action, not on each change of the text.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForDays("01-12");
        // "novel" matches only the reading record's remark.
        assertEquals(Arrays.asList("阅读"), names());

        // A category name also matches, which finds both work records.
        field.setText("工作");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForDays("02-03", "01-10");

        // closing the search lists everything again
        root.findViewById(R.id.tv_search).performClick();
        waitForDays("02-03", "01-12", "01-10");
    }

    @Test
    public void filtersByYearStateAndCategory() throws Exception {
        // iv_last and iv_next step the year; last year holds only 12-30.
        root.findViewById(R.id.iv_last).performClick();
        waitForDays("12-30");
        root.findViewById(R.id.iv_next).performClick();
        waitForDays("02-03", "01-12", "01-10");

        // state: paused (second entry of the state popup)
        pickInPopup(R.id.ll_filter_one, 1);
        waitForDays("01-12");
        assertEquals(Arrays.asList("阅读"), names());
        pickInPopup(R.id.ll_filter_one, 1);
        waitForDays("02-03", "01-12", "01-10");

        // category: Study (second category)
        pickInPopup(R.id.ll_filter_two, 1);
        waitForDays("01-12");
        assertEquals(Arrays.asList("学习"), names());
    }

    @Test
    public void filterTabTappedBeforeItsListsLoadWaitsForThem() throws Exception {
        // a new filter bar builds its popups only when the main looper runs the load's continuation
        FilterPropertyView filter = new FilterPropertyView(fragment.requireActivity());
        ((ViewGroup) root).addView(filter);
        View stateTab = filter.findViewById(R.id.ll_filter_one);
        stateTab.performClick();
        assertFalse(stateTab.isSelected());
        // Each poll clicks again until the popups exist and the tab becomes selected.
        waitUntil(() -> {
            stateTab.performClick();
            return stateTab.isSelected();
        });
    }

    /** Opens a filter popup, toggles one entry and confirms. */
    private void pickInPopup(int tab, int position) {
        root.findViewById(tab).performClick();
        idle();
        // The popup lies outside the fragment's view tree, so it is reached through the
        // application shadow's latest popup window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        RecyclerView list = find(content, RecyclerView.class);
        assertNotNull(list);
        ((RMultiAdapterFilter<?>) list.getAdapter()).selectPosition(position);
        content.findViewById(R.id.tv_confirm).performClick();
        idle();
    }


    @Test
    public void swipeDeleteRemovesTheRecord() throws Exception {
        // Searching first narrows the list to the reading row, so the swipe layout and delete
        // button found by id belong to it.
        root.findViewById(R.id.iv_search).performClick();
        EditText field = root.findViewById(R.id.et_content);
        field.setText("novel");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForDays("01-12");
        // swiping the row open shows the mask that closes it on a touch elsewhere
        ((MySwipeLayout) root.findViewById(R.id.swipe_layout)).open();
        assertEquals(View.VISIBLE, find(root, SwipeViewMask.class).getVisibility());
        root.findViewById(R.id.btn_delete).performClick();
        // The row first leaves the list, and the database change is then checked separately.
        waitUntil(() -> !texts(root, R.id.tv_category_name).contains("阅读"));
        TimeLoggerBeanDao dao = MyApplication.getInstance2().getDaoSession().getTimeLoggerBeanDao();
        waitUntil(() -> {
            // detachAll empties greenDAO's identity scope, so load reads the row from the database
            // instead of returning the cached entity.
            dao.detachAll();
            // The record stays in the table with delState 1, so load still returns it.
            return dao.load(readingId).delState == 1;
        });
    }

    @Test
    public void tapOpensTheRecordDetail() throws Exception {
        // findViewById returns the first rl_item in the tree, the row of the newest record.
        root.findViewById(R.id.rl_item).performClick();
        Intent next = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(TLoggerDetailInfoActivity.class.getName(), next.getComponent().getClassName());
        // The started intent carries the record as the "activityModel" extra.
        assertNotNull(next.getSerializableExtra("activityModel"));
    }
}

/*
 * Checks the home-screen widgets: their list factories, taps on category and group cells, stopping
 * a running record from the list, a tap while the app is in the background, and the update
 * broadcast. host swaps AppWidgetManager's internal service for a dynamic proxy. The proxy routes
 * updates addressed to a provider component to the shadow's views and records data-change
 * notifications in dataChanged. A tap is replayed as a launcher does it: the list view's template
 * PendingIntent is sent with the fill-in Intent that the row's RemoteViews set on the cell.
 * Factories come from setting up the declared RemoteViewsService and calling onCreate.
 */
package com.seltarel.timelogger.widget;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.greendao.TimeLoggerBean;
import com.seltarel.timelogger.data.db.TimeLoggerRepository;
import com.seltarel.timelogger.data.db.UserCategoryDb;
import com.seltarel.timelogger.home.HomeTestBase;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.ui.WelcomeActivity;
import com.seltarel.timelogger.ui.widget.AppWidget4x1;
import com.seltarel.timelogger.ui.widget.ChildCategoryWidgetService;
import com.seltarel.timelogger.ui.widget.TLAppWidget;
import com.seltarel.timelogger.ui.widget.WidgetService4x1;
import com.seltarel.timelogger.ui.widget.WidgetService4x3;
import com.seltarel.timelogger.util.ActivityUtil;
import com.common.framework.util.TimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** J52: home-screen widgets, added through the AppWidgetManager shadow, tapped as the launcher does. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest extends HomeTestBase {
    /**
     * CELLS and NAMES are indexed by cell position 0 to 3 within a grid row of four categories;
     * the second value returned by findCell indexes into them.
     */
    private static final int[] CELLS = {R.id.rl_category_item0, R.id.rl_category_item1, R.id.rl_category_item2, R.id.rl_category_item3};
    private static final int[] NAMES = {R.id.tv_widget_category_name0, R.id.tv_widget_category_name1, R.id.tv_widget_category_name2, R.id.tv_widget_category_name3};
    private final Context app = RuntimeEnvironment.getApplication();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(app);
    /** notifyAppWidgetViewDataChanged calls: the ids and the list view id. */
    private final List<Object[]> dataChanged = new ArrayList<>();

    /** Stands in for the launcher's widget service: updates by component reach the shadow's views. */
    @Before
    public void host() throws Exception {
        Class<?> service = Class.forName("com.android.internal.appwidget.IAppWidgetService");
        // Only the two calls handled below are acted on; every other call on the proxy is answered
        // with null.
        Object proxy = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (p, m, args) -> {
            if (m.getName().equals("updateAppWidgetProvider")) {
                // args[0] is the provider's ComponentName and args[1] its RemoteViews; the update
                // is applied to each widget id of that provider, which the shadow then renders.
                for (int id : manager.getAppWidgetIds((android.content.ComponentName) args[0])) {
                    manager.updateAppWidget(id, (RemoteViews) args[1]);
                }
            } else if (m.getName().equals("notifyAppWidgetViewDataChanged")) {
                // Records args[1] (the widget ids) and args[2] (the list view id);
                // updateBroadcastRefreshesTheWidget reads the last entry.
                dataChanged.add(new Object[]{args[1], args[2]});
            }
            return null;
        });
        Field f = AppWidgetManager.class.getDeclaredField("mService");
        f.setAccessible(true);
        f.set(manager, proxy);
        UserCategoryDb.loadCategories(); // opens the database before the widgets' background loads
    }

    private int addWidget(Class<? extends AppWidgetProvider> provider) {
        // The shadow creates the widget from the layout and runs the provider's onUpdate; waitIdle
        // then lets posted updates land.
        int id = shadowOf(manager).createWidget(provider, R.layout.app_widget_main);
        waitIdle();
        return id;
    }

    private View widget(int id) {
        return shadowOf(manager).getViewFor(id);
    }

    private static void waitIdle() {
        // Five passes over the main looper without sleeping, so only work that is queued or posted
        // during those passes runs.
        for (int i = 0; i < 5; i++) idle();
    }

    /** The list factory as the launcher binds it through the declared service. */
    private RemoteViewsService.RemoteViewsFactory factory(Class<? extends RemoteViewsService> service, Intent intent) {
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.setupService(service).onGetViewFactory(intent);
        // onCreate is called first, as a launcher would, before getCount or getViewAt is used.
        factory.onCreate();
        return factory;
    }

    private RemoteViewsService.RemoteViewsFactory factory4x3() {
        return factory(WidgetService4x3.class, new Intent(app, WidgetService4x3.class));
    }

    private View row(RemoteViewsService.RemoteViewsFactory factory, int position) {
        // Inflates the row's RemoteViews into a real view so that its texts can be read.
        return factory.getViewAt(position).apply(app, new FrameLayout(app));
    }

    /** The fill-in intent that a list row sets on one of its views (null if none). */
    private static Intent fillIn(RemoteViews row, int viewId) throws Exception {
        // RemoteViews keeps its actions in a private list. The SetOnClickResponse action records
        // the target view id in its superclass and the fill-in Intent inside its response object.
        Field actions = RemoteViews.class.getDeclaredField("mActions");
        actions.setAccessible(true);
        for (Object action : (List<?>) actions.get(row)) {
            if (!action.getClass().getSimpleName().equals("SetOnClickResponse")) continue;
            // viewId is boxed to an Integer for the equals comparison with the stored id.
            if (field(action, action.getClass().getSuperclass(), "mViewId").equals(viewId)) {
                Object response = field(action, action.getClass(), "mResponse");
                return (Intent) field(response, response.getClass(), "mFillIntent");
            }
        }
        return null;
    }

    private static Object field(Object o, Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** A tap on a list cell, as the launcher does it: the list's template PendingIntent sent with the cell's fill-in. */
    private void tapCell(int widgetId, int listId, RemoteViews row, int cellId) throws Exception {
        Intent fillIn = fillIn(row, cellId);
        assertNotNull("no fill-in intent on the cell", fillIn);
        ((PendingIntent) widget(widgetId).findViewById(listId).getTag()).send(app, 0, fillIn);
        waitIdle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Row and cell (index into CELLS) of the first category in the widget's grid that is (or is not) a group. */
    private static int[] findCell(RemoteViewsService.RemoteViewsFactory factory, boolean group) throws Exception {
        for (int i = 0; i < factory.getCount(); i++) {
            Object value = itemValue(factory, i);
            // Rows whose value is not a List (the running-record rows) are skipped; only category
            // grid rows are searched.
            if (!(value instanceof List)) continue;
            List<?> cells = (List<?>) value;
            for (int c = 0; c < cells.size(); c++) {
                CategoryModel category = (CategoryModel) cells.get(c);
                // A group must also have at least one child, so that tapping it has children to
                // show.
                if (category.isGroup() == group && (!group || category.childNum > 0)) return new int[]{i, c};
            }
        }
        throw new AssertionError("no such category in the widget");
    }

    private static Object itemValue(RemoteViewsService.RemoteViewsFactory factory, int position) throws Exception {
        // Reads the private items list of WidgetRemoteViewsFactory4x3, so the factory passed in
        // must be of that class.
        Field f = com.seltarel.timelogger.ui.widget.WidgetRemoteViewsFactory4x3.class.getDeclaredField("items");
        f.setAccessible(true);
        return ((com.seltarel.timelogger.model.TypedValueHolder) ((List<?>) f.get(factory)).get(position)).getValue();
    }

    private static CategoryModel categoryAt(RemoteViewsService.RemoteViewsFactory factory, int[] cell) throws Exception {
        return (CategoryModel) ((List<?>) itemValue(factory, cell[0])).get(cell[1]);
    }

    @Test
    public void factoriesListRunningRecordsThenCategoriesFourToARow() throws Exception {
        int id = addWidget(TLAppWidget.class);
        assertEquals(View.VISIBLE, widget(id).findViewById(R.id.lv_list).getVisibility());
        List<CategoryModel> categories = new ArrayList<>();
        for (CategoryModel c : UserCategoryDb.loadCategories()) if (!c.isGroup()) categories.add(c);
        String now = TimeUtil.getNowDateTime();
        TimeLoggerRepository.insert(categories.get(0).categoryId, now, now, "");
        TimeLoggerRepository.insert(categories.get(1).categoryId, now, now, "");
        long stopped = TimeLoggerRepository.insert(categories.get(2).categoryId, now, now, "");
        // Only the third record is stopped, so two records are still running.
        ActivityUtil.stopActivity(app, TimeLoggerRepository.findById(stopped), now);
        waitIdle();

        RemoteViewsService.RemoteViewsFactory f = factory4x3();
        int n = com.seltarel.timelogger.util.CategoryUtil.getSortedCategories(UserCategoryDb.loadCategories(), false).size();
        // Two running-record rows, then categories four to a row, rounded up; for example, n = 10
        // gives 2 + 13 / 4 = 2 + 3 = 5.
        assertEquals(2 + (n + 3) / 4, f.getCount());
        // the running records, the latest first; the stopped one is not listed
        assertEquals(categories.get(1).categoryName, text(row(f, 0), R.id.tv_widget_category_name));
        assertEquals(categories.get(0).categoryName, text(row(f, 1), R.id.tv_widget_category_name));
        View firstCategories = row(f, 2);
        for (int c = 0; c < 4; c++) {
            assertEquals(((CategoryModel) ((List<?>) itemValue(f, 2)).get(c)).categoryName, text(firstCategories, NAMES[c]));
        }

        RemoteViewsService.RemoteViewsFactory f4x1 = factory(WidgetService4x1.class, new Intent(app, WidgetService4x1.class));
        // The 4x1 factory lists only the two running records, with no category rows.
        assertEquals(2, f4x1.getCount());
        assertEquals(categories.get(1).categoryName, text(row(f4x1, 0), R.id.tv_widget_category_name));
    }

    @Test
    public void categoryTapStartsARecord() throws Exception {
        // The home screen is opened first, unlike in inTheBackgroundATapOnlyOpensTheApp, and here
        // the same kind of tap starts a record.
        openHome();
        int id = addWidget(TLAppWidget.class);
        RemoteViewsService.RemoteViewsFactory f = factory4x3();
        int[] cell = findCell(f, false);
        CategoryModel category = categoryAt(f, cell);
        tapCell(id, R.id.lv_list, f.getViewAt(cell[0]), CELLS[cell[1]]);

        List<TimeLoggerBean> rows = rows();
        assertEquals(1, rows.size());
        assertEquals(category.categoryId, rows.get(0).categoryId);
        // State 1 marks a running record, which also shows one notification;
        // stopFromTheRunningListStopsTheRecord expects state 3 after a stop.
        assertEquals(1, rows.get(0).state);
        assertEquals(1, shadowOf(notifications()).getAllNotifications().size());
    }

    @Test
    public void groupTapShowsItsChildren() throws Exception {
        List<CategoryModel> all = UserCategoryDb.loadCategories();
        // Makes the first category a parent, and the next two its children.
        all.get(0).isParent = CategoryModel.PARENT;
        UserCategoryDb.update(all.get(0));
        for (CategoryModel child : all.subList(1, 3)) {
            child.parentId = all.get(0).categoryId;
            UserCategoryDb.update(child);
        }
        openHome();
        int id = addWidget(TLAppWidget.class);
        RemoteViewsService.RemoteViewsFactory f = factory4x3();
        int[] cell = findCell(f, true);
        CategoryModel group = categoryAt(f, cell);
        tapCell(id, R.id.lv_list, f.getViewAt(cell[0]), CELLS[cell[1]]);

        // After the group tap the widget's views contain lv_children, and no record has been
        // started.
        assertNotNull(widget(id).findViewById(R.id.lv_children));
        assertTrue(rows().isEmpty());
        Intent intent = new Intent(app, ChildCategoryWidgetService.class).putExtra("categoryId", group.categoryId);
        RemoteViewsService.RemoteViewsFactory children = factory(ChildCategoryWidgetService.class, intent);
        // Both children fit into one row of up to four cells, so the child factory has a single
        // row, whose first cell is all.get(1).
        assertEquals(1, children.getCount());
        assertEquals(all.get(1).categoryName, text(row(children, 0), NAMES[0]));
        // a child tap starts the child's record
        tapCell(id, R.id.lv_children, children.getViewAt(0), CELLS[0]);
        assertEquals(1, rows().size());
        assertEquals(all.get(1).categoryId, rows().get(0).categoryId);
    }

    @Test
    public void stopFromTheRunningListStopsTheRecord() throws Exception {
        openHome();
        int id = addWidget(TLAppWidget.class);
        RemoteViewsService.RemoteViewsFactory f = factory4x3();
        int[] cell = findCell(f, false);
        tapCell(id, R.id.lv_list, f.getViewAt(cell[0]), CELLS[cell[1]]);
        assertEquals(1, rows().get(0).state);

        // Reloads the factory so that row 0 is now the running record, which carries the iv_stop
        // button.
        f.onDataSetChanged();
        tapCell(id, R.id.lv_list, f.getViewAt(0), R.id.iv_stop);
        assertEquals(3, rows().get(0).state);
        // Stopping the record also clears its notification.
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }

    @Test
    public void inTheBackgroundATapOnlyOpensTheApp() throws Exception {
        // no activity of the app is started here; the count is static, so other test classes may have left one
        Field count = foreground.AppForeground.class.getDeclaredField("startedCount");
        count.setAccessible(true);
        // With the started count at 0, the tap goes down the background path: no record is
        // written, and WelcomeActivity is launched instead.
        count.set(null, 0);
        int id = addWidget(TLAppWidget.class);
        RemoteViewsService.RemoteViewsFactory f = factory4x3();
        int[] cell = findCell(f, false);
        tapCell(id, R.id.lv_list, f.getViewAt(cell[0]), CELLS[cell[1]]);

        assertTrue(rows().isEmpty());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void updateBroadcastRefreshesTheWidget() throws Exception {
        int id = addWidget(AppWidget4x1.class);
        // With no running record the 4x1 widget shows rl_tips; after the broadcast for a running
        // record, the tips hide and the list appears.
        assertEquals(View.VISIBLE, widget(id).findViewById(R.id.rl_tips).getVisibility());
        CategoryModel category = null;
        // Picks the last category that is not a group.
        for (CategoryModel c : UserCategoryDb.loadCategories()) if (!c.isGroup()) category = c;
        String now = TimeUtil.getNowDateTime();
        long recordId = TimeLoggerRepository.insert(category.categoryId, now, now, "");

        ActivityUtil.sendWidgetUpdate(app, TimeLoggerRepository.findById(recordId));
        waitIdle();
        assertEquals(View.GONE, widget(id).findViewById(R.id.rl_tips).getVisibility());
        assertEquals(View.VISIBLE, widget(id).findViewById(R.id.lv_list).getVisibility());
        // The latest data-change notification targets exactly this widget id and the lv_list view.
        assertArrayEquals(new int[]{id}, (int[]) dataChanged.get(dataChanged.size() - 1)[0]);
        assertEquals(R.id.lv_list, dataChanged.get(dataChanged.size() - 1)[1]);
    }
}

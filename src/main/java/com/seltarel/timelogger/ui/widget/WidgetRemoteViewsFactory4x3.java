/*
 * Supplies the rows of a home-screen collection widget: the activities in state 1 in reversed
 * repository order, followed by the sorted categories packed four to a row. loadItems rebuilds the
 * shared items list on creation and on every data-set change. getViewAt reads that list by
 * position and inflates one of two layouts, chosen by the holder's type tag. Each row or cell gets
 * fill-in intents aimed at TLAppWidget that carry the model, an action and a type extra, so clicks
 * inside the list reach that receiver.
 */
package com.seltarel.timelogger.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.common.framework.util.CollectionUtils;
import com.common.framework.util.LogUtils;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.data.db.TimeLoggerRepository;
import com.seltarel.timelogger.data.db.UserCategoryDb;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.model.TypedValueHolder;
import com.seltarel.timelogger.util.CategoryUtil;
import com.seltarel.timelogger.util.WidgetIconUtil;

import foreground.AppForeground;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WidgetRemoteViewsFactory4x3 implements RemoteViewsService.RemoteViewsFactory {

    private static final String TAG = "RemoteListViewFactory";
    /**
     * Read by getCount and getViewAt. loadItems builds a local list first and swaps it in with
     * clear plus addAll only at its end, so a load that throws midway leaves the previous rows in
     * place.
     */
    protected List<TypedValueHolder> items = new ArrayList<>();
    protected Context context;
    private List<ActivityModel> activities = new ArrayList<>();
    private List<CategoryModel> categories = new ArrayList<>();

    public WidgetRemoteViewsFactory4x3(Context context, Intent intent) {
        this.context = context;
    }

    @Override
    public void onCreate() {
        // The first load happens here, so getCount has rows before the host asks for any view.
        loadItems();
    }

    @Override
    public void onDataSetChanged() {
        // Runs after each data-changed notification for the collection. The framework allows this
        // callback to block, so the database reads in loadItems stay synchronous.
        loadItems();
    }

    @Override
    public void onDestroy() {
        // After this, getCount reports 0 until the next loadItems call.
        items.clear();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        RemoteViews rv = null;
        // position must be below getCount(), since it indexes items directly.
        TypedValueHolder typeItemModel = items.get(position);
        // item types: 3 = activity, 2 = row of up to four categories
        if (typeItemModel.getType() == 3) {
            rv = new RemoteViews(context.getPackageName(), R.layout.appwidget_list_item);
            final ActivityModel activityModel = (ActivityModel) typeItemModel.getValue();
            bindActivityItem(rv, position, activityModel);
        } else if (typeItemModel.getType() == 2) {
            rv = new RemoteViews(context.getPackageName(), R.layout.appwidget_category_liner_item);
            final List<CategoryModel> categories = (List<CategoryModel>) typeItemModel.getValue();
            bindCategoryRow(rv, position, categories);
        }
        // A holder with any type tag other than 2 or 3 gets a null view.
        return rv;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null lets the host show its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct layouts getViewAt inflates: the activity row and the
        // category row.
        return 2;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions and hasStableIds is false, so after a reload the host rebinds rows by
        // position rather than matching them by id.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    protected void loadItems() {
        List<TypedValueHolder> typedItemModelList = new ArrayList<>();
        // Only state-1 activities are listed, and reversing flips the order the repository
        // returned them in.
        List<ActivityModel> activityModels = TimeLoggerRepository.listByState(1);
        Collections.reverse(activityModels);
        for (ActivityModel activityModel : activityModels) {
            typedItemModelList.add(new TypedValueHolder(activityModel, 3));
        }
        List<CategoryModel> categoryModelList = UserCategoryDb.loadCategories();
        categoryModelList = CategoryUtil.getSortedCategories(categoryModelList, false);

        if (!CollectionUtils.isEmpty(categoryModelList)) {
            // Ceiling division gives the number of four-cell rows. For example, 10 categories give
            // 10 / 4 = 2, plus 1 for the remainder of 2, so 3 rows covering [0,4), [4,8) and
            // [8,10). Every row therefore holds between 1 and 4 categories.
            int length = categoryModelList.size() / 4 + (categoryModelList.size() % 4 == 0 ? 0 : 1);
            for (int i = 0; i < length; i++) {
                int formIndex = i * 4;
                int endIndex = formIndex + 4;
                LogUtils.info("TLAppWidget", " length:" + length + " formIndex:" + formIndex + " endIndex:" + (formIndex + 2));
                // Clamps only the last row. With 10 categories the third row's endIndex drops from
                // 12 to 10.
                if (endIndex > categoryModelList.size()) {
                    endIndex = categoryModelList.size();
                }
                // subList returns a view backed by categoryModelList, and the holder keeps that
                // view. The sorted list must not be structurally changed after this point, or
                // reading the row fails.
                List<CategoryModel> typedItemModelListTmp = categoryModelList.subList(formIndex, endIndex);
                typedItemModelList.add(new TypedValueHolder(typedItemModelListTmp, 2));
            }
        }
        items.clear();
        items.addAll(typedItemModelList);
    }

    /**
     * Fills cell 0 of a category row. The four bindCategoryItem methods differ only in the view
     * ids they target: each sets the name and icon, shows the child count only for groups, and
     * attaches a click intent to the cell container.
     */
    private void bindCategoryItem0(RemoteViews rv, int position, CategoryModel categoryModel) {
        rv.setTextViewText(R.id.tv_widget_category_name0, categoryModel.categoryName);
        WidgetIconUtil.setCategoryIcon(context, rv, R.id.iv_widget_icon0, categoryModel);
        // 绑定分组的子项数字
        if (categoryModel.isGroup()) {
            rv.setTextViewText(R.id.tv_num0, categoryModel.getChildNumString());
            rv.setViewVisibility(R.id.tv_num0, View.VISIBLE);
        } else {
            rv.setViewVisibility(R.id.tv_num0, View.GONE);
        }
        // position is the row index in items, not the cell index, so all cells in a row share it.
        // The category extra is what tells them apart.
        Intent fillInIntent = createCategoryIntent(position, categoryModel);
        rv.setOnClickFillInIntent(R.id.rl_category_item0, fillInIntent);
    }

    /**
     * Same binding as cell 0, applied to cell 1's ids.
     */
    private void bindCategoryItem1(RemoteViews rv, int position, CategoryModel categoryModel) {
        rv.setTextViewText(R.id.tv_widget_category_name1, categoryModel.categoryName);
        WidgetIconUtil.setCategoryIcon(context, rv, R.id.iv_widget_icon1, categoryModel);
        // 绑定分组的子项数字
        if (categoryModel.isGroup()) {
            rv.setTextViewText(R.id.tv_num1, categoryModel.getChildNumString());
            rv.setViewVisibility(R.id.tv_num1, View.VISIBLE);
        } else {
            rv.setViewVisibility(R.id.tv_num1, View.GONE);
        }
        Intent fillInIntent = createCategoryIntent(position, categoryModel);
        rv.setOnClickFillInIntent(R.id.rl_category_item1, fillInIntent);
    }

    /**
     * Same binding as cell 0, applied to cell 2's ids.
     */
    private void bindCategoryItem2(RemoteViews rv, int position, CategoryModel categoryModel) {
        rv.setTextViewText(R.id.tv_widget_category_name2, categoryModel.categoryName);
        WidgetIconUtil.setCategoryIcon(context, rv, R.id.iv_widget_icon2, categoryModel);
        // 绑定分组的子项数字
        if (categoryModel.isGroup()) {
            rv.setTextViewText(R.id.tv_num2, categoryModel.getChildNumString());
            rv.setViewVisibility(R.id.tv_num2, View.VISIBLE);
        } else {
            rv.setViewVisibility(R.id.tv_num2, View.GONE);
        }
        Intent fillInIntent = createCategoryIntent(position, categoryModel);
        rv.setOnClickFillInIntent(R.id.rl_category_item2, fillInIntent);
    }

    /**
     * Same binding as cell 0, applied to cell 3's ids.
     */
    private void bindCategoryItem3(RemoteViews rv, int position, CategoryModel categoryModel) {
        rv.setTextViewText(R.id.tv_widget_category_name3, categoryModel.categoryName);
        WidgetIconUtil.setCategoryIcon(context, rv, R.id.iv_widget_icon3, categoryModel);
        // 绑定分组的子项数字
        if (categoryModel.isGroup()) {
            rv.setTextViewText(R.id.tv_num3, categoryModel.getChildNumString());
            rv.setViewVisibility(R.id.tv_num3, View.VISIBLE);
        } else {
            rv.setViewVisibility(R.id.tv_num3, View.GONE);
        }
        Intent fillInIntent = createCategoryIntent(position, categoryModel);
        rv.setOnClickFillInIntent(R.id.rl_category_item3, fillInIntent);
    }

    /**
     * Binds as many cells as the row has categories and sets visibility on all four, because each
     * RemoteViews is built fresh from the layout. Unused cells are INVISIBLE, not GONE, so they
     * keep their layout space. For example, the last row of 10 categories has size 2, takes the
     * size > 1 branch and hides cells 2 and 3. An empty row binds nothing, but loadItems never
     * creates one.
     */
    private void bindCategoryRow(RemoteViews rv, int position, List<CategoryModel> categoryModels) {
        int size = categoryModels.size();
        if (size > 3) {
            CategoryModel categoryModel = categoryModels.get(3);
            bindCategoryItem3(rv, position, categoryModel);

            categoryModel = categoryModels.get(2);
            bindCategoryItem2(rv, position, categoryModel);

            categoryModel = categoryModels.get(1);
            bindCategoryItem1(rv, position, categoryModel);

            categoryModel = categoryModels.get(0);
            bindCategoryItem0(rv, position, categoryModel);

            rv.setViewVisibility(R.id.rl_category_item3, View.VISIBLE);
            rv.setViewVisibility(R.id.rl_category_item2, View.VISIBLE);
            rv.setViewVisibility(R.id.rl_category_item1, View.VISIBLE);
            rv.setViewVisibility(R.id.rl_category_item0, View.VISIBLE);
        } else if (size > 2) {
            CategoryModel categoryModel = categoryModels.get(2);
            bindCategoryItem2(rv, position, categoryModel);

            categoryModel = categoryModels.get(1);
            bindCategoryItem1(rv, position, categoryModel);

            categoryModel = categoryModels.get(0);
            bindCategoryItem0(rv, position, categoryModel);

            rv.setViewVisibility(R.id.rl_category_item3, View.INVISIBLE);
            rv.setViewVisibility(R.id.rl_category_item2, View.VISIBLE);
            rv.setViewVisibility(R.id.rl_category_item1, View.VISIBLE);
            rv.setViewVisibility(R.id.rl_category_item0, View.VISIBLE);

        } else if (size > 1) {
            CategoryModel categoryModel = categoryModels.get(1);
            bindCategoryItem1(rv, position, categoryModel);

            categoryModel = categoryModels.get(0);
            bindCategoryItem0(rv, position, categoryModel);

            rv.setViewVisibility(R.id.rl_category_item3, View.INVISIBLE);
            rv.setViewVisibility(R.id.rl_category_item2, View.INVISIBLE);
            rv.setViewVisibility(R.id.rl_category_item1, View.VISIBLE);
            rv.setViewVisibility(R.id.rl_category_item0, View.VISIBLE);
        } else if (size > 0) {
            CategoryModel categoryModel = categoryModels.get(0);
            bindCategoryItem0(rv, position, categoryModel);

            rv.setViewVisibility(R.id.rl_category_item3, View.INVISIBLE);
            rv.setViewVisibility(R.id.rl_category_item2, View.INVISIBLE);
            rv.setViewVisibility(R.id.rl_category_item1, View.INVISIBLE);
            rv.setViewVisibility(R.id.rl_category_item0, View.VISIBLE);
        }
    }

    private void bindActivityItem(RemoteViews rv, int position, ActivityModel activityModel) {
        rv.setTextViewText(R.id.tv_widget_category_name, activityModel.categoryName);
        WidgetIconUtil.updateWidgetIcon(context, rv, R.id.iv_widget_icon, activityModel);

        // State 1 shows the pause icon; any other state shows the resume icon.
        if (activityModel.state == 1) {
            rv.setImageViewResource(R.id.iv_resume_or_pause, R.drawable.icon_pause);
        } else {
            rv.setImageViewResource(R.id.iv_resume_or_pause, R.drawable.icon_resume);
        }
        // setChronometer counts from base on the elapsedRealtime clock. Subtracting the spent time
        // makes the display start at that amount and keep ticking. For example, with
        // elapsedRealtime at 1,000,000 and a spend of 90,000, base is 910,000 and the chronometer
        // opens at 01:30.
        long base = SystemClock.elapsedRealtime() - activityModel.getSpendTime();
        // 绑定计时器
        rv.setChronometer(R.id.chronometer, base, null, true);
        // A tap anywhere on the row sends the start action with baseTime -1, since no chronometer
        // base applies to that action.
        Intent fillInIntent = createActivityIntent("com.seltarel.timelogger.start_activity", activityModel, -1);
        rv.setOnClickFillInIntent(R.id.rl_item, fillInIntent);
        // Pause and stop get fill-in intents only while the app is in the foreground. Otherwise
        // this method attaches no intent to those two views.
        boolean isForeground = AppForeground.isForeground();
        if (isForeground) {
            // Pause and stop carry the same base the chronometer was given, so the receiver gets
            // the moment the displayed count started from.
            Intent fillInIntentPause = createActivityIntent("com.seltarel.timelogger.pause_time_logger", activityModel, base);
            rv.setOnClickFillInIntent(R.id.iv_resume_or_pause, fillInIntentPause);

            Intent fillInIntentStop = createActivityIntent("com.seltarel.timelogger.stop_time_logger", activityModel, base);
            rv.setOnClickFillInIntent(R.id.iv_stop, fillInIntentStop);
        }
    }

    /**
     * Shared shape of every activity intent. type 2 marks it as an activity click, against type 1
     * for categories, and fromType is always 1 here. ActivityModel must be Parcelable or
     * Serializable for this putExtra call to compile.
     */
    private Intent createActivityIntent(String ac, ActivityModel activityModel, long base) {
        Intent fillInIntent = createBaseIntent();
        fillInIntent.setAction(ac);
        fillInIntent.putExtra("activityModel", activityModel);
        fillInIntent.putExtra("baseTime", base);
        fillInIntent.putExtra("fromType", 1);
        fillInIntent.putExtra("type", 2);
        return fillInIntent;
    }

    /**
     * Category click intent. The model plus the row position let the receiver identify the tapped
     * cell.
     */
    private Intent createCategoryIntent(int position, CategoryModel categoryModel) {
        Intent fillInIntent = createBaseIntent();
        fillInIntent.putExtra("categoryModel", categoryModel);
        fillInIntent.putExtra("position", position);
        fillInIntent.putExtra("type", 1);
        fillInIntent.setAction("com.seltarel.timelogger.app_widget_click_category");
        return fillInIntent;
    }

    /**
     * Every fill-in intent starts from this explicit intent to TLAppWidget. It is protected so a
     * subclass can redirect all of them in one place.
     */
    protected Intent createBaseIntent() {
        Intent fillInIntent = new Intent(context, TLAppWidget.class);
        return fillInIntent;
    }
}

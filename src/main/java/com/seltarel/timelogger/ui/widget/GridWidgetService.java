/*
 * Feeds a widget grid with one cell per category. On onCreate and on each onDataSetChanged, the
 * factory loads all categories from UserCategoryDb, sorted by CategoryUtil, into its categories
 * list. getViewAt binds the category at that position into a grid item layout. A tap on a cell
 * sends only its position as fill-in extras, which are merged with the template PendingIntent the
 * hosting widget sets on the grid.
 */
package com.seltarel.timelogger.ui.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.data.db.UserCategoryDb;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.util.CategoryUtil;
import com.seltarel.timelogger.util.WidgetIconUtil;

import java.util.ArrayList;
import java.util.List;

public class GridWidgetService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new GridRemoteViewsFactory(this, intent);
    }

    private static class GridRemoteViewsFactory implements
            RemoteViewsService.RemoteViewsFactory {
        private Context context;
        private int appWidgetId;
        private List<CategoryModel> categories = new ArrayList<>();

        public GridRemoteViewsFactory(Context context,
                                      Intent intent) {
            this.context = context;
            appWidgetId = intent.getIntExtra(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        /**
         * position indexes straight into categories. The host asks only for positions below
         * getCount, so it stays in range.
         */
        private void bindItem(RemoteViews rv, int position) {
            CategoryModel category = categories.get(position);
            rv.setTextViewText(R.id.tv_widget_category_name, category.categoryName);
            WidgetIconUtil.setCategoryIcon(context, rv, R.id.iv_widget_icon, category);
            Intent fillInIntent = new Intent();
            fillInIntent.putExtra("position", position);
            rv.setOnClickFillInIntent(R.id.rl_category_item, fillInIntent);
        }


        protected void loadCategories() {
            // Clearing before appending keeps a reload from doubling the list.
            categories.clear();
            List<CategoryModel> mSourceCategories = UserCategoryDb.loadCategories();
            List<CategoryModel> categories = CategoryUtil.getSortedCategories(mSourceCategories, false);
            // The local categories shadows the field, so this. is needed to append into the field
            // instead of into the local list itself.
            this.categories.addAll(categories);
        }

        @Override
        public void onCreate() {
            loadCategories();
        }

        @Override
        public void onDataSetChanged() {
            loadCategories();
        }

        @Override
        public void onDestroy() {
            categories.clear();
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        public RemoteViews getViewAt(int position) {
            RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.appwidget_grid_item);
            bindItem(rv, position);
            return rv;
        }

        @Override
        public RemoteViews getLoadingView() {
            return null;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id.
            return i;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }
    }
}

/*
 * Feeds the list shown inside a widget after a group category is tapped. The factory reads a
 * parent categoryId from the service intent, loads all categories from UserCategoryDb, keeps the
 * children of the matching parent and cuts them into rows of up to four. Each row becomes one list
 * item whose four slots show a name, an icon and, for groups, a child count. A tap on a slot sends
 * its CategoryModel back to TLAppWidget as an app_widget_click_category broadcast. The items list
 * is shared state: loadChildCategories rebuilds it on onCreate and on every onDataSetChanged, and
 * getCount and getViewAt read it.
 */
package com.seltarel.timelogger.ui.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.common.framework.util.BroadcastReceiverUtil;
import com.common.framework.util.CollectionUtils;
import com.common.framework.util.LogUtils;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.data.db.UserCategoryDb;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.model.TypedValueHolder;
import com.seltarel.timelogger.util.CategoryUtil;
import com.seltarel.timelogger.util.WidgetIconUtil;

import java.util.ArrayList;
import java.util.List;

public class ChildCategoryWidgetService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // The factory keeps the application context, not the service itself, and uses it for
        // RemoteViews and intents.
        return new ChildCategoryRemoteViewsFactory(getApplicationContext(),intent);
    }

    private static class ChildCategoryRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory{
        private static final String TAG = "ChildCategoryRemoteViewFactory";
        private Context context;
        /**
         * The parent whose children are listed. It starts from the intent extra, can be replaced
         * by categoryReceiver, and is read again on each load.
         */
        private long categoryId;
        /**
         * One entry per row. Every holder added here has type 2 and a sublist of one to four
         * children.
         */
        private List<TypedValueHolder<List<CategoryModel>>> items = new ArrayList();
        private List<CategoryModel> categories = new ArrayList<>();

        public ChildCategoryRemoteViewsFactory(Context context, Intent intent) {
            this.context = context;
            // Falls back to 0 when the extra is missing. Children are then listed only if some
            // top-level category has id 0; otherwise the list stays empty.
            categoryId = intent.getLongExtra("categoryId",0);
            LogUtils.debug(TAG,"==="+TAG+"==="+intent);
            LogUtils.debug(TAG,"==="+TAG+"===categoryId:"+categoryId);

        }

        /**
         * A fill-in intent: the list's template PendingIntent, set by
         * TLAppWidget.showChildCategories, is completed with these extras and this action, so
         * TLAppWidget.onReceive can read categoryModel back with getSerializableExtra. position is
         * the row index, not the child's index within the row.
         */
        private Intent createClickIntent(int position, CategoryModel category) {
            Intent intent = createBaseIntent();
            intent.putExtra("categoryModel", category);
            intent.putExtra("position", position);
            intent.putExtra("type", 1);
            intent.setAction("com.seltarel.timelogger.app_widget_click_category");
            return intent;
        }

        private Intent createBaseIntent(){
            return new Intent(context, TLAppWidget.class);
        }

        /**
         * The four bindSlot methods differ only in the view ids of slots 0 to 3, so a change to
         * one slot's binding has to be repeated in the other three.
         */
        private void bindSlot0(RemoteViews views, int position, CategoryModel category) {
            views.setTextViewText(R.id.tv_widget_category_name0, category.categoryName);
            WidgetIconUtil.setCategoryIcon(context, views, R.id.iv_widget_icon0, category);
            // Group categories show their child count in the badge. Others hide the badge with
            // GONE, so it takes no space.
            if (category.isGroup()) {
                views.setTextViewText(R.id.tv_num0, category.getChildNumString());
                views.setViewVisibility(R.id.tv_num0, View.VISIBLE);
            } else {
                views.setViewVisibility(R.id.tv_num0, View.GONE);
            }
            views.setOnClickFillInIntent(R.id.rl_category_item0, createClickIntent(position, category));
        }

        private void bindSlot1(RemoteViews views, int position, CategoryModel category) {
            views.setTextViewText(R.id.tv_widget_category_name1, category.categoryName);
            WidgetIconUtil.setCategoryIcon(context, views, R.id.iv_widget_icon1, category);
            if (category.isGroup()) {
                views.setTextViewText(R.id.tv_num1, category.getChildNumString());
                views.setViewVisibility(R.id.tv_num1, View.VISIBLE);
            } else {
                views.setViewVisibility(R.id.tv_num1, View.GONE);
            }
            views.setOnClickFillInIntent(R.id.rl_category_item1, createClickIntent(position, category));
        }

        private void bindSlot2(RemoteViews views,int position,CategoryModel category){
            views.setTextViewText(R.id.tv_widget_category_name2,category.categoryName);
            WidgetIconUtil.setCategoryIcon(context,views,R.id.iv_widget_icon2,category);
            if (category.isGroup()){
                views.setTextViewText(R.id.tv_num2,category.getChildNumString());
                views.setViewVisibility(R.id.tv_num2,View.VISIBLE);
            }else {
                views.setViewVisibility(R.id.tv_num2,View.GONE);
            }
            views.setOnClickFillInIntent(R.id.rl_category_item2,createClickIntent(position,category));
        }

        private void bindSlot3(RemoteViews views,int position,CategoryModel category){
            views.setTextViewText(R.id.tv_widget_category_name3,category.categoryName);
            WidgetIconUtil.setCategoryIcon(context,views,R.id.iv_widget_icon3,category);
            if (category.isGroup()){
                views.setTextViewText(R.id.tv_num3,category.getChildNumString());
                views.setViewVisibility(R.id.tv_num3,View.VISIBLE);
            }else{
                views.setViewVisibility(R.id.tv_num3,View.GONE);
            }
            views.setOnClickFillInIntent(R.id.rl_category_item3,createClickIntent(position,category));
        }

        /**
         * Binds the first size slots from the row and hides the rest. For example, a row of 2
         * binds slots 0 and 1 and makes slots 2 and 3 INVISIBLE, which unlike GONE keeps their
         * layout space. A row with more than four entries would show only the first four, but
         * loadChildCategories never builds one.
         */
        private void bindSlots(RemoteViews views, int position, List<CategoryModel> categories) {
            int size = categories.size();
            // The tests run from largest to smallest, so exactly one branch runs for any size of 1
            // or more, and an empty row binds nothing.
            if (size > 3) {
                bindSlot3(views, position,
                        categories.get(3));
                bindSlot2(views, position,
                        categories.get(2));
                bindSlot1(views, position, categories.get(1));
                bindSlot0(views, position,
                        categories.get(0));
                // Each branch gives all four slots an explicit visibility, so the result never
                // depends on the layout's defaults.
                views.setViewVisibility(R.id.rl_category_item3, View.VISIBLE);
                views.setViewVisibility(R.id.rl_category_item2, View.VISIBLE);
                views.setViewVisibility(R.id.rl_category_item1, View.VISIBLE);
                views.setViewVisibility(R.id.rl_category_item0, View.VISIBLE);
            } else if (size > 2) {
                bindSlot2(views, position,
                        categories.get(2));
                bindSlot1(views, position, categories.get(1));
                bindSlot0(views, position,
                        categories.get(0));
                views.setViewVisibility(R.id.rl_category_item3, View.INVISIBLE);
                views.setViewVisibility(R.id.rl_category_item2, View.VISIBLE);
                views.setViewVisibility(R.id.rl_category_item1, View.VISIBLE);
                views.setViewVisibility(R.id.rl_category_item0, View.VISIBLE);

            } else if (size > 1) {
                bindSlot1(views, position,
                        categories.get(1));
                bindSlot0(views, position, categories.get(0));
                views.setViewVisibility(R.id.rl_category_item3, View.INVISIBLE);
                views.setViewVisibility(R.id.rl_category_item2, View.INVISIBLE);
                views.setViewVisibility(R.id.rl_category_item1, View.VISIBLE);
                views.setViewVisibility(R.id.rl_category_item0, View.VISIBLE);
            } else if (size > 0) {
                bindSlot0(views, position, categories.get(0));
                views.setViewVisibility(R.id.rl_category_item3, View.INVISIBLE);
                views.setViewVisibility(R.id.rl_category_item2, View.INVISIBLE);
                views.setViewVisibility(R.id.rl_category_item1, View.INVISIBLE);
                views.setViewVisibility(R.id.rl_category_item0, View.VISIBLE);
            }
        }

        /**
         * Replaces categoryId when a send-category broadcast arrives, so the next onDataSetChanged
         * loads the children of the new parent. Its context parameter shadows the factory's field.
         */
        BroadcastReceiver categoryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    return;
                }
                String action = intent.getAction();
                switch (action) {
                    case "com.seltarel.timelogger.app_widget_send_category_data":
                        categoryId
                                = intent.getLongExtra("categoryId", 0L);
                        break;
                }
            }
        };

        private void registerReceiver() {
            // Registers through BroadcastReceiverUtil for the send-category action only.
            // unregisterReceiver must be given this same receiver instance.
            BroadcastReceiverUtil.registerLocalReceiver(categoryReceiver, "com.seltarel.timelogger.app_widget_send_category_data");
        }

        private void unregisterReceiver() {
            BroadcastReceiverUtil.unregisterLocalReceiver(categoryReceiver);
        }

        @Override
        public void onCreate() {
            // onCreate and onDataSetChanged both reload from the database. The host calls
            // onDataSetChanged after notifyAppWidgetViewDataChanged for this list's view.
            loadChildCategories(categoryId);
        }

        @Override
        public void onDataSetChanged() {
            LogUtils.debug(TAG, " service onDataSetChanged====" + categoryId);
            loadChildCategories(categoryId);

        }

        @Override
        public void onDestroy() {
            items.clear();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public RemoteViews getViewAt(int position) {
            // Every holder built by loadChildCategories has type 2, so the branch below is the one
            // that runs for these rows.
            TypedValueHolder holder =
                    items.get(position);
            RemoteViews rv = null;
            if (holder.getType() == 2) {
                rv = new RemoteViews(context.getPackageName(),
                                R.layout.appwidget_category_liner_item);
                // The unchecked cast relies on type-2 holders carrying a List<CategoryModel>.
                bindSlots(rv, position,
                        (List<CategoryModel>) holder.getValue());
            }
            return rv;
        }

        @Override
        public RemoteViews getLoadingView() {
            // Returning null lets the host show its default loading view.
            return null;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public long getItemId(int i) {
            // Ids are just positions. With hasStableIds false, the host does not expect an id to
            // stay with the same row across reloads.
            return i;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        /**
         * Clears items first, so an empty database or a parent with no children leaves zero rows
         * rather than stale ones. Only the first sorted category whose id matches is used, and
         * only its direct children are taken.
         */
        protected void loadChildCategories(long categoryId) {
            items.clear();
            List<CategoryModel> mSourceCategories = UserCategoryDb.loadCategories();
            // This local list shadows the categories field.
            List<CategoryModel> categories = CategoryUtil.getSortedCategories(mSourceCategories, false);
            if (CollectionUtils.isEmpty(categories)) {
                return;
            }

            List<CategoryModel> list = new ArrayList<>();
            for (CategoryModel parent : categories) {
                if (parent.categoryId == categoryId) {
                    if (!CollectionUtils.isEmpty(parent.getChildrenList())) {
                        list.addAll(parent.getChildrenList());
                    }
                    break;
                }
            }

            // group the children four to a row
            if (!CollectionUtils.isEmpty(list)) {
                // Rounds the row count up. 10 children give 10 / 4 = 2, plus 1 for the remainder,
                // so 3 rows: [0,4), [4,8) and [8,10). 8 children give exactly 2.
                int length = list.size() / 4 + (list.size() % 4 == 0 ? 0 : 1);
                for (int i = 0; i < length; i++) {
                    int formIndex = i * 4;
                    LogUtils.debug(TAG, " length:" + length + " formIndex:" + formIndex + " endIndex:" + (formIndex + 2));
                    int endIndex = formIndex + 4;
                    // Clamps the last row. With 10 children, row 2 starts at 8 and its endIndex of
                    // 12 is cut to 10.
                    if (endIndex > list.size()) {
                        endIndex = list.size();
                    }
                    // subList returns a view backed by list, which is a new local list on each
                    // load.
                    List<CategoryModel> sub = list.subList(formIndex, endIndex);
                    TypedValueHolder holder = new TypedValueHolder(sub, 2);
                    items.add(holder);
                }
            }
        }
    }
}

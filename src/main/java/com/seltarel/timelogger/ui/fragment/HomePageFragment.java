/*
 * Shows a grid of user categories above a list of unfinished activities, and keeps both in sync
 * with the database. Each load reads and prepares data on a Bolts background task, then clears and
 * refills the shared field list on the UI thread before notifying its adapter. Tapping a group in
 * the grid inserts a full-width item into the same list that backs the grid. Reloads are triggered
 * by event-bus events, a broadcast, results from started screens and category-listener callbacks.
 * Receivers registered in initView are released in onDestroyView, and the adapter observer that
 * shows or hides the stop-all button is attached only between onStart and onStop.
 */
package com.seltarel.timelogger.ui.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bolts.Continuation;
import bolts.Task;

import app.bus.EventPoster;
import app.notification.NotificationFactory;
import app.dialog.DialogListeners;
import foreground.AppForeground;
import settings.TimeLoggerSettings;

import com.common.app.base.fragment.BaseDataBindingFragment;
import com.common.framework.eventbus.event.NetworkChanged;
import com.common.framework.proxy.PermissionRequester;
import com.common.framework.util.BroadcastReceiverUtil;
import com.common.framework.util.LogUtils;
import com.common.framework.util.NetworkUtils;
import com.common.framework.util.StatusBarUtil;
import com.common.framework.util.ToastUtil;
import com.common.framework.view.recyclerview.OnRecyclerItemClickListener;
import com.common.framework.view.recyclerview.decoration.RecyclerViewDivider;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.data.db.TimeLoggerRepository;
import com.seltarel.timelogger.data.db.UserCategoryDb;
import com.seltarel.timelogger.databinding.FragmentHomepageBinding;
import com.seltarel.timelogger.databinding.ViewToolbarMultiBinding;
import com.seltarel.timelogger.eventbus.UpdateActivityEvent;
import com.seltarel.timelogger.eventbus.UpdateCategoryEvent;
import com.seltarel.timelogger.global.AgreementUrls;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.model.TypedItemModel;
import com.seltarel.timelogger.ui.activity.WebViewActivity;
import com.seltarel.timelogger.ui.activity.category.CategoryListActivity;
import com.seltarel.timelogger.ui.activity.order.OrderActivityListActivity;
import com.seltarel.timelogger.ui.adapter.RAdapterActivityListItem;
import com.seltarel.timelogger.ui.adapter.RAdapterExpandCategoryItem;
import com.seltarel.timelogger.ui.bar.ToolBarMulti;
import com.seltarel.timelogger.ui.dialog.DialogFactory;
import com.seltarel.timelogger.ui.remind.AlarmFactory;
import com.seltarel.timelogger.util.ActivityUtil;
import com.seltarel.timelogger.util.CategoryItemUtil;
import com.seltarel.timelogger.util.CategoryUtil;
import com.seltarel.timelogger.util.ChannelUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 清单（列表）主页面
 */
public class HomePageFragment extends BaseDataBindingFragment<FragmentHomepageBinding> {

    private static final String TAG = "HomePageFragment";

    protected ToolBarMulti toolBar;
    protected TextView updateTextView;
    private FloatingActionButton fab;

    protected RecyclerView categoryRecycler;
    protected RAdapterExpandCategoryItem categoryAdapter;

    protected RecyclerView activeRecycler;
    protected RecyclerView.Adapter activeAdapter;

    /**
     * Backs the category grid and is handed to the adapter in setupAdapters. It can hold category
     * items plus inserted child-list items. Loaders and click handling clear and mutate this same
     * instance rather than reassigning it.
     */
    private List<TypedItemModel> categoryItems = new ArrayList<>();
    /**
     * Backs the active-activity list adapter. The event handler edits it in place, and
     * loadActivities refills it.
     */
    private List<ActivityModel> activities = new ArrayList<>();

    /**
     * The one source of the column count, used both by the grid's layout manager and by the
     * insertion arithmetic in onCategoryItemClick, so the inserted row lines up with the grid's
     * rows.
     */
    private int getSpanCount() {
        return CategoryUtil.getColumnCount();
    }

    public static Fragment newInstance() {
        return new HomePageFragment();
    }

    private ActivityModel findActivityById(long id) {
        for (int i = 0, size = activities.size(); i < size; i++) {
            if (id == activities.get(i)._id) {
                return activities.get(i);
            }
        }
        return null;
    }

    /**
     * Request code 1002 is not checked later; onActivityResult reloads both lists for any result.
     */
    private void openCategoryList() {
        Intent intent = new Intent(activity, CategoryListActivity.class);
        startActivityForResult(intent, 1002);
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * The posted runnable runs after the current UI-thread work, once the container is in the view
     * hierarchy. The popup state is updated only when there is no network and the app is not in
     * the foreground, so it is only ever set to false here; later changes come from NetworkChanged
     * events.
     */
    private void initBanner() {
        View container = getRootView().findViewById(R.id.bannerContainer);
        initPopupWindow(container);

        startEventTracking();
        container.post(new Runnable() {
            @Override
            public void run() {
                boolean connected = NetworkUtils.isNetworkAvailable(activity) || AppForeground.isForeground();
                if (!connected) {
                    updatePopupState(connected);
                }
            }
        });
    }

    private void openCategory(CategoryModel categoryModel) {
        ActivityUtil.createActivityForCategory(activity, categoryModel, categoryListener);
    }

    /**
     * Uses the storage permission name as the settings key for the time of the last prompt.
     */
    private void checkPermissionThenOpen() {
        final TimeLoggerSettings settings = TimeLoggerSettings.getInstance();
        long now = System.currentTimeMillis();
        long lastTime = settings.getLongValue(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // 如果一天内弹出过权限请求，就不再弹出了
        if (now - lastTime < 24 * 3600 * 1000L) {
            openCategoryList();
            return;
        }

        // Which permissions are asked for depends on the SDK level. SDK 28 asks for all four, SDK
        // 30 only for storage, and SDK 33 or higher for none of them.
        final List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT < 33) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (Build.VERSION.SDK_INT < 29) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            permissions.add(Manifest.permission.READ_PHONE_STATE);
        }
        // The time is saved before the request. A prompt that is dismissed or denied therefore
        // still suppresses the next one for a day.
        settings.saveLongValue(Manifest.permission.WRITE_EXTERNAL_STORAGE, now);

        // Both outcomes open the category list. A denial only adds a toast first.
        requestPermission(permissions, 200, new PermissionRequester.PermissionCallback() {
            @Override
            public void onDenied() {
                ToastUtil.show(R.string.function_denied);
                openCategoryList();
            }

            @Override
            public void onGranted() {
                openCategoryList();
            }
        });
    }

    /**
     * categoryListener is a field initializer, so it is already set when this runs. The span
     * lookup reads categoryAdapter only during layout, which comes after this assignment in
     * initView.
     */
    private void setupAdapters() {
        categoryAdapter = new RAdapterExpandCategoryItem(activity, categoryItems, categoryListener, null);

        activeAdapter = new RAdapterActivityListItem(activity, activities);

        categoryRecycler.setAdapter(categoryAdapter);
        activeRecycler.setAdapter(activeAdapter);
    }

    private void registerReceiver() {
        EventPoster.getInstance().register(this);
    }

    private void unregisterReceiver() {
        EventPoster.getInstance().unregister(this);
    }

    // region Data Call
    @Override
    protected void loadData() {
        // Reloads the grid and the active list as two independent tasks. Either may finish first.
        loadCategories();
        loadActivities(0);
    }

    protected void loadCategories() {
        // Reading from the database and sorting run off the UI thread. Only the continuation on
        // UI_THREAD_EXECUTOR touches the shared list and the adapter.
        Task.call(new Callable<List<CategoryModel>>() {

            @Override
            public List<CategoryModel> call() throws Exception {
                List<CategoryModel> categories = UserCategoryDb.loadCategories();
                categories = CategoryUtil.getSortedCategories(categories, false);
                return categories;
            }
        }).continueWith(new Continuation<List<CategoryModel>, Void>() {

            @Override
            public Void then(Task<List<CategoryModel>> task) throws Exception {
                if (task == null)
                    return null;

                List<CategoryModel> categories = task.getResult();
                // A null result, including the null getResult gives for a failed Bolts task,
                // leaves the grid as it was.
                if (categories == null)
                    return null;

                // Rebuilding wraps every category as a TYPE_CATEGORY item, so any inserted
                // child-list item is dropped by a reload.
                categoryItems.clear();
                for (CategoryModel categoryModel : categories) {
                    TypedItemModel<CategoryModel> item = new TypedItemModel<>(TypedItemModel.TYPE_CATEGORY, categoryModel);
                    categoryItems.add(item);
                }

                categoryAdapter.notifyDataSetChanged();
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    protected void loadActivities(final long sortByActivityId) {
        // Fetches only unfinished records. The continuation copies them into the field list on the
        // UI thread.
        Task.call(new Callable<List<ActivityModel>>() {

            @Override
            public List<ActivityModel> call() throws Exception {
                List<ActivityModel> activities = TimeLoggerRepository.listUnfinished();
                return activities;
            }
        }).continueWith(new Continuation<List<ActivityModel>, Void>() {

            @Override
            public Void then(Task<List<ActivityModel>> task) throws Exception {
                if (task == null)
                    return null;

                List<ActivityModel> activities = task.getResult();
                if (activities == null)
                    return null;

                HomePageFragment.this.activities.clear();
                HomePageFragment.this.activities.addAll(activities);
                // The list is shown in the reverse of the order the repository returns it.
                Collections.reverse(HomePageFragment.this.activities);

                activeAdapter.notifyDataSetChanged();
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }
    // endregion

    // region Item Click
    protected void onCategoryItemClick(RecyclerView.ViewHolder viewHolder, int position) {
        // Positions come from touch handling and can be out of range for the current list. Such
        // clicks only show a data-error toast.
        LogUtils.log(TAG, "gv position:" + position + " size:" + categoryItems.size());
        if (position < 0 || position >= categoryItems.size()) {
            ToastUtil.show(activity, R.string.data_error);
            return;
        }

        TypedItemModel childList = null;

        final TypedItemModel<CategoryModel> item = categoryItems.get(position);
        // An item with no category returns without any change.
        final CategoryModel categoryModel = categoryItems.get(position).getCategory();
        if (categoryModel == null)
            return;

        // May alter categoryItems and reports whether it did. Because of this, the clicked item's
        // index is looked up again further down rather than reusing position.
        boolean refreshData = CategoryItemUtil.pruneCategoryItems(categoryItems, categoryModel);
        int spanCount = getSpanCount();

        if (categoryModel.isGroup()) {
            if (categoryModel.childNum <= 0) {
                // The adapter is refreshed here because the pruning above may already have changed
                // the list before this early return.
                categoryAdapter.notifyDataSetChanged();
                ToastUtil.show(R.string.please_add_children);
                return;
            }

            //open group: add a new item into list
            if (!categoryModel.isExpand()) {
                // indexOf uses the list as it stands after pruning. It is -1 if the item is no
                // longer present, and then nothing is inserted.
                int index = categoryItems.indexOf(item);
                if (index >= 0) {
                    refreshData = true;
                    // The child list goes right after the last cell of the clicked item's row.
                    // With 3 columns and index 4: row = 4/3+1 = 2 and targetIndex = 6. If the list
                    // then has 5 items, it is clamped to 5 and appended.
                    int row = index / spanCount + 1;
                    int targetIndex = row * spanCount;
                    if (targetIndex > categoryItems.size()) {
                        targetIndex = categoryItems.size();
                    }

                    childList = new TypedItemModel(TypedItemModel.TYPE_OTHER, categoryModel.getChildrenList());
                    categoryItems.add(targetIndex, childList);
                    categoryModel.setExpand(true);
                }
            }
            //close group
            else {
                // Collapsing here only clears the expand flag. No item is removed in this method.
                categoryModel.setExpand(false);
            }
        } else {
            openCategory(categoryModel);
        }

        // Hands the clicked cell's view to the adapter only when the list was altered by the
        // pruning or by an insertion.
        if (refreshData) {
            categoryAdapter.updateAnchorX(viewHolder.itemView);
        }
    }

    protected void setupLayoutManagers() {
        int columnCount = getSpanCount();
        GridLayoutManager glm = new DisablePredictiveGridLayoutManager(activity, columnCount);
        // Items of view type 2 take the whole row and every other item takes one cell. With 4
        // columns, an item of that type fills a row of its own.
        glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                switch (categoryAdapter.getItemViewType(position)) {
                    case 2:
                        return columnCount;
                    default:
                        return 1;
                }
            }
        });
        categoryRecycler.setLayoutManager(glm);

        LinearLayoutManager llm = new LinearLayoutManager(activity);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        activeRecycler.setLayoutManager(llm);
    }
    // endregion

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        loadCategories();
        loadActivities(-1);
    }

    @Override
    public void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
    }

    @Override
    public void onDestroyView() {
        BroadcastReceiverUtil.unregisterReceiver(activity, refreshReceiver);
        unregisterReceiver();
        categoryItems.clear();
        activities.clear();
        dismissLoading();
        stopEventTracking();
        super.onDestroyView();
    }

    // region Event Receive
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(UpdateCategoryEvent action) {
        // Any non-null category event triggers a full grid reload. Its contents are not read.
        if (action != null) {
            loadCategories();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetworkChanged networkChanged) {
        if (networkChanged != null) {
            // Foreground counts as connected, matching the check in initBanner.
            updatePopupState(networkChanged.isConnected || AppForeground.isForeground());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(UpdateActivityEvent action) {
        if (action == null)
            return;

        // Action 1 reloads the whole list from the database. Every other action patches the
        // matching row from the event's model.
        if (action.action == 1) {
            loadActivities(0);
            return;
        }

        ActivityModel activityModel = action.activityModel;
        if (activityModel == null)
            return;

        // Rows are matched by _id. The size is cached, so the loop must break right after remove.
        // Otherwise, it would read past the shortened list.
        for (int i = 0, size = activities.size(); i < size; i++) {
            if (activityModel._id == activities.get(i)._id) {
                // A listed record changed elsewhere (the detail screen) gets what the row's buttons
                // give it: stopActivity's clean-up once finished (a stop confirmed on the detail
                // screen arrives with stateChanged false, as the row hands over a finished copy),
                // togglePause's notification and alarm when paused or resumed.
                if (activityModel.state == 3) {
                    activities.remove(i);
                    ActivityUtil.discardActivity(activity, activityModel, true);
                    break;
                } else if (activityModel.state == 2 || activityModel.state == 1) {
                    activities.set(i, activityModel);
                    // The notification, alarm and widget side effects fire only when the event
                    // marks a state change. A plain update only replaces the row.
                    if (action.stateChanged) {
                        NotificationFactory.showNotification(activity, activityModel, false);
                        if (activityModel.state == 1) AlarmFactory.scheduleAlarm(activity, activityModel);
                        ActivityUtil.sendWidgetUpdate(activity, activityModel);
                    }
                    break;
                }
            }
        }

        // Runs for every non-null model, whether or not it was found in the list.
        ActivityUtil.pauseOtherActivities(activity, activityModel);
        activeAdapter.notifyDataSetChanged();

    }

    @Override
    public void onStart() {
        super.onStart();
        // The observer is attached only while the fragment is started. Updates made while it is
        // stopped do not change the button; it is next set by an onChanged after onStart.
        activeAdapter.registerAdapterDataObserver(dataObserver);
    }

    @Override
    public void onStop() {
        super.onStop();
        activeAdapter.unregisterAdapterDataObserver(dataObserver);
    }
    // endregion

    // region Cover Method
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homepage;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.view_toolbar_multi;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        StatusBarUtil.setActivityStatusBarColor(activity, R.color.bg_color_topbar);
        ActivityUtil.resetTimeRecords();
    }

    @Override
    protected void initView(View root) {
        // The content binding is typed generically by the base class. Here it is the toolbar
        // layout returned by getContentLayoutId.
        toolBar = ((ViewToolbarMultiBinding) getContentBinding()).toolbar;
        toolBar.setLeftText(R.string.make_an_appointment, R.drawable.icon_order_48);
        toolBar.setTitle(R.string._activity);
        toolBar.setClickListener(clickListener);

        updateTextView = (TextView) root.findViewById(R.id.tv_update);

        fab = getBinding().btnStopAll;
        // The button starts visible. The observer then hides it on the first onChanged while the
        // list has three or fewer items.
        fab.show();
        fab.setOnClickListener(clickListener);

        categoryRecycler = (RecyclerView) root.findViewById(R.id.recycler_view_categorys);
        activeRecycler = (RecyclerView) root.findViewById(R.id.recycler_view_active);
        // Layout managers are set before the adapters, so the grid's span lookup is in place
        // before any layout.
        setupLayoutManagers();
        activeRecycler.addItemDecoration(new RecyclerViewDivider(activity, LinearLayoutManager.VERTICAL));
        setupAdapters();

        // Clicks are detected by this touch listener rather than by the adapter. A tap on empty
        // space prunes with no category, refreshing only if the list changed.
        categoryRecycler.addOnItemTouchListener(new OnRecyclerItemClickListener(categoryRecycler) {

            @Override
            public void onEmptyAreaClick() {
                boolean refreshData = CategoryItemUtil.pruneCategoryItems(categoryItems, null);
                if (refreshData) {
                    categoryAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
                onCategoryItemClick(viewHolder, position);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position) {
                // Long clicks out of range, or on items without a category, are ignored silently,
                // unlike taps.
                if (position < 0 || position >= categoryItems.size()) {
                    return;
                }
                TypedItemModel<CategoryModel> itemType = categoryItems.get(position);
                final CategoryModel categoryModel = itemType.getCategory();
                if (categoryModel == null) {
                    return;
                }
                categoryAdapter.showCategoryMenu(activity, viewHolder.itemView, categoryModel);
            }
        });

        if (ChannelUtil.isGoogle()) {
            updateTextView.setVisibility(View.GONE);
        } else {
            updateTextView.setVisibility(View.GONE);
        }
        updateTextView.setOnClickListener(clickListener);

        // The action string must match the case in refreshReceiver for the broadcast to trigger a
        // reload.
        BroadcastReceiverUtil.registerReceiver(activity, refreshReceiver, "com.seltarel.timelogger.REFRESH_TLOGGER");
        registerReceiver();
        initBanner();
    }
    // endregion

    // region Static Class
    private static class DisablePredictiveGridLayoutManager extends GridLayoutManager {

        public DisablePredictiveGridLayoutManager(@NonNull Context context, int spanCount) {
            super(context, spanCount);
        }

        public DisablePredictiveGridLayoutManager(@NonNull Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        public DisablePredictiveGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        /**
         * Returning false makes RecyclerView skip the pre-layout pass for predictive item
         * animations, so the grid is laid out from the current list only.
         */
        @Override
        public boolean supportsPredictiveItemAnimations() {
            return false;
        }
    }
    // endregion

    // region Click
    View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // One listener serves the stop-all button, the toolbar's left and right texts and the
            // update text, dispatching by view id.
            switch (view.getId()) {
                case R.id.btn_stop_all: {
                    DialogFactory.showTwoButtonDialogCompact(activity, R.string.stop_all_activity, R.string._no, R.string._yes, new DialogListeners.DialogActionCallback() {
                        @Override
                        public void onPositive(Dialog dialog) {
                            // Stopping happens before the dialog is dismissed and the list is
                            // redrawn. The redraw does not reload from the database.
                            ActivityUtil.stopAllActivities(activity, null);
                            dialog.dismiss();
                            activeAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onNegative(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }, TAG);
                }
                break;
                case R.id.tv_right:
                    // Opening the category list always goes through the once-a-day permission
                    // check.
                    checkPermissionThenOpen();
                    break;
                case R.id.tv_update: {
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("title", getResources().getString(R.string.new_version_features));
                    intent.putExtra("url", AgreementUrls.buildHistoryListUrl());
                    startActivity(intent);
                    break;
                }
                case R.id.tv_left: {
                    Intent intent = new Intent(activity, OrderActivityListActivity.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }
                break;
                default:
                    break;
            }
        }
    };

    /**
     * Registered in initView for a single action. Only that action reloads the active list.
     */
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null)
                return;
            String action = intent.getAction();
            switch (action) {
                case "com.seltarel.timelogger.REFRESH_TLOGGER": {
                    loadActivities(0);
                }
                break;
            }
        }
    };

    /**
     * Callbacks from ActivityUtil after category actions. Updates and deletions reload both lists,
     * while a newly created activity reloads only the active list.
     */
    ActivityUtil.CategoryActivityListener categoryListener = new ActivityUtil.CategoryActivityListener() {

        @Override
        public void onCategoryUpdated(CategoryModel model) {
            loadData();
        }

        @Override
        public void onActivityCreated(long categoryId) {
            loadActivities(categoryId);
        }

        @Override
        public void onCategoryDeleted(CategoryModel model) {
            loadData();
        }
    };

    /**
     * Only onChanged is overridden, so the button reacts only to notifyDataSetChanged, which is
     * the only notification this class sends.
     */
    RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {

        @Override
        public void onChanged() {
            super.onChanged();
            final int activeCount = activities.size();
            // More than three active items shows the button. With 4 it is shown, and with 3 or
            // none it is hidden.
            if (activeCount > 3) {
                fab.show();
            } else {
                fab.hide();
            }
        }
    };
    // endregion
}

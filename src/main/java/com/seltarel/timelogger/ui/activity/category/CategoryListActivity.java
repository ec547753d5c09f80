/*
 * Shows the user's categories as a swipeable, draggable list, with a header tip and a toolbar
 * button that opens the add screen. loadData builds the list on a background task from the
 * application's category list and target times, then refills the shared data list on the result
 * callback. Returning from the add or edit screen always triggers another load. Swipe menus either
 * delete a category (after a confirmation dialog, then reload) or toggle it between hidden and
 * visible and save it at once. Drags only swap rows in memory; onStop writes the final order as
 * 1-based sort values, then updates widgets and posts an UpdateCategoryEvent on the UI thread.
 */
package com.seltarel.timelogger.ui.activity.category;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import bolts.Continuation;
import bolts.Task;

import app.bus.EventPoster;
import app.dialog.DialogListeners;

import com.common.app.base.activity.BaseBindingSwipeRecyclerViewActivity;
import com.common.app.databinding.CommonSwipeRecyclerviewBinding;
import com.common.framework.task.BackgroundTask;
import com.common.framework.task.TaskRunner;
import com.common.framework.util.LogUtils;
import com.common.framework.view.recyclerview.decoration.RecyclerViewSpaceDivider;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.data.db.TargetTimeRepo;
import com.seltarel.timelogger.data.db.UserCategoryDb;
import com.seltarel.timelogger.databinding.HeaderTextviewBinding;
import com.seltarel.timelogger.databinding.ViewToolbarMultiBinding;
import com.seltarel.timelogger.eventbus.UpdateCategoryEvent;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.ui.adapter.RAdapterCategoryListItem;
import com.seltarel.timelogger.ui.bar.ToolBarMulti;
import com.seltarel.timelogger.ui.dialog.DialogFactory;
import com.seltarel.timelogger.util.ActivityUtil;
import com.seltarel.timelogger.util.CategoryUtil;
import com.yanzhenjie.recyclerview.SwipeMenu;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 分类管理
 */
public class CategoryListActivity extends BaseBindingSwipeRecyclerViewActivity<CategoryModel, CommonSwipeRecyclerviewBinding> {
    /**
     * Used as the log tag and passed to the delete confirmation dialog.
     */
    private static final String TAG = "CategoryListActivity";

    /**
     * Taken from the extra binding in initViews, so it is null before super.initViews has run.
     */
    private ToolBarMulti toolBar;

    @Override
    protected int getExtraLayoutId() {
        // The base class inflates this extra layout; initViews casts getExtraBinding to
        // ViewToolbarMultiBinding, so the two must stay in step.
        return R.layout.view_toolbar_multi;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // initViews reads title for the toolbar, so it must be set here first.
        title = getResources().getString(R.string.please_choose_category);
    }

    @Override
    protected void initViews() {
        super.initViews();
        toolBar = ((ViewToolbarMultiBinding) getExtraBinding()).toolbar;
        toolBar.setLeftBack(activity);
        toolBar.setTitle(title);
        toolBar.setRightText(R.string._add, R.drawable.icon_circle_add);
        toolBar.setClickListener(clickListener);

        // Passing true attaches the inflated header straight into headerLayout.
        HeaderTextviewBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.header_textview, headerLayout, true);
        binding.textView.setText(R.string.category_list_head_tips);
    }

    @Override
    protected void loadData() {
        // compute runs off the main thread and onResult applies its list, so data is only touched
        // in the callback.
        TaskRunner.execute(new BackgroundTask<List<CategoryModel>>() {
            @Override
            public void onResult(List<CategoryModel> result) {
                // The list is cleared and refilled in place because the adapter was built on this
                // same data instance in createAdapter.
                data.clear();
                data.addAll(result);
                adapter.notifyDataSetChanged();
            }

            @Override
            public List<CategoryModel> compute() {
                return CategoryUtil.buildCategoryTree(MyApplication.getCategoryList(), false,
                        TargetTimeRepo.listAll());
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(activity, EditCategoryActivity.class);
        // EditCategoryActivity reads this back with getSerializableExtra under the same key.
        intent.putExtra("categoryModel", data.get(position));
        // Request code 1001 is shared with the add screen; onActivityResult reloads for any code
        // and result.
        startActivityForResult(intent, 1001);
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * 菜单点击
     *
     * @param id   data当前Id
     * @param type 菜单类型
     */
    @Override
    public void onLeftMenuClick(int id, int type) {
        LogUtils.log(TAG, "list \u7B2C" + id + "; \u53F3\u4FA7\u83DC\u5355 \u7B2C" + type);
        // id is the row position, used as an index into data.
        CategoryModel item = (CategoryModel) data.get(id);
        long categoryId = item.categoryId;
        switch (type) {
            case 0://删除
                // isGroup picks the dialog variant; after confirmation, onCategoryDeleted reloads
                // the whole list.
                DialogFactory.showDeleteConfirmDialog(item.isGroup(), activity,
                        new DialogListeners.DialogActionCallback() {
                            @Override
                            public void onPositive(Dialog dialog) {
                                dialog.dismiss();
                                ActivityUtil.deleteCategoryActivities(activity, item,
                                        new ActivityUtil.CategoryActivityListener() {
                                            @Override
                                            public void onActivityCreated(long activityId) {

                                            }

                                            @Override
                                            public void onCategoryDeleted(CategoryModel categoryModel) {
                                                loadData();
                                            }

                                            @Override
                                            public void onCategoryUpdated(CategoryModel categoryModel) {

                                            }
                                        });
                            }

                            @Override
                            public void onNegative(Dialog dialog) {
                                dialog.dismiss();
                            }
                        }, TAG);
                break;

            case 1://隐藏
                // Only 2 counts as hidden: 2 becomes 0, while 0 or any other value becomes 2.
                if (item.delState == 2) {
                    item.delState = 0;
                } else {
                    item.delState = 2;
                }
                UserCategoryDb.update(item);

                // Refreshing the row lets onCreateMenu pick the matching hide or cancel-hide
                // label.
                adapter.notifyItemChanged(id);
                break;
        }
    }

    /**
     * Only the toolbar's right text reacts; any other view id is ignored.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_right:
                    Intent intent = new Intent(activity, AddCategoryActivity.class);
                    startActivityForResult(intent, 1001);
                    activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    break;
            }
        }
    };

    @Override
    protected RecyclerView.Adapter createAdapter(List<CategoryModel> data) {
        // The adapter wraps the same data list that loadData refills and that the drag handlers
        // reorder.
        return new RAdapterCategoryListItem(activity, data, false, recyclerView);
    }

    @Override
    protected void addDividerDecoration() {
        recyclerView.addItemDecoration(new RecyclerViewSpaceDivider(activity, false, 5, 5));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads even when the result is a cancel, so edits, additions and deletions made
        // elsewhere always show up.
        super.onActivityResult(requestCode, resultCode, data);
        loadData();
    }

    /**
     * 在退出的时候调整顺序
     */
    @Override
    protected void onStop() {
        super.onStop();
        // The loop gives each row its position plus one as its sort and writes only rows whose
        // sort changed. For example, rows A, B, C with sorts 1, 2, 3 dragged to C, A, B get C=1,
        // A=2, B=3, so all three are saved.
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                for (int i = 0; i < data.size(); i++) {
                    CategoryModel item = (CategoryModel) data.get(i);
                    if (item.sort != (i + 1)) {
                        item.sort = i + 1;
                        UserCategoryDb.update(item);
                    }
                }
                return null;
            }
        }).continueWith(new Continuation<Void, Void>() {
            @Override
            public Void then(Task<Void> t) throws Exception {
                ActivityUtil.sendWidgetUpdate(CategoryListActivity.this.activity, null);
                EventPoster.getInstance().post(new UpdateCategoryEvent(null, 0));
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public void onItemDismiss(RecyclerView.ViewHolder viewHolder) {
        // Reads the live adapter position instead of the position the holder was bound at.
        int pos = viewHolder.getAdapterPosition();
        // The row must leave data before notifyItemRemoved so the adapter's count already matches;
        // only the in-memory list changes here.
        data.remove(pos);//要先删除
        adapter.notifyItemRemoved(pos);
    }

    @Override
    public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        // Rows of different view types never swap; returning false rejects the move.
        if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
            return false;
        }

        int srcPosition = srcHolder.getAdapterPosition();
        int targetPosition = targetHolder.getAdapterPosition();

        // A drag across several rows arrives as successive swaps of neighbouring positions; the
        // database only sees the order when onStop runs.
        Collections.swap(data, srcPosition, targetPosition);
        adapter.notifyItemMoved(srcPosition, targetPosition);
        return true;
    }

    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
        int width = getResources().getDimensionPixelSize(R.dimen.slide_button_width_50);
        width = getResources().getDimensionPixelSize(R.dimen.slide_button_width_80);
        // Both menu buttons share this width and fill the row's height.
        int height = LinearLayout.LayoutParams.MATCH_PARENT;

        CategoryModel categoryModel = (CategoryModel) data.get(position);
        LogUtils.debug("jsonjson", "categoryId:" + categoryModel.categoryId + " categoryName:"
                + categoryModel.categoryName);

        // Group rows get the delete-group label; the dialog also branches on isGroup.
        int deleteTxt = R.string._delete;
        if (categoryModel.isGroup()) {
            deleteTxt = R.string.delete_group;
        }
        // The buttons are added in the order delete, then hide, which lines up with type cases 0
        // and 1 in onLeftMenuClick.
        rightMenu.addMenuItem(new com.yanzhenjie.recyclerview.SwipeMenuItem(activity).setBackgroundColorResource(R.color.bg_color_component_red)
                .setText(deleteTxt).setTextColor(-1)
                .setWidth(width).setHeight(height));

        int txt = R.string._hide;
        // The label follows the current delState, so a hidden row offers to undo the hide.
        if (categoryModel.delState == 2) {//隐藏
            txt = R.string.cancel_hide;
        }

        // The text colour -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        rightMenu.addMenuItem(new com.yanzhenjie.recyclerview.SwipeMenuItem(activity).setBackgroundColorResource(R.color.bg_color_component_grey)
                .setText(txt).setTextColor(-1)
                .setWidth(width).setHeight(height));
    }

}

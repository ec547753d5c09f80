/*
 * Reuses the add-category screen to edit an existing category passed in the intent under
 * "categoryModel". initData reads the category, fills data with its direct children and
 * parentCategories with candidate parents, and turns on edit mode. saveCategory checks the name,
 * saves the children's order, then updates the database and target time off the main thread. It
 * sets saved so that finish clears the application caches. Swipe menus on child rows can delete a
 * child, toggle its hidden state, or take it out of the group by setting its parentId to 0.
 */
package com.seltarel.timelogger.ui.activity.category;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import comparator.CategoryComparator;
import app.dialog.DialogListeners;

import com.common.framework.task.BackgroundTask;
import com.common.framework.task.TaskRunner;
import com.common.framework.util.CollectionUtils;
import com.common.framework.util.ToastUtil;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.greendao.TargetTimeBean;
import com.seltarel.timelogger.data.db.TargetTimeRepo;
import com.seltarel.timelogger.data.db.UserCategoryDb;
import com.seltarel.timelogger.databinding.ActivityAddCategoryBinding;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.ui.dialog.DialogFactory;
import com.seltarel.timelogger.util.ActivityUtil;
import com.seltarel.timelogger.util.CategoryUtil;

import java.util.Collections;
import java.util.Map;

/**
 * 分类编辑页
 */
public class EditCategoryActivity extends AddCategoryActivity {
    /**
     * Passed to the delete confirmation dialog as its tag.
     */
    private static final String TAG = "EditCategoryActivity";
    /**
     * Set only in the save task's result callback; finish reads it to decide whether to clear
     * caches.
     */
    private boolean saved;

    @Override
    protected void saveCategory() {
        // category stays null when the intent carried no "categoryModel" extra.
        if (category == null) {
            ToastUtil.showText(activity, "添加失败，数据类型出错");
            return;
        }

        // The name is written into the model before the checks, so a failed check leaves the
        // edited name in memory but unsaved.
        category.categoryName = nameInput.getText().toString();
        if (TextUtils.isEmpty(category.categoryName)) {
            ToastUtil.showToast(activity, R.string.please_input_activity_name);
            return;
        }

        if (!isNameLengthValid(category.categoryName)) {
            ToastUtil.showToast(activity, R.string.category_name_max_length);
            return;
        }

        // The category's own id is passed together with the name.
        if (isNameDuplicate(category.categoryName, category.categoryId)) {
            ToastUtil.showToast(activity, R.string.exist_same_category_name);
            return;
        }

        // Runs on the calling thread before the database task starts, using the child list held in
        // data.
        CategoryUtil.saveCategorySort(data, category.sort);

        // onResult runs only after compute finishes, so saved is set and finish is called only
        // after the update and the target time have been written.
        TaskRunner.execute(new BackgroundTask<Void>() {
            @Override
            public void onResult(Void result) {
                saved = true;
                ToastUtil.showToast(activity, R.string.save_succes);
                finish();
            }

            @Override
            public Void compute() {
                UserCategoryDb.update(category);
                saveTargetTime(true);
                return null;
            }
        });
    }

    @Override
    protected void updateGroupViews() {
        super.updateGroupViews();
        // Colour editing is disabled for every existing category; groups hide the colour row
        // entirely.
        colorContainer.setEnabled(false);

        if (category.isGroup()) {//分组
            colorContainer.setVisibility(View.GONE);
            iconContainer.setVisibility(View.GONE);
            getBinding().llCategoryRemind.setVisibility(View.GONE);
            groupContainer.setVisibility(View.VISIBLE);

            ((ActivityAddCategoryBinding) getBinding()).llCategoryRemind.setVisibility(View.GONE);

            // A group with no children shows the no-children tip instead of an empty list.
            if (data.size() <= 0) {
                emptyView.setEmptyContent(R.string.no_child_tips);
            } else {
                emptyView.setVisiable(View.GONE);
            }
        } else {
            ((ActivityAddCategoryBinding) getBinding()).llGroup.setVisibility(View.GONE);
            // Categories that are not groups never show the child list or its empty view.
            emptyView.setVisiable(View.GONE);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        title = getResources().getString(R.string.edit_category);

        Intent intent = getIntent();
        if (intent != null) {
            // The loadParentCategories override returns early while category is null, so any call
            // before this point leaves both lists empty.
            category = (CategoryModel) intent.getSerializableExtra("categoryModel");
        }

        // The lists are rebuilt here now that category is known.
        loadParentCategories();
        editMode = true;
    }

    /**
     * 菜单点击
     *
     * @param id   data当前id
     * @param type 菜单类型
     */
    @Override
    public void onLeftMenuClick(int id, int type) {
        // id indexes the child rows held in data.
        CategoryModel item = (CategoryModel) data.get(id);
        long categoryId = item.categoryId;

        switch (type) {
            case 0://删除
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
                                                // Rebuilds the child list before the full refresh,
                                                // so the deleted child is gone from the view.
                                                loadParentCategories();
                                                adapter.notifyDataSetChanged();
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
                if (item.delState == 2) {
                    item.delState = 0;
                } else {
                    item.delState = 2;
                }
                UserCategoryDb.update(item);
                adapter.notifyItemChanged(id);

                break;
            case 2://移出主类
                // A parentId of 0 detaches the child from this group; the reload then drops it
                // from data before notifyItemRemoved animates that position out.
                item.parentId = 0;
                UserCategoryDb.update(item);

                loadParentCategories();

                adapter.notifyItemRemoved(id);

                break;
        }
    }

    @Override
    public void finish() {
        // Caches are cleared only after a successful save; leaving without saving keeps them.
        if (saved) {
            MyApplication.clearCaches();
        }
        super.finish();
    }

    /**
     * 显示空状态
     */
    public void showEmptyChildren() {
        // Does nothing if emptyView has not been bound yet.
        if (emptyView != null) {
            emptyView.setVisiable(View.VISIBLE);
            emptyView.setEmptyContent(R.string.no_child_tips);
        }
    }

    /**
     * 获取分组的子分类
     */
    @Override
    protected void loadParentCategories() {
        // Both lists are cleared first, so an early return leaves them empty rather than holding
        // stale rows.
        data.clear();
        parentCategories.clear();

        if (category == null) {
            return;
        }

        MyApplication.initCategoryCache();
        Map<Long, CategoryModel> categoryModelMap = MyApplication.getCategoryMap();
        if (CollectionUtils.isEmpty(categoryModelMap)) {
            return;
        }

        // Target times keyed by category id are attached to the cached models themselves, so other
        // readers of the category map see them too.
        Map<Long, TargetTimeBean> targetTimeBeanMap = TargetTimeRepo.mapByCategory();
        for (Map.Entry<Long, CategoryModel> entry : categoryModelMap.entrySet()) {
            CategoryModel model = entry.getValue();
            TargetTimeBean targetTimeBean = targetTimeBeanMap.get(model.categoryId);
            if (targetTimeBean != null) {
                model.targetTimeModel = targetTimeBean;
            }

            // Only direct children match; for example, category 7 collects the models whose
            // parentId is 7.
            if (category.categoryId == model.parentId) {
                data.add(model);
            }

            // Models with isParent at 0 or below are collected here, whether or not they are
            // children of this category.
            if (model.isParent <= 0) {
                parentCategories.add(model);
            }
        }

        // The order of data comes from this sort, not from the order in which the map is iterated.
        Collections.sort(data, new CategoryComparator());
    }
}

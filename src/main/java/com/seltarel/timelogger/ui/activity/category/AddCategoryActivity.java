/*
 * Builds a new category from a name, a color, an icon, a group flag, reminder intervals and a
 * target time; when the category is a group, it also keeps a swipeable, reorderable list of child
 * categories in `data`. initData creates an empty CategoryModel and fills the color, icon and
 * candidate-child lists from the application caches. initViews binds the views, registers this
 * activity as the click, text and checkbox listener, and renders the model. Each picker dialog
 * writes straight into `category` and then re-renders it. saveCategory checks the name, inserts
 * the row in the background, and only when a positive id comes back stores the target time and
 * links the chosen children.
 */
package com.seltarel.timelogger.ui.activity.category;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.ui.view.BaseEmptyView;
import com.common.framework.task.BackgroundTask;
import com.common.framework.task.TaskRunner;
import com.common.framework.util.CollectionUtils;
import com.common.framework.util.LocaleUtil;
import com.common.framework.util.LogUtils;
import com.common.framework.util.ToastUtil;
import com.common.framework.view.recyclerview.SwipeRecyclerView;
import com.seltarel.advert.util.NativeAdUtil;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.IconfontAssetsBean;
import com.seltarel.timelogger.bean.greendao.TargetTimeBean;
import com.seltarel.timelogger.data.db.TargetTimeRepo;
import com.seltarel.timelogger.data.db.UserCategoryDb;
import com.seltarel.timelogger.databinding.ActivityAddCategoryBinding;
import com.seltarel.timelogger.global.ConstParams;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.model.LabeledValueHolder;
import com.seltarel.timelogger.ui.activity.TLSwipeRecyclerViewActivity;
import com.seltarel.timelogger.ui.adapter.RAdapterCategoryListItem;
import com.seltarel.timelogger.ui.dialog.DialogFactory;
import com.seltarel.timelogger.ui.dialog.DialogFragmentAddChildren;
import com.seltarel.timelogger.ui.dialog.DialogFragmentRemindTimeSetting;
import com.seltarel.timelogger.util.ActivityUtil;
import com.seltarel.timelogger.view.IconfontView;
import com.seltarel.timelogger.view.TargetTimeView;
import com.seltarel.timelogger.view.TipsItemLayout;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import app.dialog.DialogListeners;
import com.seltarel.timelogger.util.ErrorReporter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AddCategoryActivity extends TLSwipeRecyclerViewActivity<CategoryModel, ActivityAddCategoryBinding> implements View.OnClickListener, TextWatcher, CompoundButton.OnCheckedChangeListener {
    private static final String TAG = "AddCategoryActivity";
    protected EditText nameInput;
    protected AppCompatCheckBox groupCheckBox;
    protected RelativeLayout iconContainer;
    protected RelativeLayout colorContainer;
    // color
    protected TextView colorPreview;
    // icon
    protected IconfontView iconView;
    protected ViewGroup childContainer;
    protected FrameLayout adContainer;
    /**
     * Created at the end of initViews and released in onDestroy before the superclass teardown.
     */
    protected NativeAdUtil advertHelper;
    /**
     * Flat list of header and data rows for the icon selector; the selector's click position is
     * used directly as an index into this list.
     */
    protected List<LabeledValueHolder> iconItems = new ArrayList<>();
    /**
     * The model being built; the text watcher, checkbox and every picker write into it, and
     * saveCategory inserts it. It is created in initData, so it is non-null once initData has run.
     */
    protected CategoryModel category;
    // 可作为子类别的非分组类别
    protected List<CategoryModel> parentCategories = new ArrayList<>();
    /**
     * Filled from the application color list; its first entry becomes the default color when an
     * iconfont icon is chosen while no color is set.
     */
    protected List<String> colorList = new ArrayList<>();
    protected BaseEmptyView emptyView;
    // 是否是编辑模式
    protected boolean editMode;
    /**
     * Set to true once a child change made in edit mode has been written to the database.
     */
    protected boolean childrenModified = false;
    /**
     * Enforced only under a Chinese locale, see isNameLengthValid.
     */
    protected static final int MAX_CATEGORY_NAME_LENGTH = 15;
    protected TextView titleView, subtitleView, descriptionView;
    protected ViewGroup groupContainer;
    protected ImageView addChildButton;
    protected TargetTimeView targetTimeView;
    protected TipsItemLayout noticeItem;
    protected TipsItemLayout tomatoItem;

    /**
     * Builds the icon list as a "默认" header followed by one row per default category, then one
     * header per iconfont asset group followed by one row per icon code. As a side effect it
     * copies the first default category's icon onto `category`, so a new category starts with an
     * icon; `category` must already exist when this runs.
     */
    private void loadIconItems() {
        List<LabeledValueHolder> list = new ArrayList<>();
        Map<Long, CategoryModel> defaultCategories = MyApplication.getInstance2().getDefaultCategories();
        if (!CollectionUtils.isEmpty(defaultCategories)) {
            list.add(new LabeledValueHolder("默认", LabeledValueHolder.TYPE_HEADER, "默认"));
            int index = 0;
            for (CategoryModel categoryModel : defaultCategories.values()) {
                // Only the first value the default-category map yields is copied, so which icon
                // that is depends on the map's iteration order.
                if (index == 0) {
                    category.iconResId = categoryModel.iconResId;
                    category.iconId = categoryModel.iconId;
                }
                index++;
                list.add(new LabeledValueHolder(categoryModel, LabeledValueHolder.TYPE_DATA, ""));
            }

        }
        List<IconfontAssetsBean> iconfontAssetsBeans = MyApplication.getInstance2().getIconfontAssets();
        if (!CollectionUtils.isEmpty(iconfontAssetsBeans)) {
            for (IconfontAssetsBean iconfontAssetsBean : iconfontAssetsBeans) {
                String iconGroupName = iconfontAssetsBean.categoryName;
                List<String> iconList = iconfontAssetsBean.iconfontList;
                String category = iconfontAssetsBean.category;
                list.add(new LabeledValueHolder(iconGroupName, LabeledValueHolder.TYPE_HEADER, iconGroupName));
                for (int i = 0; i < iconList.size(); i++) {
                    String icon = iconList.get(i);
                    // Each icon code is wrapped in a bare CategoryModel tagged with its group's
                    // category string, so the selector and its click handler treat default and
                    // iconfont rows the same way.
                    CategoryModel categoryModel1 = new CategoryModel(0, "", 0, 0, icon, "", category);
                    list.add(new LabeledValueHolder(categoryModel1, LabeledValueHolder.TYPE_DATA, ""));
                }
            }
        }
        // The list is built locally and only then swapped in, so iconItems is replaced in one
        // step.
        iconItems.clear();
        iconItems.addAll(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_category;
    }

    @Override
    protected int getExtraLayoutId() {
        return R.layout.view_toolbar;
    }

    /**
     * Order matters: `category` must exist before loadIconItems writes an icon into it and before
     * loadParentCategories, which returns early when `category` is null.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        iconItems.clear();
        colorList.clear();
        category = new CategoryModel(0, 0, "");
        colorList.addAll(MyApplication.getInstance2().getColorList());
        loadIconItems();
        title = getString(R.string.custom_category);
        loadParentCategories();
    }

    @Override
    protected void initViews() {
        emptyView = getBinding().emptyView;
        super.initViews();
        // Registers this activity as the click handler for the toolbar's save text; onClick routes
        // the tv_right id to saveCategory.
        toolBar.setRightTextRes(R.string._save, this);
        adContainer = getBinding().flAdHolder;
        nameInput = getBinding().etCategoryName;
        colorContainer = getBinding().rlCategoryColor;
        iconContainer = getBinding().rlCategoryIcon;
        colorPreview = getBinding().tvColor;
        iconView = getBinding().ivIcon;
        groupCheckBox = getBinding().cbParent;
        childContainer = getBinding().llChildren;
        titleView = getBinding().tvTitle;
        subtitleView = getBinding().tvSubtitle;
        descriptionView = getBinding().tvDescription;
        groupContainer = getBinding().llGroup;
        addChildButton = getBinding().ivAdd;

        colorContainer.setOnClickListener(this);
        iconContainer.setOnClickListener(this);
        nameInput.addTextChangedListener(this);
        // The checkbox listener is attached before updateGroupViews runs, so its setChecked call
        // can fire onCheckedChanged. That call writes the same isParent value back and re-runs
        // updateGroupViews once, and the second setChecked sees no change, so the loop stops.
        groupCheckBox.setOnCheckedChangeListener(this);
        addChildButton.setOnClickListener(this);
        // bindCategoryView fills the inputs from the model. Its setText triggers afterTextChanged,
        // which writes the same name back into the model.
        bindCategoryView();
        updateGroupViews();
        onCategoryChanged();
        initTargetTimeView();
        initTipsItems();

        advertHelper = new NativeAdUtil();
        advertHelper.showNativeAd(activity, adContainer);
    }

    protected void onPostInit() {
    }

    /**
     * Keeps category.categoryName in step with each edit; saveCategory still reads the input again
     * before it validates.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s != null) {
            String nameStr = s.toString();
            if (category != null) {
                category.categoryName = nameStr;
            }
        }
    }

    @Override
    protected SwipeRecyclerView createRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Opens a child category for editing with request code 1001; when it returns, onActivityResult
     * rebuilds the candidate list.
     */
    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(activity, EditCategoryActivity.class);
        intent.putExtra("categoryModel", data.get(position));
        startActivityForResult(intent, 1001);
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * menuPosition follows the order in which onCreateMenu adds the items to the right menu: 0 is
     * delete, 1 is hide or unhide, 2 is remove from group.
     */
    @Override
    public void onLeftMenuClick(int adapterPosition, int menuPosition) {
        final CategoryModel model = data.get(adapterPosition);
        final long categoryId = model.categoryId;
        switch (menuPosition) {
            case 2:
                // 移出分组
                model.parentId = 0L;
                // Only the in-memory list changes here. Because syncChildCategories links only
                // what is still in `data`, the removed child simply stays unlinked.
                data.remove(model);
                adapter.notifyItemRemoved(adapterPosition);
                break;
            case 1:
                // 隐藏或显示（取消隐藏）
                if (model.delState == 2) {
                    model.delState = 0;
                } else {
                    model.delState = 2;
                }
                adapter.notifyItemChanged(adapterPosition);
                break;
            case 0:
                // 删除
                DialogFactory.showDeleteConfirmDialog(model.isGroup(), activity, new DialogListeners.DialogActionCallback() {
                    @Override
                    public void onPositive(Dialog dialog) {
                        dialog.dismiss();
                        // Hands the model to ActivityUtil.deleteCategoryActivities, then drops it
                        // from the list and redraws the whole adapter.
                        ActivityUtil.deleteCategoryActivities(activity, model, null);
                        //刷新内存数据
                        data.remove(model);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onNegative(Dialog dialog) {
                        dialog.dismiss();
                    }
                }, "AddCategoryActivity");
                break;
        }
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<CategoryModel> categories) {
        return new RAdapterCategoryListItem(activity, categories, false, recyclerView);
    }

    /**
     * The request and result codes are ignored; the candidate list is rebuilt from the application
     * category map after any returning activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        loadParentCategories();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Maps the checkbox to isParent as 1 or 0, then updateGroupViews switches between the
        // child list and the reminder section based on category.isGroup().
        if (category != null) {
            if (isChecked) {
                category.isParent = 1;
            } else {
                category.isParent = 0;
            }
            updateGroupViews();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add:
                // The dialog receives the candidate children and the current child list, and
                // reports its changes back as separate added and removed sets.
                DialogFactory.showAddSubCategoryDialog(activity, parentCategories, data, new DialogFragmentAddChildren.SelectionListener() {
                    @Override
                    public void onSelectionChanged(Set<CategoryModel> added, Set<CategoryModel> removed) {
                        // In add mode the child list becomes exactly the `added` set, in that
                        // set's iteration order. Nothing is written to the database until
                        // saveCategory calls syncChildCategories.
                        if (!editMode) {
                            // 直接添加，不保存到数据库
                            data.clear();
                            data.addAll(added);
                            adapter.notifyDataSetChanged();
                        } else {
                            // 编辑模式
                            final List<CategoryModel> categories;
                            if (CollectionUtils.isEmpty(added)) {
                                // A fresh list is needed so that removed items can still be
                                // appended when nothing was added.
                                categories = new ArrayList<>();
                            } else {
                                categories = updateParentIds(new ArrayList<>(added));
                            }
                            if (!CollectionUtils.isEmpty(removed)) {
                                List<String> removedIds = new ArrayList<>();
                                for (CategoryModel model : removed) {
                                    if (model != null) {
                                        removedIds.add(model.categoryId + "");
                                    }
                                    model.parentId = 0L;
                                    model.isSync = 2;
                                }
                                LogUtils.debug(TAG, "delete categoryId:" + TextUtils.join(",", removedIds));
                                categories.addAll(removed);
                            }
                            // 添加或移除
                            // 异步保存
                            TaskRunner.execute(new BackgroundTask<Void>() {
                                @Override
                                public void onResult(Void result) {
                                    childrenModified = true;
                                    onCategoryChanged();
                                    adapter.notifyDataSetChanged();
                                }

                                @Override
                                public Void compute() {
                                    // An empty change set skips both the write and the reload.
                                    if (!CollectionUtils.isEmpty(categories)) {
                                        UserCategoryDb.updateCategories(new ArrayList<>(categories));
                                        // 刷新列表
                                        loadParentCategories();
                                    }
                                    return null;
                                }
                            });

                        }

                    }
                }, "");
                break;
            case R.id.rl_category_color:
                DialogFactory.showColorSelector(this, R.string.choose_color, colorList, new DialogListeners.ViewHolderClickCallback() {
                    @Override
                    public void onViewHolderClick(Dialog dialog, RecyclerView.ViewHolder vh, int position) {
                        if (category != null) {
                            // The click position indexes colorList directly; bindCategoryView then
                            // repaints the color preview.
                            category.color = colorList.get(position);
                        }
                        bindCategoryView();
                    }
                }, "AddCategoryActivity");
                break;
            case R.id.rl_category_icon:
                DialogFactory.showIconSelector(this, R.string.choose_icon, iconItems, new DialogListeners.ViewHolderClickCallback() {
                    @Override
                    public void onViewHolderClick(Dialog dialog, RecyclerView.ViewHolder vh, int position) {
                        LabeledValueHolder labeledValueHolder = iconItems.get(position);
                        // Header rows carry a String value, so clicks on them are ignored and the
                        // dialog stays open; only data rows dismiss it.
                        if (!(labeledValueHolder.getValue() instanceof CategoryModel)) {
                            return;
                        }
                        CategoryModel selectedModel = (CategoryModel) labeledValueHolder.getValue();
                        dialog.dismiss();
                        // modify category icon and color
                        category.iconId = selectedModel.iconId;
                        category.iconResId = selectedModel.iconResId;
                        category.iconCode = selectedModel.iconCode;
                        // Clearing the color for a default icon also hides the color row, because
                        // bindCategoryView makes that row INVISIBLE when the color is empty. The
                        // iconfont branch needs colorList to have at least one entry.
                        if (selectedModel.isDefaultType()) {
                            // 如果是默认图标则清空颜色
                            category.color = "";
                        } else if (!selectedModel.isDefaultType() && TextUtils.isEmpty(category.color)) {
                            // 如果是ifont图标且未设置颜色，则使用第一个颜色
                            category.color = colorList.get(0);
                        }
                        // The typeface is copied along with the icon fields so that IconfontView
                        // renders the new glyph in bindCategoryView.
                        category.typeface = selectedModel.getTypeface();
                        bindCategoryView();
                    }
                }, "AddCategoryActivity");
                break;
            case R.id.rl_category_notice:
                showNoticeTimeDialog();
                break;
            case R.id.rl_category_tomato:
                showTomatoTimeDialog();
                break;
            case R.id.tv_right:
                saveCategory();
                break;
        }
    }

    @Override
    public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        // Rows with different view types cannot swap. A drag moves an item one position at a time
        // by repeated swaps, and the new order exists only in `data`.
        if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
            return false;
        }
        int fromPosition = srcHolder.getAdapterPosition();
        int toPosition = targetHolder.getAdapterPosition();
        Collections.swap(data, fromPosition, toPosition);
        adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * All three actions go on the right menu, each with the width of slide_button_width_80 and the
     * full row height. The order they are added in sets the menuPosition values that
     * onLeftMenuClick switches on.
     */
    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, final int position) {
        getResources().getDimensionPixelSize(R.dimen.slide_button_width_50);
        int width = getResources().getDimensionPixelSize(R.dimen.slide_button_width_80);
        CategoryModel model = data.get(position);
        LogUtils.verbose("jsonjson", "categoryId:" + model.categoryId + " categoryName:" + model.categoryName);

        // 删除
        SwipeMenuItem deleteItem = new SwipeMenuItem(activity)
                .setBackgroundColorResource(R.color.bg_color_component_red)
                .setText(R.string._delete)
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧侧菜单。

        // 隐藏或取消隐藏
        int hideText = model.delState == 2 ? R.string.cancel_hide : R.string._hide;
        SwipeMenuItem hideItem = new SwipeMenuItem(activity)
                .setBackgroundColorResource(R.color.bg_color_component_grey)
                .setText(hideText)
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(hideItem);

        // 移出分组
        SwipeMenuItem removeFromGroupMenu = new SwipeMenuItem(activity)
                .setBackgroundColorResource(R.color.bg_color_yellow)
                .setText(R.string.remove_from_group)
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(removeFromGroupMenu);

    }

    @Override
    protected void onDestroy() {
        if (advertHelper != null) {
            advertHelper.release();
        }
        super.onDestroy();
    }

    /**
     * A group shows the child container and the list and hides the reminder block; a non-group
     * does the opposite. setChecked notifies the listener only when the checked state actually
     * changes.
     */
    protected void updateGroupViews() {
        if (category == null) {
            return;
        }
        boolean isChecked;
        if (category.isGroup()) {
            groupContainer.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            getBinding().llCategoryRemind.setVisibility(View.GONE);
            isChecked = true;
        } else {
            groupContainer.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            getBinding().llCategoryRemind.setVisibility(View.VISIBLE);
            isChecked = false;
        }
        groupCheckBox.setChecked(isChecked);
    }

    /**
     * Writes the model into the views. A null name leaves the input untouched, and an empty color
     * makes the color row INVISIBLE, so it keeps its space. A non-empty color must be a string
     * that Color.parseColor accepts, such as #RRGGBB.
     */
    protected void bindCategoryView() {
        if (category == null) {
            return;
        }
        if (category.categoryName != null) {
            nameInput.setText(category.categoryName);
        }
        if (TextUtils.isEmpty(category.color)) {
            colorContainer.setVisibility(View.INVISIBLE);
        } else {
            colorContainer.setVisibility(View.VISIBLE);
            colorPreview.setBackgroundColor(Color.parseColor(category.color));
        }
        // Errors while rendering the icon are printed and reported, so the rest of the screen
        // still binds.
        try {
            // ifont图标也使用此控件
            iconView.setModel(category);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.report(e);
        }

    }

    protected void onCategoryChanged() {

    }

    /**
     * The limit applies only under a Chinese locale: a 16-character name returns false there,
     * while other locales accept any length. `name` must be non-null; saveCategory rejects an
     * empty name before calling this.
     */
    protected boolean isNameLengthValid(String name) {
        // 中文长度不超过15
        if (LocaleUtil.isChineseLocale(activity)) {
            if (name.length() > MAX_CATEGORY_NAME_LENGTH) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each row shows the formatted noticeTime when its has...Time() check passes, and the
     * follow-global label otherwise. Both rows are refreshed after either dialog changes the
     * model.
     */
    protected void refreshTipsText() {
        if (category.hasCategoryNoticeTime()) {
            noticeItem.setTips(ConstParams.formatRemindInterval(category.noticeTime));
        } else {
            noticeItem.setTips(R.string.follow_global);
        }

        if (category.hasCategoryTomatoTime()) {
            tomatoItem.setTips(ConstParams.formatRemindInterval(category.noticeTime));
        } else {
            tomatoItem.setTips(R.string.follow_global);
        }
    }

    /**
     * 子类别和父类别关联
     */
    protected List<CategoryModel> updateParentIds(final List<CategoryModel> allItems) {
        List<CategoryModel> list = new ArrayList<>();
        if (!CollectionUtils.isEmpty(allItems)) {
            List<String> categoryIds = new ArrayList<>();
            for (CategoryModel categoryModel : allItems) {
                if (categoryModel != null) {
                    categoryIds.add(categoryModel.categoryId + "");
                }
                if (categoryModel.parentId != category.categoryId) {
                    // 只修改需要添加和移除的category
                    categoryModel.parentId = category.categoryId;
                    categoryModel.isSync = 2;
                    list.add(categoryModel);
                }
            }
            LogUtils.info(TAG, "chose categoryId:" + TextUtils.join(",", categoryIds));
        }
        return list;
    }

    /**
     * Scans every cached category for an exact, case-sensitive name match, skipping the row whose
     * id equals ignoreId. A null or empty map means no duplicate. saveCategory passes -1, so any
     * existing category with the same name counts.
     */
    protected boolean isNameDuplicate(String name, long ignoreId) {
        Map<Long, CategoryModel> categoryMap = MyApplication.getInstance2().getCategoryMap();
        if (CollectionUtils.isEmpty(categoryMap)) {
            return false;
        }
        for (Map.Entry<Long, CategoryModel> categoryEntry : categoryMap.entrySet()) {
            String categoryName = categoryEntry.getValue().categoryName;
            long categoryId = categoryEntry.getValue().categoryId;
            if (TextUtils.equals(name, categoryName) && categoryId != ignoreId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both rows are looked up by id and filled before their listeners are attached. A row click
     * reaches onClick through its id, while the info icon opens an explanation dialog.
     */
    protected void initTipsItems() {
        noticeItem = (TipsItemLayout) findViewById(R.id.rl_category_notice);
        tomatoItem = (TipsItemLayout) findViewById(R.id.rl_category_tomato);
        refreshTipsText();
        noticeItem.setOnClickListener(this);
        tomatoItem.setOnClickListener(this);
        noticeItem.setListener(new TipsItemLayout.TipsClickListener() {
            @Override
            public void onIconClick(View view) {
                DialogFactory.showTipsDialog(activity, getString(R.string.category_notice_time), getString(R.string.normal_mode_desc), "");
            }
        });

        tomatoItem.setListener(new TipsItemLayout.TipsClickListener() {
            @Override
            public void onIconClick(View view) {
                DialogFactory.showTipsDialog(activity, getString(R.string.category_tomato_time), getString(R.string.tomato_mode_desc), "");
            }
        });

    }

    /**
     * The choices are -1 first, used as the follow-global entry, followed by every positive
     * interval from ConstParams; non-positive intervals are dropped. The current value is
     * preselected by its formatted text.
     */
    protected void showNoticeTimeDialog() {
        List<Long> timeList = ConstParams.getIntervalList();
        List<Long> showTimeList = new ArrayList<>();
        showTimeList.add(-1L);
        for (Long time : timeList) {
            if (time > 0) {
                showTimeList.add(time);
            }
        }
        String selected;
        if (category.hasCategoryNoticeTime()) {
            selected = ConstParams.formatRemindInterval(category.noticeTime);
        } else {
            selected = getString(R.string.follow_global);
        }
        DialogFactory.showRemindTimeSetting(activity, true, R.string.category_notice_time, showTimeList, selected, true, new DialogFragmentRemindTimeSetting.TimeSelectListener() {
            @Override
            public void onTimeSelected(String str, Long time) {
                // Choosing -1 stores 0. Every selection here also resets noticeType to null.
                if (time == -1) {
                    category.noticeTime = 0L;
                } else {
                    category.noticeTime = time;
                }
                category.noticeType = null;
                refreshTipsText();
            }
        });

    }

    /**
     * Offers the same choices as the notice dialog and writes the same noticeTime field, so
     * whichever dialog was used last decides the stored value. A positive choice also sets
     * noticeType to "t", and -1 clears both fields.
     */
    protected void showTomatoTimeDialog() {
        List<Long> timeList = ConstParams.getIntervalList();
        List<Long> showTimeList = new ArrayList<>();
        showTimeList.add(-1L);
        for (Long time : timeList) {
            if (time > 0) {
                showTimeList.add(time);
            }
        }
        String selected;
        if (category.hasCategoryTomatoTime()) {
            selected = ConstParams.formatRemindInterval(category.noticeTime);
        } else {
            selected = getString(R.string.follow_global);
        }
        DialogFactory.showRemindTimeSetting(activity, true, R.string.category_tomato_time, showTimeList, selected, true, new DialogFragmentRemindTimeSetting.TimeSelectListener() {
            @Override
            public void onTimeSelected(String name, Long time) {
                if (time == -1) {
                    category.noticeTime = 0L;
                    category.noticeType = null;
                } else {
                    category.noticeTime = time;
                    category.noticeType = "t";
                }
                refreshTipsText();
            }
        });
    }

    /**
     * Each check shows a toast and returns early, in this order: empty name, name too long,
     * duplicate name. The insert runs in the background. The target time and child links need the
     * new id, which is why they run in onResult only after categoryId has been set from a positive
     * result.
     */
    protected void saveCategory() {
        category.categoryName = nameInput.getText().toString();
        if (TextUtils.isEmpty(category.categoryName)) {
            ToastUtil.showToast(activity, R.string.please_input_activity_name);
            return;
        }
        if (!isNameLengthValid(category.categoryName)) {
            ToastUtil.showToast(activity, R.string.category_name_max_length);
            return;
        }
        if (isNameDuplicate(category.categoryName, -1L)) {
            ToastUtil.showToast(activity, R.string.exist_same_category_name);
            return;
        }
        TaskRunner.execute(new BackgroundTask<Long>() {
            @Override
            public void onResult(Long categoryId) {
                if (categoryId > 0) {
                    category.categoryId = categoryId;
                    // 保存目标时间的数据
                    saveTargetTime(false);
                    // 关联子类别
                    syncChildCategories();
                }
                // The toast and finish() run whatever id the insert returned.
                ToastUtil.showToast(activity, R.string.add_success);
                finish();
            }

            @Override
            public Long compute() {
                return UserCategoryDb.insert(category);
            }
        });
    }

    /**
     * 子类别和父类别关联
     */
    protected void syncChildCategories() {
        TaskRunner.execute(new BackgroundTask<Void>() {

            @Override
            public void onResult(Void result) {
                MyApplication.clearCaches();
            }

            @Override
            public Void compute() {
                if (!CollectionUtils.isEmpty(data)) {
                    List<CategoryModel> modified = updateParentIds(data);
                    UserCategoryDb.updateCategories(new ArrayList<>(modified));
                }
                return null;
            }
        });
    }

    /**
     * The candidate list is cleared first, so an empty map or a null `category` leaves it empty.
     * Only categories with isParent of 0 or less are offered as children.
     */
    protected void loadParentCategories() {
        parentCategories.clear();
        if (category == null) {
            return;
        }
        Map<Long, CategoryModel> map = MyApplication.getInstance2().getCategoryMap();
        if (CollectionUtils.isEmpty(map)) {
            return;
        }
        for (Map.Entry<Long, CategoryModel> categoryModelEntry : map.entrySet()) {
            CategoryModel model = categoryModelEntry.getValue();
            if (model.isParent <= 0) {
                parentCategories.add(model);
            }
        }
    }


    /**
     * A new category has no targetTimeModel, so the view keeps its own defaults; an existing model
     * pre-fills the time, the minutes and the period label.
     */
    protected void initTargetTimeView() {
        targetTimeView = (TargetTimeView) findViewById(R.id.target_time_view);
        TargetTimeBean targetTimeModel = category.targetTimeModel;
        if (targetTimeModel != null) {
            targetTimeView.setTargetTime(targetTimeModel.targetTime);
            targetTimeView.setTargetTimeMinute(category.targetTimeModel.targetTimeMinute);
            targetTimeView.setTargetPeriod(category.targetTimeModel.getPeriodString(activity));
        }
    }

    /**
     * 保存目标时间数据：无记录时仅在设置了周期和时长后新增，否则更新已有记录
     */
    protected void saveTargetTime(boolean isClear) {
        // The values are read from the view on the calling thread and captured as finals for the
        // background task.
        final String period = targetTimeView.getTargetPeriod();
        final long targetTime = targetTimeView.getTargetTime();
        final long targetMinute = targetTimeView.getTargetTimeMinute();
        if (category.targetTimeModel == null) {
            // With no stored record, nothing is saved unless a period is set and at least one
            // duration is positive. For example, a set period with targetTime 0 and minutes 30 is
            // inserted.
            if (TextUtils.isEmpty(period) || (targetTime <= 0 && targetMinute <= 0)) {
                return;
            }
            TaskRunner.execute(new BackgroundTask<Void>() {
                @Override
                public void onResult(Void result) {
                }

                @Override
                public Void compute() {
                    // The new bean is created and attached to `category` inside compute, so it is
                    // set only once the background task runs.
                    category.targetTimeModel = new TargetTimeBean();
                    category.targetTimeModel.categoryId = category.categoryId;
                    category.targetTimeModel.period = period;
                    category.targetTimeModel.targetTime = targetTime;
                    category.targetTimeModel.targetTimeMinute = targetMinute;
                    TargetTimeRepo.insert(category.targetTimeModel);
                    return null;
                }
            });
        } else {
            // For an existing record, the fields are updated on the calling thread and only the
            // database update runs in the background.
            category.targetTimeModel.categoryId = category.categoryId;
            category.targetTimeModel.period = period;
            category.targetTimeModel.targetTime = targetTime;
            category.targetTimeModel.targetTimeMinute = targetMinute;
            TaskRunner.execute(new BackgroundTask<Void>() {
                @Override
                public void onResult(Void aVoid) {
                }

                @Override
                public Void compute() {
                    TargetTimeRepo.update(category.targetTimeModel);
                    return null;
                }
            });
        }
    }
}

/*
 * Shows categories in a four-column grid dialog. Tapping a group inserts a row holding its
 * children at the start of the next grid row, and tapping a plain category reports it to a
 * CategorySelectListener. configure wraps each CategoryModel as a TYPE_CATEGORY item and stores
 * the title and listener for initView and the adapter. onItemClick first lets
 * CategoryItemUtil.pruneCategoryItems adjust the list, then expands or collapses the group, and
 * updates the adapter's anchor from the tapped cell when needed. Calling dismiss or
 * dismissAllowingStateLoss clears every category's expand flag.
 */
package com.seltarel.timelogger.ui.dialog;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.base.dialog.BaseBindingRecyclerViewDialogFragment;
import com.common.app.databinding.CommonRecyclerviewBinding;
import com.common.app.databinding.ViewToolbarBinding;
import com.common.app.ui.bar.ToolBarTop;
import com.common.framework.util.LogUtils;
import com.common.framework.util.ToastUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.model.TypedItemModel;
import com.seltarel.timelogger.ui.adapter.RAdapterExpandCategoryItem;
import com.seltarel.timelogger.util.CategoryItemUtil;

import java.util.ArrayList;
import java.util.List;

public class DialogFragmentExpandCategorySelector extends BaseBindingRecyclerViewDialogFragment<TypedItemModel, CommonRecyclerviewBinding>
        implements RAdapterExpandCategoryItem.CategoryClickListener {
    private final static String TAG = "DialogFragmentExpandCategorySelector";

    @Override
    protected RecyclerView.Adapter createAdapter(List<TypedItemModel> data) {
        // The adapter gets this fragment as its CategoryClickListener, so taps inside an expanded
        // child row arrive in onCategoryClick.
        return new RAdapterExpandCategoryItem(activity, data, null, this);
    }

    protected CategorySelectListener categoryListener;

    public DialogFragmentExpandCategorySelector() {

    }

    private List<TypedItemModel> convertToItems(List<CategoryModel> categoryModels) {
        List<TypedItemModel> items = new ArrayList<>();
        for (CategoryModel category : categoryModels) {
            TypedItemModel item = new TypedItemModel(TypedItemModel.TYPE_CATEGORY, category);
            items.add(item);
        }
        return items;
    }

    public static DialogFragmentExpandCategorySelector newInstance() {
        DialogFragmentExpandCategorySelector dialogFragment = new DialogFragmentExpandCategorySelector();
        return dialogFragment;
    }

    @Override
    protected void addItemDivider() {
    }

    @Override
    protected void initLayoutManager() {
        GridLayoutManager glm = new GridLayoutManager(activity, 4);
        glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // Any other view type takes one of the four spans.
                int viewType = adapter.getItemViewType(position);

                // 展开的子分类网格占满一整行
                if (viewType == 2) {
                    return 4;
                }
                return 1;
            }
        });

        recyclerView.setLayoutManager(glm);

        int pl = activity.getResources().getDimensionPixelSize(R.dimen.category_grid_item_padding);
        recyclerView.setPadding(pl, recyclerView.getPaddingTop(), pl, recyclerView.getPaddingBottom());
    }

    /**
     * Clears the expand flag on each item that holds a category, so a later onItemClick treats
     * every group as collapsed.
     */
    protected void collapseAll() {
        for (TypedItemModel item : items) {

            if (item.getCategory() != null) {
                item.getCategory().setExpand(false);
            }
        }
    }

    public void configure(String title, List<CategoryModel> items, CategorySelectListener listener) {
        this.title = title;
        // Replaces the list that the base class and onItemClick use; a null list would throw here,
        // since it is iterated directly.
        this.items = convertToItems(items);
        this.categoryListener = listener;
    }

    @Override
    public void onCategoryClick(CategoryModel category) {
        if (categoryListener != null) {
            // Taps inside an expanded child row are forwarded the same way as a plain-category tap
            // in onItemClick.
            categoryListener.onCategorySelected(dialog, category);
        }
    }

    @Override
    public void onCategoryLongClick(CategoryModel category) {

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The flags are cleared after super.dismiss, so the next showing of this fragment starts
        // with all groups collapsed.
        collapseAll();
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        collapseAll();
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // A 1080 by 1920 px screen gives 900 by 1536 px.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(dm.widthPixels * 5 / 6, dm.heightPixels * 4 / 5);
        return lp;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.view_toolbar;
    }


    @Override
    protected void initView(View root) {
        super.initView(root);

        ToolBarTop toolbar = ((ViewToolbarBinding) getContentBinding()).toolbarTop;
        toolbar.setLeftIcon(R.drawable.selector_back, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        toolbar.setTitle(title);
        toolbar.hideRightLayout();
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        LogUtils.debug(TAG, "gv position:" + position + " size:" + items.size());

        // Guards against a stale position; an out-of-range tap only shows a data-error toast.
        if (position >= 0 && position < items.size()) {
            TypedItemModel typedItem = items.get(position);
            CategoryModel category = items.get(position).getCategory();
            if (category == null) {
                return;
            }

            // Runs before any expand or collapse, and its result decides whether the anchor is
            // updated even when this tap adds no row.
            boolean needUpdateAnchor = CategoryItemUtil.pruneCategoryItems(items, category);

            if (category.isGroup()) {
                if (category.childNum <= 0) {//没有子分类
                    // The list is redrawn so that any change made by the prune call shows before
                    // the toast asks for children to be added.
                    adapter.notifyDataSetChanged();
                    ToastUtil.showRes(R.string.please_add_children);
                    return;
                }
                if (!category.isExpand()) {//展开
                    // The index is looked up in the list as it stands after the prune call, not
                    // taken from position.
                    int index = items.indexOf(typedItem);

                    if (index >= 0) {//正在显示
                        needUpdateAnchor = true;

                        // The child row goes at the start of the next grid row. For example, index
                        // 5 is in row 1, so the row goes at 8, and with only 6 items that is
                        // clamped to 6, the end of the list.
                        int nextRow = index / 4 + 1;
                        int insertP = nextRow * 4;
                        if (insertP > items.size()) {
                            insertP = items.size();
                        }
                        // This item carries the group's children list rather than a single
                        // category.
                        TypedItemModel groupItem = new TypedItemModel(TypedItemModel.TYPE_OTHER, category.getChildrenList());
                        items.add(insertP, groupItem);

                        category.setExpand(true);
                    }
                } else {//折叠分类列表
                    category.setExpand(false);
                }

                // The anchor is taken from the tapped cell's view.
                if (needUpdateAnchor) {
                    ((RAdapterExpandCategoryItem) adapter).updateAnchorX(holder.itemView);
                }
            } else {
                // Selecting a non-group category leaves closing the dialog to the listener;
                // nothing here dismisses it.
                if (categoryListener != null) {
                    categoryListener.onCategorySelected(dialog, category);
                }
            }
        } else {
            ToastUtil.showToastRes(activity, R.string.data_error);
        }
    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * The listener receives the dialog as well as the category, since this fragment does not close
     * itself on selection.
     */
    public interface CategorySelectListener {
        void onCategorySelected(Dialog dialog, CategoryModel category);
    }

}

/*
 * Shows categories in a filter grid where a tapped group opens an inline row holding its children,
 * and tracks the chosen categories by id. select handles taps on top-level cells. A tap on a leaf
 * toggles its id. A tap on a group inserts a children item after the tapped cell's row of four,
 * sets the group's expand flag, and moves the anchor. bindChildrenHolder renders that item as a
 * nested four-column grid backed by RAdapterFilterCategoryItem, which is given the same id map.
 * Its taps also go through toggleSelection, which redraws this outer list. updateAnchorX stores
 * the tapped cell's centre so the children row's triangle can point at it.
 */
package com.seltarel.timelogger.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.base.BaseViewHolder;
import com.common.app.ui.adapter.RMultiAdapterFilter;
import com.common.framework.util.DensityUtil;
import com.common.framework.util.LogUtils;
import com.common.framework.util.ToastUtil;
import com.common.framework.view.recyclerview.OnRecyclerItemClickListener;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.AdapterFilterCategoryChildrenItemBinding;
import com.seltarel.timelogger.databinding.AdapterFilterCategoryItemBinding;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.model.TypedItemModel;
import com.seltarel.timelogger.util.CategoryItemUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RAdapterFilterExpandCategoryItem extends RMultiAdapterFilter<TypedItemModel> {

    private final static String LOG_TAG = "RAdapterExpandCategoryItem";

    /**
     * Chosen categories keyed by categoryId. This map is read by isSelected, rebuilt into a list
     * by getSelectedCategories, and passed to every nested children adapter.
     */
    protected Map<Long, CategoryModel> selectedCategories;

    /**
     * Horizontal window position, in pixels, of the centre of the last tapped cell. The value 0
     * means there is no anchor, and the triangle keeps its layout position.
     */
    private int anchorX;
    /**
     * Nested grid and its touch listener from the most recent children-row bind. Both are kept so
     * the listener can be detached on the next bind.
     */
    private RecyclerView recyclerView;
    private OnRecyclerItemClickListener itemClickListener;

    public interface OnCategoryClickListener {
        void onCategoryClick(CategoryModel categoryModel);
    }

    /**
     * Layout id 0 is passed because onCreateViewHolder below picks a layout for each view type.
     * Construction starts with no anchor and an empty selection.
     */
    public RAdapterFilterExpandCategoryItem(Context context, List<TypedItemModel> items) {
        super(context, items, 0);
        this.anchorX = 0;
        this.selectedCategories = new HashMap<>();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is read from the item itself, so category cells and a children row can sit in
        // the same list.
        return items.get(position).type;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // View type 2 is an expanded row holding the children of a group.
        if (getItemViewType(position) != 2) {
            bindCategoryHolder(holder, position);
        } else {
            bindChildrenHolder(holder, position);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        // Type 2 gets the children layout, with a triangle and a nested grid. Every other type
        // gets a single category cell.
        if (viewType != 2) {
            binding = DataBindingUtil
                    .inflate(inflater, R.layout.adapter_filter_category_item, parent, false);
        } else {
            binding = DataBindingUtil
                    .inflate(inflater, R.layout.adapter_filter_category_children_item, parent, false);
        }
        BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void clearSelection() {
        // The ids are dropped before the base reset runs, so anything the base triggers already
        // sees an empty map.
        selectedCategories.clear();
        super.clearSelection();
    }

    @Override
    public String getItemText(int position) {
        // Cells draw their text in bindCategoryHolder, so no item text is supplied.
        return null;
    }

    @Override
    public void select(View view, int position) {
        final int size = items.size();
        LogUtils.log(LOG_TAG, "gv position:" + position + " size:" + size);
        // A position outside the list shows a data-error toast and changes nothing.
        if (position < 0 || position >= size) {
            ToastUtil.showWithContext(context, R.string.data_error);
            return;
        }
        TypedItemModel typedItemModel = items.get(position);
        // A tapped item without a category is ignored.
        CategoryModel selectedCategory = items.get(position).getCategory();
        if (selectedCategory == null) {
            return;
        }
        // The boolean returned by CategoryItemUtil.pruneCategoryItems for the tapped category
        // starts isUpdate. Later it decides whether the anchor moves.
        boolean isUpdate = CategoryItemUtil.pruneCategoryItems(items, selectedCategory);

        boolean hasChildren = selectedCategory.isGroup();
        if (!hasChildren) {
            toggleSelection(selectedCategory);

        } else {
            // A group with no children redraws the list and asks the user to add children. The
            // anchor is left where it was.
            if (selectedCategory.childNum <= 0) {
                notifyDataSetChanged();
                ToastUtil.show(R.string.please_add_children);
                return;
            }

            boolean isExpand = selectedCategory.isExpand();
            if (!isExpand) {
                // The item is found again with indexOf, because pruneCategoryItems received the
                // list and may have shifted positions. A result of -1 skips the expansion.
                int toolPosition = items.indexOf(typedItemModel);
                if (toolPosition >= 0) {
                    // With four cells per row, the children go just after the tapped row. For
                    // example, index 5 is in row 1, so the insert lands at 8. With only 6 items
                    // the insert position is clamped to 6, which appends the row.
                    int row = toolPosition / 4;
                    int childrenPosition = (row + 1) * 4;
                    if (childrenPosition > items.size()) {
                        childrenPosition = items.size();
                    }
                    items.add(childrenPosition,
                            new TypedItemModel(TypedItemModel.TYPE_OTHER, selectedCategory.getChildrenList()));
                    isUpdate = true;
                    selectedCategory.setExpand(true);
                }
            } else {
                selectedCategory.setExpand(false);
            }

            // Only when isUpdate is true does updateAnchorX record the tapped view and redraw the
            // list.
            if (isUpdate) {
                updateAnchorX(view);
            }
        }
    }

    public void bindChildrenHolder(BaseViewHolder holder, int position) {
        // This relies on the children item's value being the List<CategoryModel> added in select.
        final List<CategoryModel> childList = (List<CategoryModel>)items.get(position).value;

        AdapterFilterCategoryChildrenItemBinding binding =
                    (AdapterFilterCategoryChildrenItemBinding)holder.getBinding();
        View mIvTriangle = binding.ivTriangle;
        // The triangle's left margin is anchorX minus half its measured width, which centres it
        // under the tapped cell. For example, anchorX 300 with width 20 gives a margin of 290.
        // Before the first measure the half-width is 0, so 5dp is used instead.
        if (anchorX > 0) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)mIvTriangle.getLayoutParams();
            int width = mIvTriangle.getMeasuredWidth() / 2;
            if (width == 0) {
                width = DensityUtil.dpToPx(context, 5.0F);
            }
            layoutParams.leftMargin = anchorX - width;
            mIvTriangle.setLayoutParams(layoutParams);
        }

        // Only one listener is tracked. It is detached from the list it was added to before a new
        // one is attached, so rebinding the children row does not stack click handlers.
        if (itemClickListener != null && recyclerView != null) {
            recyclerView.removeOnItemTouchListener(itemClickListener);
            itemClickListener = null;
        }
        recyclerView = binding.recyclerView;
        // Each bind builds a fresh four-column grid and a new nested adapter over the same child
        // list.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(layoutManager);
        RAdapterFilterCategoryItem mChildrenAdapter
                = new RAdapterFilterCategoryItem(context, childList, selectedCategories);
        recyclerView.setAdapter(mChildrenAdapter);
        // A tap on a child is range-checked against childList and then toggled. toggleSelection
        // redraws this outer adapter, so the children row is bound again and its new nested
        // adapter shows the changed highlight.
        itemClickListener = new OnRecyclerItemClickListener(recyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int gvPosition) {
                final int size = childList.size();
                LogUtils.log(LOG_TAG, "gv position:" + gvPosition + " size:" + size);
                if (gvPosition < 0 || gvPosition >= size) {
                    ToastUtil.showWithContext(context, R.string.data_error);
                    return;
                }
                CategoryModel selectedCategory = childList.get(gvPosition);
                if (selectedCategory == null) {
                    return;
                }

                toggleSelection(selectedCategory);
            }

            // Long presses on children do nothing.
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh, int gvPosition) {
            }
        };
        recyclerView.addOnItemTouchListener(itemClickListener);
    }

    public void bindCategoryHolder(BaseViewHolder holder, int position) {
        CategoryModel mFirstCategory = items.get(position).getCategory();

        AdapterFilterCategoryItemBinding binding =
                (AdapterFilterCategoryItemBinding)holder.getBinding();
        TextView mCategoryName = binding.tvName;
        // A cell with no category returns before setting any view, so a recycled holder keeps the
        // content it had from its earlier binding.
        if (mFirstCategory == null) {
            return;
        }

        // Any exception while filling the cell leaves the name blank.
        try {
            binding.ivCategory.setModel(mFirstCategory);
            mCategoryName.setText(mFirstCategory.categoryName);
            // The child count is always written but shown only for groups.
            binding.tvNum.setText("" + mFirstCategory.childNum);
            if (mFirstCategory.isGroup()) {
                binding.tvNum.setVisibility(View.VISIBLE);
            } else {
                binding.tvNum.setVisibility(View.GONE);
            }
            // A selected cell gets the blue rounded stroke. Resource 0 removes the background from
            // an unselected cell.
            if (isSelected(mFirstCategory)) {
                binding.llCategory.setBackgroundResource(R.drawable.shape_round_corner_rectangle_stroke_blue);
            } else {
                binding.llCategory.setBackgroundResource(0);
            }

        } catch (Exception e) {
            mCategoryName.setText("");
        }
    }

    /**
     * The same id toggles in and out. When it is added, the stored value is the model passed in.
     * The whole list is then redrawn.
     */
    public void toggleSelection(CategoryModel selectedCategory) {
        final long selectedCategoryId = selectedCategory.categoryId;
        if (selectedCategories.containsKey(selectedCategoryId)) {
            selectedCategories.remove(selectedCategoryId);
        } else {
            selectedCategories.put(selectedCategoryId, selectedCategory);
        }

        notifyDataSetChanged();
    }

    public List<CategoryModel> getSelectedCategories() {
        // Returns a new list built from the map's values. Its order follows the HashMap, not the
        // order of taps.
        return new ArrayList<>(selectedCategories.values());
    }

    public boolean isSelected(CategoryModel categoryModel) {
        // Matching is by id, so two model objects with the same categoryId count as one.
        return selectedCategories.containsKey(categoryModel.categoryId);
    }

    /**
     * The anchor is the view's left edge in window coordinates plus half its width. For example,
     * left 120 and width 80 give 160. A null view resets the anchor to 0. Any exception is
     * printed, and the list is redrawn in every case.
     */
    public void updateAnchorX(View view) {
        try {
            if (view != null) {
                int[] location = new int[2];
                view.getLocationInWindow(location);
                anchorX = location[0] + view.getWidth() / 2;

            } else {
                anchorX = 0;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        notifyDataSetChanged();
    }
}

/*
 * Filter grid of CategoryModel cells. Each cell shows the category icon, its name and, when
 * enabled, a child count on group cells. The child-count flag is fixed at construction.
 */
package com.seltarel.timelogger.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.common.app.base.BaseViewHolder;
import com.common.app.ui.adapter.RAdapterFilter;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.ViewActivityGridviewItemBinding;
import com.seltarel.timelogger.model.CategoryModel;

import java.util.List;

public class RAdapterGridViewCategoryItem extends RAdapterFilter<CategoryModel> {

    /**
     * Controls the child-count badge. The two-argument constructor leaves it false, so that badge
     * never appears on cells from that constructor.
     */
    private boolean showChildCount;

    public RAdapterGridViewCategoryItem(Context context,
                                        List<CategoryModel> items) {
        super(context, items, R.layout.view_activity_gridview_item);
        showChildCount = false;
    }

    public RAdapterGridViewCategoryItem(Context context,
                                        List<CategoryModel> items, boolean showChildCount) {
        super(context, items, R.layout.view_activity_gridview_item);
        this.showChildCount = showChildCount;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The base bind runs first, and then this method fills the cell's category views.
        super.onBindViewHolder(holder, position);
        CategoryModel categoryModel = items.get(position);

        ViewActivityGridviewItemBinding binding =
                (ViewActivityGridviewItemBinding)holder.getBinding();
        TextView mCategoryName = binding.tvName;

        // A null category returns before any view is set, so a recycled holder keeps the content
        // it had from its earlier binding.
        if (categoryModel == null) {
            return;
        }

        // Any exception while filling the cell leaves the name blank.
        try {
            binding.ivIcon.setModel(categoryModel);
            mCategoryName.setText(categoryModel.categoryName);
            // The count text is always written. It is visible only when the flag is on and the
            // category is a group.
            binding.tvChildNum.setText("" + categoryModel.childNum);
            if (showChildCount && categoryModel.isGroup()) {
                binding.tvChildNum.setVisibility(View.VISIBLE);
            } else {
                binding.tvChildNum.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            mCategoryName.setText("");
        }
    }

    @Override
    public String getItemText(int position) {
        return null;
    }
}

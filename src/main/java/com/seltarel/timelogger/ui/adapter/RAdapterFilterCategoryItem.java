/*
 * Shows categories as a multi-column filter list on RMultiAdapterFilter. A category counts as
 * selected when its categoryId is a key in the map passed to the constructor. Selected tiles get a
 * blue rounded outline, and the others have their background cleared. The adapter keeps a
 * reference to the map, not a copy, so changes the caller makes appear on the next bind.
 */
package com.seltarel.timelogger.ui.adapter;

import android.content.Context;
import android.view.View;

import com.common.app.base.BaseViewHolder;
import com.common.app.ui.adapter.RMultiAdapterFilter;
import com.common.framework.util.CollectionUtils;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.AdapterFilterCategoryItemBinding;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.view.IconfontView;

import java.util.List;
import java.util.Map;

/**
 * 多列的筛选条件的分类List
 */
public class RAdapterFilterCategoryItem extends RMultiAdapterFilter<CategoryModel> {
    /**
     * Keys are category ids; only the presence of a key is checked, never the mapped value.
     */
    protected Map<Long, CategoryModel> categoryMap;

    public RAdapterFilterCategoryItem(Context context, List<CategoryModel> items, Map<Long, CategoryModel> categoryMap) {
        super(context, items, R.layout.adapter_filter_category_item);
        this.categoryMap = categoryMap;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final CategoryModel category = items.get(position);
        AdapterFilterCategoryItemBinding binding = (AdapterFilterCategoryItemBinding) holder.getBinding();

        IconfontView ivCategory = binding.ivCategory;

        ivCategory.setModel(category);
        ivCategory.setVisibility(View.VISIBLE);

        if (isCategorySelected(category)) {
            binding.llCategory.setBackgroundResource(R.drawable.shape_round_corner_rectangle_stroke_blue);
        } else {
            // A resource id of 0 removes the background, clearing a recycled row's outline.
            binding.llCategory.setBackgroundResource(0);
        }
    }

    @Override
    public String getItemText(int position) {
        // The category name is the text returned for each position.
        return this.items.get(position).categoryName;
    }

    protected boolean isCategorySelected(CategoryModel category) {
        // False for a null category or when CollectionUtils.isMapEmpty reports the map empty;
        // otherwise true only when the category's id is a key in the map.
        return !CollectionUtils.isMapEmpty(categoryMap) && category != null && categoryMap.containsKey(category.categoryId);
    }

}

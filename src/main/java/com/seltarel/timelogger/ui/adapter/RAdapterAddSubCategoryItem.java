package com.seltarel.timelogger.ui.adapter;

import android.content.Context;
import android.view.View;

import com.common.app.base.BaseRecyclerAdapter;
import com.common.app.base.BaseViewHolder;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.AdapterFilterPropertyItemBinding;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.view.IconfontView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Lists categories and marks the rows whose model is in the selection set. That set is held by
 * reference, so its contents decide how each row looks.
 */
public class RAdapterAddSubCategoryItem extends BaseRecyclerAdapter<CategoryModel>{
    private Set<CategoryModel> selectedCategories;

    public RAdapterAddSubCategoryItem(Context context, List<CategoryModel> mDatas,Set<CategoryModel> selectedCategories) {
        super(context, mDatas, R.layout.adapter_filter_property_item,0);
        this.selectedCategories = selectedCategories;
        // A null set is replaced with an empty one, so onBindViewHolder can call contains without
        // a null check.
        if(selectedCategories==null){
            this.selectedCategories = new HashSet<>();
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        super.onBindViewHolder(baseViewHolder, position);
        CategoryModel model = items.get(position);
        AdapterFilterPropertyItemBinding binding = (AdapterFilterPropertyItemBinding) baseViewHolder.getBinding();
        IconfontView ivCategory = binding.ivCategory;
        ivCategory.setModel(model);
        ivCategory.setVisibility(View.VISIBLE);
        binding.tvName.setText(model.categoryName);

        // Matching uses CategoryModel's equals and hashCode, because the selection is a HashSet or
        // a set supplied by the caller.
        if(selectedCategories.contains(model)){
            binding.setSelected(true);
        }else {
            binding.setSelected(false);
        }

    }

    /**
     * Returns the stored set itself, not a copy. Changes made through it show up the next time the
     * rows are bound.
     */
    public Set<CategoryModel> getSelectedCategories(){
        return selectedCategories;
    }

}

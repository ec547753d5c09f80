/*
 * Locates the views of one category-info list item and accepts a CategoryModel through setVariable
 * or setCategoryModel. Construction fills an 11-slot array from the id table, passes slots 1 to 10
 * to the superclass, keeps slot 0 as the root layout, and schedules a rebind. executeBindings only
 * clears the dirty flag under the lock; it pushes nothing into the views.
 */
package com.seltarel.timelogger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;

public class AdapterCategoryInfoItemBindingImpl extends AdapterCategoryInfoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot; slot 0 is missing because the constructor takes it as the
     * root layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.iv_category, 2);
        sViewsWithIds.put(R.id.iv_drag, 3);
        sViewsWithIds.put(R.id.tv_num, 4);
        sViewsWithIds.put(R.id.tv_delete_state, 5);
        sViewsWithIds.put(R.id.tv_category_name, 6);
        sViewsWithIds.put(R.id.tv_spend_time_tips, 7);
        sViewsWithIds.put(R.id.tv_spend_time, 8);
        sViewsWithIds.put(R.id.tv_time_percent_desc, 9);
        sViewsWithIds.put(R.id.tv_time_percent, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public AdapterCategoryInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots because the highest index used is 10 (tv_time_percent).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdapterCategoryInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, so categoryNameText comes from slot 6 while
        // deleteStateText and numText come from slots 5 and 4.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.seltarel.timelogger.view.IconfontView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Root layout from slot 0; its tag is cleared once the slot is resolved.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets the
                // flag.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is routed to setCategoryModel; every other id yields false so the caller knows the
        // layout lacks that variable.
        if (2 == variableId) {
            setCategoryModel((com.seltarel.timelogger.model.CategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryModel(@Nullable com.seltarel.timelogger.model.CategoryModel CategoryModel) {
        // Only stores the model; the getter in the superclass returns this same field.
        this.categoryModel = CategoryModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The reset happens under the same monitor used by invalidateAll and hasPendingBindings,
        // so they never see a half-done update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

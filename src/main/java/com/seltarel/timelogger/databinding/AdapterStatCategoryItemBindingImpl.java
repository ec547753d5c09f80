/*
 * Connects one inflated statistics-per-category row to its views and holds the category model set
 * on it. The public constructor walks the row with mapBindings, which fills an array indexed by
 * the numbers in sViewsWithIds, with slot 0 holding the root. The private constructor hands those
 * slots to the superclass and ends with invalidateAll. A nonzero mDirtyFlags means a rebind is
 * pending, and executeBindings only resets it to zero without writing to any view.
 */
package com.seltarel.timelogger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltarel.timelogger.R;

public class AdapterStatCategoryItemBindingImpl extends AdapterStatCategoryItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each view id maps to its slot in the bindings array, and slot 0 stays reserved for the
        // root. The highest slot here, 14, must stay below the count of 15 given to mapBindings.
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.iv_category, 2);
        sViewsWithIds.put(R.id.tv_category_name, 3);
        sViewsWithIds.put(R.id.tv_num, 4);
        sViewsWithIds.put(R.id.tv_record_num_tips, 5);
        sViewsWithIds.put(R.id.tv_record_num, 6);
        sViewsWithIds.put(R.id.tv_record_day_tips, 7);
        sViewsWithIds.put(R.id.tv_record_day, 8);
        sViewsWithIds.put(R.id.tv_spend_time_tips, 9);
        sViewsWithIds.put(R.id.tv_spend_time, 10);
        sViewsWithIds.put(R.id.tv_natural_daily_average_duration_tips, 11);
        sViewsWithIds.put(R.id.tv_natural_daily_average_duration, 12);
        sViewsWithIds.put(R.id.tv_daily_average_duration_tips, 13);
        sViewsWithIds.put(R.id.tv_daily_average_duration, 14);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public AdapterStatCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludedLayouts, sViewsWithIds));
    }
    private AdapterStatCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order rather than by index: bindings[14],
        // the tv_daily_average_duration view, is the fourth view argument. Each cast throws
        // ClassCastException if a view's type in the layout changes.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[1], (com.seltarel.timelogger.view.IconfontView) bindings[2]
            , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read the tree, then setRootTag records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1L with 0x2L, still nonzero, so hasPendingBindings reports
                // true until executeBindings runs.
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
        // Only id 2 is accepted and routed to setCategory. Any other id leaves the binding
        // unchanged and returns false, and a value of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setCategory((com.seltarel.timelogger.model.CategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.seltarel.timelogger.model.CategoryModel Category) {
        // Only stores the model; mDirtyFlags and the views stay as they are.
        this.mCategory = Category;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}

/*
 * Connects one inflated target-time row to its views and carries the category model assigned to
 * it. The public constructor maps the row into a 12-slot array via sViewsWithIds, with slot 0
 * being the root. The private constructor passes the slots on in superclass order before calling
 * invalidateAll. mDirtyFlags is nonzero while a pass is pending and executeBindings sets it back
 * to zero; no method here writes the model into a view.
 */
package com.seltarel.timelogger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltarel.timelogger.R;

public class AdapterTargetTimeItemBindingImpl extends AdapterTargetTimeItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These fill slots 1 to 11; adding a view needs a new slot here and a larger count in
        // mapBindings.
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.iv_category, 2);
        sViewsWithIds.put(R.id.tv_category_name, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.tv_num, 5);
        sViewsWithIds.put(R.id.tv_target_time_tips, 6);
        sViewsWithIds.put(R.id.tv_target_time, 7);
        sViewsWithIds.put(R.id.tv_spend_time_tips, 8);
        sViewsWithIds.put(R.id.tv_spend_time, 9);
        sViewsWithIds.put(R.id.tv_rate_tips, 10);
        sViewsWithIds.put(R.id.tv_rate, 11);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public AdapterTargetTimeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludedLayouts, sViewsWithIds));
    }
    private AdapterTargetTimeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // progressBar is third in the superclass list, so bindings[4] precedes bindings[3]. Each
        // cast throws ClassCastException if the layout's view type changes.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[1], (com.seltarel.timelogger.view.IconfontView) bindings[2]
            , (android.widget.ProgressBar) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L replaces the initial -1L and keeps hasPendingBindings true until
                // executeBindings runs.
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
        // Id 2 is the only accepted id. Other ids return false and leave mCategory unchanged, and
        // a non-CategoryModel value throws ClassCastException.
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
        // Assigns the field only; it does not change mDirtyFlags.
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

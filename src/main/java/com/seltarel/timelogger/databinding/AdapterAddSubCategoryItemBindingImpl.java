/*
 * Locates the views of one add-sub-category list item and binds no data to them. The public
 * constructor has mapBindings fill a 9-slot array from the id table, and the private constructor
 * hands slots 1 to 8 to the superclass and keeps slot 0, the root layout. The dirty flag only
 * tracks whether a rebind is pending; executeBindings clears it without touching any view.
 */
package com.seltarel.timelogger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;

public class AdapterAddSubCategoryItemBindingImpl extends AdapterAddSubCategoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot; slot 0 is not listed because the constructor takes it as the
     * root layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.iv_category, 2);
        sViewsWithIds.put(R.id.iv_drag, 3);
        sViewsWithIds.put(R.id.tv_category_name, 4);
        sViewsWithIds.put(R.id.tv_spend_time_tips, 5);
        sViewsWithIds.put(R.id.tv_spend_time, 6);
        sViewsWithIds.put(R.id.tv_time_percent_desc, 7);
        sViewsWithIds.put(R.id.tv_time_percent, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public AdapterAddSubCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the ids use indices 1 through 8 and the root takes 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterAddSubCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so spendTimeText gets slot 6 before
        // spendTimeTipsText gets slot 5.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.seltarel.timelogger.view.IconfontView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once its slot is resolved, leaving the tag free for other uses.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the pending rebind is scheduled only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings resets it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No variables are bound, so the rebind only clears the flag under the same lock the other
        // flag accesses use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

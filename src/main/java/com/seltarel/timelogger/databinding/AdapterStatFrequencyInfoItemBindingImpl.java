/*
 * Connects one inflated frequency-info row to its views; it declares no data variables and binds
 * no values. Construction maps the row through sViewsWithIds into a 12-slot array, passes the
 * slots to the superclass in its parameter order and then calls invalidateAll. mDirtyFlags is the
 * only mutable state: nonzero means a pass is pending, and executeBindings simply returns it to
 * zero.
 */
package com.seltarel.timelogger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltarel.timelogger.R;

public class AdapterStatFrequencyInfoItemBindingImpl extends AdapterStatFrequencyInfoItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 11 come from this table and slot 0 is the root, which is why mapBindings is
        // given 12.
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.iv_category, 2);
        sViewsWithIds.put(R.id.tv_category_name, 3);
        sViewsWithIds.put(R.id.tv_num, 4);
        sViewsWithIds.put(R.id.tv_delete_state, 5);
        sViewsWithIds.put(R.id.tv_frequency_tips, 6);
        sViewsWithIds.put(R.id.tv_frequency, 7);
        sViewsWithIds.put(R.id.tv_frequency_percent_desc, 8);
        sViewsWithIds.put(R.id.tv_frequency_percent, 9);
        sViewsWithIds.put(R.id.tv_group, 10);
        sViewsWithIds.put(R.id.extra_view, 11);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public AdapterStatFrequencyInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludedLayouts, sViewsWithIds));
    }
    private AdapterStatFrequencyInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: tvDeleteState gets bindings[5]
        // and tvNum gets bindings[4]. A cast throws ClassCastException if a view's type in the
        // layout differs.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[1], (com.seltarel.timelogger.view.IconfontView) bindings[2]
            , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[10], (android.view.View) bindings[11]);
        // Slot 0 is the root itself, which must be a LinearLayout for this cast.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings stays true until executeBindings clears it.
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
        return true;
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

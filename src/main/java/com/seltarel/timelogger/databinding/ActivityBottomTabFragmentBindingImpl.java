/*
 * Pulls the root RelativeLayout and three views with ids out of the inflated
 * activity_bottom_tab_fragment tree and passes them to the superclass. With no variables,
 * setVariable, onFieldChange and executeBindings do no view work. The dirty flag exists only so
 * invalidateAll and hasPendingBindings follow the usual rebind cycle.
 */
package com.seltarel.timelogger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.app.ui.tablayout.VipTabLayout;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.widget.DragFloatActionButton;

public class ActivityBottomTabFragmentBindingImpl extends ActivityBottomTabFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.tab_content, 2);
        // The numbers are slots in the bindings array: 1 for the tab layout, 2 for the content
        // frame and 3 for the action button. Slot 0 holds the root, giving the size 4 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.fab_button, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityBottomTabFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBottomTabFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DragFloatActionButton) bindings[3]
            , (FrameLayout) bindings[2]
            , (VipTabLayout) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit and schedules a rebind; hasPendingBindings stays true until
                // executeBindings zeroes the flag.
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
        // The superclass is built with 0 observable fields, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a dialog layout whose root is a RelativeLayout holding a RecyclerView and a VipMaskView.
 * The static table gives each view with an id a slot, mapBindings fills an array by slot, and the
 * private constructor passes the views to the parent binding. No variables or observables are
 * bound, so a rebind only moves mDirtyFlags: invalidateAll sets it and schedules executeBindings,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.seltarel.timelogger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.VipMaskView;

public class DialogNoticeSoundListBindingImpl extends DialogNoticeSoundListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps a view id to its slot in the mapBindings array. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.mask_view, 2);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    // Nonzero while a rebind is pending.
    private long mDirtyFlags = -1;

    public DialogNoticeSoundListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots, the root at 0 and the two table entries at 1 and 2; views
        // whose ids are not in the table get no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogNoticeSoundListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed. Views are passed in the parent constructor's
        // order, not slot order: slot 2, the mask view, comes before slot 1.
        super(bindingComponent, root, 0
                , (VipMaskView) bindings[2]
                , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag the inflated layout left on the root view, now that mapBindings has read
        // it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later lookups on that view return this object.
        setRootTag(root);
        // Marks the binding dirty and queues the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the lock with executeBindings so setting and clearing the flag cannot interleave.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Runs outside the lock and only schedules the rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag starts at -1 and invalidateAll sets it to 1, so anything but 0 means
            // executeBindings has not run since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returning false reports the id as unhandled, for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is registered, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate; clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}

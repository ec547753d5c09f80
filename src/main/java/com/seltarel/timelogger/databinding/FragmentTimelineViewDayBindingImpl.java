/*
 * Binds a layout whose root view is itself the RecyclerView. The public constructor asks
 * mapBindings for one slot with no id map, so slot 0 is the root, and the private constructor
 * passes that view to the parent as recyclerView. One flag, guarded by the instance lock, tracks
 * whether a pass is pending: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it without touching the view.
 */
package com.seltarel.timelogger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentTimelineViewDayBindingImpl extends FragmentTimelineViewDayBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;

    /**
     * Starts non-zero, so the binding reports pending work even before the first invalidateAll.
     */
    private long pendingFlags = -1L;

    public FragmentTimelineViewDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private FragmentTimelineViewDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] viewsToBind) {
        // Slot 0 holds the root, and the cast fails if the layout root is not a RecyclerView.
        super(bindingComponent, root, 0, (RecyclerView) viewsToBind[0]);
        // Clears the tag that the library used to find this view; setRootTag then stores the
        // binding on the same root.
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

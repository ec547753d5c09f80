/*
 * Locates the six id-bearing views under a RelativeLayout root, including the app's
 * DateSelectorView, AppSearchView and FilterPropertyView and a RecyclerView, and passes them to
 * FragmentHistoryBinding. The layout holds no variables or observed fields, so the binding's
 * rebind cycle only moves a dirty flag: the constructor's invalidateAll sets it and
 * executeBindings clears it.
 */
package com.seltarel.timelogger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.AppSearchView;
import com.seltarel.timelogger.view.DateSelectorView;
import com.seltarel.timelogger.view.FilterPropertyView;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps a view id to its slot in the mapBindings array. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.date_selector_view, 1);
        sViewsWithIds.put(R.id.app_search_view, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.filter_property_view, 4);
        sViewsWithIds.put(R.id.rl_container, 5);
        sViewsWithIds.put(R.id.elv_list, 6);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    // Nonzero while a rebind is pending.
    private long mDirtyFlags = -1;

    public FragmentHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 and the six mapped ids in slots 1 to 6; for example
        // elv_list in slot 6 becomes the RecyclerView argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's argument order is not the slot order: the RecyclerView from slot 6 comes
        // first and the DateSelectorView from slot 1 comes last.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[6]
                , (ImageView) bindings[3]
                , (FilterPropertyView) bindings[4]
                , (RelativeLayout) bindings[5]
                , (AppSearchView) bindings[2]
                , (DateSelectorView) bindings[1]
        );
        // The root must be a RelativeLayout, or this cast throws.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called outside the synchronized block, so the lock is held only for the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag changes here; no view is updated.
            mDirtyFlags = 0;
        }
    }
}

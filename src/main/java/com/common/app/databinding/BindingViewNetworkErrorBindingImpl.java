/*
 * Concrete binding for the network error layout, which declares no variables or expressions, so
 * its work is only setup and dirty-flag bookkeeping. The constructor maps the root into a one-slot
 * array, hands slot 0 to the parent as rootLayout, tags the root with this binding, then calls
 * invalidateAll to set the single dirty bit and request a rebind. executeBindings just clears that
 * bit, after which hasPendingBindings returns false.
 */
package com.common.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BindingViewNetworkErrorBindingImpl extends BindingViewNetworkErrorBinding {

    /**
     * Both tables are null because the layout has no includes and no children mapped by id, so
     * mapBindings fills only slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set and is narrowed to 0x1 by invalidateAll in the constructor; every
     * read and write is synchronized on this.
     */
    private long mDirtyFlags = -1L;
    public BindingViewNetworkErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BindingViewNetworkErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(                int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(        int localFieldId,
        Object object,
        int fieldId    ) {
        return false;
    }




    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

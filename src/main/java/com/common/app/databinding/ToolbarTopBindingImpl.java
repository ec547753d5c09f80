/*
 * Supplies the concrete toolbar_top binding. It walks the inflated tree once, collects the root
 * and nine views that have ids into a ten-slot array, and hands them to the abstract parent's
 * constructor. The layout has no variables or observed fields, so the rebind cycle tracks one
 * dirty flag only: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.common.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.app.R;

public class ToolbarTopBindingImpl extends ToolbarTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps a view id to its slot in the mapBindings array. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.ll_left, 1);
        sViewsWithIds.put(R.id.iv_left, 2);
        sViewsWithIds.put(R.id.tv_left, 3);
        sViewsWithIds.put(R.id.ll_middle, 4);
        sViewsWithIds.put(R.id.iv_middle, 5);
        sViewsWithIds.put(R.id.tv_middle, 6);
        sViewsWithIds.put(R.id.ll_right, 7);
        sViewsWithIds.put(R.id.iv_right, 8);
        sViewsWithIds.put(R.id.tv_right, 9);
    }

    // Nonzero while a rebind is pending.
    private long mDirtyFlags = -1;

    public ToolbarTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the slot count: the root in slot 0 plus the nine ids registered above.
        // mapBindings fills each slot by looking up the view's id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ToolbarTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must match the sViewsWithIds table. For example, iv_left was put at 2, so
        // bindings[2] becomes ivLeft. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
        );
        // Clears the tag that marked the root during mapping. setRootTag then records this binding
        // on root, so a later bind on the same view finds it.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first rebind pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock that executeBindings and hasPendingBindings also take.
            // requestRebind is called after the lock is released.
            mDirtyFlags = 1;
        }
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
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

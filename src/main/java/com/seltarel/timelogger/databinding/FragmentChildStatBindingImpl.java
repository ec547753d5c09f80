/*
 * Finds the three views of fragment_child_stat and passes them to the parent constructor. The root
 * is the FragmentTabHost itself, at slot 0. The tab strip and content frame are located by the
 * framework ids android.R.id.tabs and android.R.id.tabcontent, which TabHost looks up during
 * setup. No variables are bound, so rebinding only clears a dirty flag.
 */
package com.seltarel.timelogger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTabHost;

public class FragmentChildStatBindingImpl extends FragmentChildStatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // The framework ids are used instead of app ids because a TabHost finds its tab widget and
        // content by these ids.
        sViewsWithIds.put(android.R.id.tabs, 1);
        sViewsWithIds.put(android.R.id.tabcontent, 2);
    }

    public FragmentChildStatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 gives slot 0 to the root tab host and slots 1 and 2 to the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChildStatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (FragmentTabHost) bindings[0]
            , (TabWidget) bindings[1]
            );
        // Because the root is the tab host, its plain tag is cleared through the tabHost field.
        this.tabHost.setTag(null);
        setRootTag(root);
        // Leaves one bind pending until executeBindings first runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id, and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending flag under the lock that invalidateAll also uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

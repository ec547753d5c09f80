/*
 * Concrete binding for common_swipe_recyclerview, a layout without variables or expressions.
 * mapBindings walks the root into a three-slot array: slot 0 is the root LinearLayout, slot 1 the
 * ll_header view and slot 2 the recycler_view view. The constructor passes slots 1 and 2 up as
 * headerLayout and recyclerView. After tagging the root, invalidateAll sets the single dirty bit
 * and requests a rebind; executeBindings only clears it.
 */
package com.common.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.app.R;
import com.common.framework.view.recyclerview.SwipeRecyclerView;

public class CommonSwipeRecyclerviewBindingImpl extends CommonSwipeRecyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The mapped values are array indices, so the count 3 passed to mapBindings must exceed
        // the largest of them (2).
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;
    public CommonSwipeRecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonSwipeRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id table: index 1 must be a LinearLayout and index 2 a
        // SwipeRecyclerView, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (SwipeRecyclerView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
    protected boolean onFieldChange(int localFieldId,
        Object object,
        int fieldId) {
        return false;
    }




    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}

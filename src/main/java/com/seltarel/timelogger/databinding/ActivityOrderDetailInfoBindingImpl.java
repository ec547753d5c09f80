/*
 * Concrete binding for activity_order_detail_info, whose root is a NestedScrollView. Its static
 * table maps eight view ids to slots 1 to 8, mapBindings fills a nine-slot array from the inflated
 * tree, and the private constructor casts each slot into the matching parent field. With no
 * variables or expressions, the dirty flag only marks a pending rebind: invalidateAll sets it and
 * asks for a rebind, and executeBindings clears it.
 */
package com.seltarel.timelogger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.IconfontView;

public class ActivityOrderDetailInfoBindingImpl extends ActivityOrderDetailInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the ids here, not the order of the parent's fields. For
        // example, et_remark sits in slot 5, yet etRemark is the first view argument of the parent
        // constructor.
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.ll_category, 2);
        sViewsWithIds.put(R.id.iv_category_icon, 3);
        sViewsWithIds.put(R.id.tv_category_name, 4);
        sViewsWithIds.put(R.id.et_remark, 5);
        sViewsWithIds.put(R.id.tv_word_count, 6);
        sViewsWithIds.put(R.id.tv_begin_time, 7);
        sViewsWithIds.put(R.id.tv_repeat, 8);
    }

    // views
    @NonNull
    private final NestedScrollView rootLayout;

    /**
     * Starts with all bits set; invalidateAll in the constructor narrows it to 0x1 at once.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderDetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 9 is the root at index 0 plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityOrderDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[5]
                , (IconfontView) bindings[3]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                );
        // Index 0 is the root itself, so this cast holds only while the layout's root stays a
        // NestedScrollView.
        this.rootLayout = (NestedScrollView) bindings[0];
        // Clears the tag that mapping read from the root, then setRootTag links this binding to
        // the view.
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
            // Any nonzero flag, set by invalidateAll and not yet cleared by executeBindings, means
            // a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so every id is answered with true and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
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

/*
 * Binds one history record layout. mapBindings fills eleven slots, with the swipe container as
 * root in slot 0 and the ten mapped ids in slots 1 to 10. The private constructor reorders the
 * slots into the parent's field-name order, so no separate root field is kept. The layout has no
 * variables, so mDirtyFlags is the only state: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.seltarel.timelogger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.framework.view.customview.MySwipeLayout;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.IconfontView;

public class ViewActivityInfoItemBindingImpl extends ViewActivityInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps a view id to its slot in the mapBindings array. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.btn_delete, 1);
        // Slot numbers follow the views' layout order; the constructor remaps them to fields.
        sViewsWithIds.put(R.id.rl_item, 2);
        sViewsWithIds.put(R.id.iv_category, 3);
        sViewsWithIds.put(R.id.tv_category_name, 4);
        sViewsWithIds.put(R.id.tv_state, 5);
        sViewsWithIds.put(R.id.tv_begin_time, 6);
        sViewsWithIds.put(R.id.tv_end_time, 7);
        sViewsWithIds.put(R.id.tv_cross_day, 8);
        sViewsWithIds.put(R.id.tv_spend_time, 9);
        sViewsWithIds.put(R.id.tv_remark, 10);
    }

    // Nonzero while a rebind is pending.
    private long mDirtyFlags = -1;

    public ViewActivityInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the root plus the ten mapped ids, so each slot number above must stay below
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ViewActivityInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced: [1] btn_delete becomes btnDelete, [3] ivCategory, [2] rlItem, [0] the root
        // swipeLayout, [6] tvBeginTime, [4] tvCategoryName, [8] tvCrossDay, [7] tvEndTime, [10]
        // tvRemark, [9] tvSpendTime and [5] tvState. Each index must stay paired with its
        // parameter, or the views land in the wrong fields or a cast fails.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (IconfontView) bindings[3]
                , (RelativeLayout) bindings[2]
                , (MySwipeLayout) bindings[0]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
        );
        // The root is the parent's swipeLayout, so its tag is cleared through that field;
        // setRootTag then attaches this binding to the root view.
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 is nonzero, so work shows as pending before any invalidation.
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
        // No fields are registered, so changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view property depends on a variable.
            mDirtyFlags = 0;
        }
    }
}

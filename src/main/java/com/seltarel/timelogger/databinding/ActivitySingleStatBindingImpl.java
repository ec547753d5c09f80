/*
 * Builds the binding for activity_single_stat by walking the inflated tree once and placing each
 * view with a known id into a numbered slot of an array. The slots are then cast and passed to the
 * abstract parent's constructor in its parameter order. The class has no variables or observed
 * fields, so the dirty flag only records whether a rebind is still pending. The constructor raises
 * it through invalidateAll, executeBindings clears it, and hasPendingBindings reads it under the
 * same lock.
 */
package com.seltarel.timelogger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;

public class ActivitySingleStatBindingImpl extends ActivitySingleStatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id gets a distinct slot from 1 to 12; slot 0 is kept for the root view, which the
        // constructor reads from bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerContainer, 1);
        sViewsWithIds.put(R.id.drawerLayout, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.time_filter, 4);
        sViewsWithIds.put(R.id.rl_category_header, 5);
        sViewsWithIds.put(R.id.rl_category, 6);
        sViewsWithIds.put(R.id.iv_category, 7);
        sViewsWithIds.put(R.id.tv_category_name, 8);
        sViewsWithIds.put(R.id.tv_show_time, 9);
        sViewsWithIds.put(R.id.head_tab_layout, 10);
        sViewsWithIds.put(R.id.tab_content, 11);
        sViewsWithIds.put(R.id.date_menu, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivitySingleStatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus the twelve id slots, so every index read below stays
        // in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivitySingleStatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the parent's parameter order; for example,
        // tv_show_time was given slot 9, so bindings[9] is passed last as tvShowTime. A local
        // field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (com.seltarel.timelogger.view.DateMenu) bindings[12]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[2]
                , (com.common.app.ui.tablayout.VipTabLayout) bindings[10]
                , (com.seltarel.timelogger.view.IconfontView) bindings[7]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[11]
                , (com.seltarel.timelogger.view.TimeFilterView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag and then stores this binding on the root, so the binding can be
        // looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit this class uses; writing it replaces the all-ones start
            // value.
            mDirtyFlags = 0x1L;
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
        // The class has no variable fields, so the value is dropped and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flag is all a rebind does; afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

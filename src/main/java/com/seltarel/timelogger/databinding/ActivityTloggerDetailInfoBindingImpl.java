/*
 * Holds typed references to the views of the detail-info screen layout and binds no variables, so
 * a rebind only clears its pending flag. The public constructor has mapBindings walk the inflated
 * tree into a 17-slot array using the id-to-slot table. The private constructor hands most slots
 * to the superclass fields and keeps slots 0 and 1 itself. invalidateAll marks the binding dirty
 * and requests a rebind, executeBindings later resets the flag, and hasPendingBindings reports
 * whether that reset is still outstanding.
 */
package com.seltarel.timelogger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;

public class ActivityTloggerDetailInfoBindingImpl extends ActivityTloggerDetailInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. Slots 0 and 1 are not listed here; the
     * constructor reads them as the root scroll view and the content layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.ll_category, 3);
        sViewsWithIds.put(R.id.iv_category_icon, 4);
        sViewsWithIds.put(R.id.tv_category_name, 5);
        sViewsWithIds.put(R.id.cet_remark, 6);
        sViewsWithIds.put(R.id.rl_expand_remark, 7);
        sViewsWithIds.put(R.id.tv_expand_remark, 8);
        sViewsWithIds.put(R.id.tv_begin_time, 9);
        sViewsWithIds.put(R.id.ll_endtime, 10);
        sViewsWithIds.put(R.id.tv_end_time, 11);
        sViewsWithIds.put(R.id.ll_duration, 12);
        sViewsWithIds.put(R.id.tv_duration, 13);
        sViewsWithIds.put(R.id.ll_time_record, 14);
        sViewsWithIds.put(R.id.cb_expand, 15);
        sViewsWithIds.put(R.id.recycler_view_time, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public ActivityTloggerDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: the highest slot used is 16 (recycler_view_time), so slots 0
        // through 16 fit exactly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTloggerDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (com.common.app.ui.view.CountEditText) bindings[6]
            , (com.seltarel.timelogger.view.IconfontView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (com.common.framework.view.recyclerview.SwipeRecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root of the inflated tree, cast to the scroll view type the layout uses.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tag once the slot is resolved leaves the view's tag free for other uses.
        this.rootScrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
        // view later.
        setRootTag(root);
        // Runs last so the first scheduled rebind sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only read or written under this object's monitor, so this write cannot
        // interleave with the reset in executeBindings or the check in hasPendingBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at all ones before the constructor calls invalidateAll, so the
            // binding reads as pending from the moment it exists.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // This layout binds no variables, so a rebind has nothing to apply; clearing the flag is
        // what makes hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

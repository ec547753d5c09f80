/*
 * Creates the selector dialog binding. mapBindings walks the inflated tree once into fifteen
 * slots, and the private constructor casts fourteen of them into the superclass fields, keeping
 * slot 0 as the LinearLayout root. mDirtyFlags is the only mutable state: invalidateAll sets it
 * and schedules a rebind, and executeBindings clears it, both under this object's lock.
 */
package com.seltarel.timelogger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.app.ui.view.DatetimeView;
import com.seltarel.timelogger.R;

public class DialogDatetimeSelectorBindingImpl extends DialogDatetimeSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps a view id to its slot in the mapBindings array. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.first_tab, 2);
        sViewsWithIds.put(R.id.second_tab, 3);
        sViewsWithIds.put(R.id.ll_time_range, 4);
        sViewsWithIds.put(R.id.tv_begin_time, 5);
        sViewsWithIds.put(R.id.tv_end_time, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.tv_tips, 8);
        sViewsWithIds.put(R.id.tip_layout, 9);
        sViewsWithIds.put(R.id.tip_view, 10);
        sViewsWithIds.put(R.id.picker_container, 11);
        sViewsWithIds.put(R.id.datetime_view, 12);
        sViewsWithIds.put(R.id.btn_left, 13);
        sViewsWithIds.put(R.id.btn_right, 14);
    }

    @NonNull
    private final LinearLayout mboundView0;
    // Nonzero while a rebind is pending.
    private long mDirtyFlags = -1;

    public DialogDatetimeSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is root slot 0 plus fourteen ids in slots 1 to 14, so a new id needs both a map entry
        // and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private DialogDatetimeSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: tv_begin_time in slot
        // 5 comes first as beginTimeText, and tv_title in slot 1 comes last as titleText. A cast
        // to the wrong widget type throws ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (Button) bindings[13]
                , (Button) bindings[14]
                , (DatetimeView) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[4]
                , (View) bindings[7]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after all fields and tags are set, since it queues executeBindings for this
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // requestRebind runs outside the lock, so scheduling the rebind does not hold this
        // object's monitor.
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

    /**
     * Returning false reports each variableId as unused, so setting a value changes nothing.
     */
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
            mDirtyFlags = 0;
        }
    }
}

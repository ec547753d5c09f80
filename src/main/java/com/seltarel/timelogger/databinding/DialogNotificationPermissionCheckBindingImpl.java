/*
 * Builds the binding for a dialog layout with a LinearLayout root. The static table puts each row
 * at an odd slot and its check box at the next even slot, with the confirm text at 9, and
 * mapBindings fills a ten-slot array from the view tree. The private constructor casts the slots
 * into the parent's fields. No variables or observables are bound, so mDirtyFlags is the only
 * state: invalidateAll sets it and schedules executeBindings, which clears it, and
 * hasPendingBindings reports it.
 */
package com.seltarel.timelogger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;

public class DialogNotificationPermissionCheckBindingImpl extends DialogNotificationPermissionCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps a view id to its slot in the mapBindings array. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.rl_notification, 1);
        sViewsWithIds.put(R.id.cb_notification, 2);
        sViewsWithIds.put(R.id.rl_overlay, 3);
        sViewsWithIds.put(R.id.cb_overlay, 4);
        sViewsWithIds.put(R.id.rl_exact_alarm, 5);
        sViewsWithIds.put(R.id.cb_exact_alarm, 6);
        sViewsWithIds.put(R.id.rl_battery, 7);
        sViewsWithIds.put(R.id.cb_battery, 8);
        sViewsWithIds.put(R.id.tv_confirm, 9);
    }

    @NonNull
    private final LinearLayout mboundView0;
    // Nonzero while a rebind is pending.
    private long mDirtyFlags = -1;

    public DialogNotificationPermissionCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogNotificationPermissionCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example, batteryCheck is
        // slot 8 and goes first, while notificationRow is slot 1 and goes seventh. A slot cast to
        // the wrong widget type throws ClassCastException.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[8]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[9]
                , (CheckBox) bindings[6]
                , (RelativeLayout) bindings[5]
                , (CheckBox) bindings[2]
                , (RelativeLayout) bindings[1]
                , (CheckBox) bindings[4]
                , (RelativeLayout) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout left on the root once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view for later lookups.
        setRootTag(root);
        // Marks the binding dirty and queues its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same lock as executeBindings, so the flag is never set and cleared at once.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Starts at -1 and invalidateAll writes 1; only executeBindings sets 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports every variable id as unhandled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing here can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to apply; clearing the flag completes the rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Builds the concrete binding for dialog_repeat_period. The public constructor walks the view tree
 * once with mapBindings, and the private one casts each array slot to its view type, stores it and
 * marks the binding dirty. The layout has no variables and no observed fields, so a rebind only
 * clears the dirty flag and changes no view.
 */
package com.seltarel.timelogger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.timelogger.R;

public class DialogRepeatPeriodBindingImpl extends DialogRepeatPeriodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps a view id to its slot in the mapBindings array. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.rg_repeat, 1);
        sViewsWithIds.put(R.id.rb_no_repeat, 2);
        sViewsWithIds.put(R.id.rb_day_repeat, 3);
        sViewsWithIds.put(R.id.rb_week_repeat, 4);
        sViewsWithIds.put(R.id.rb_month_repeat, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    // Nonzero while a rebind is pending.
    private long mDirtyFlags = -1;

    public DialogRepeatPeriodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 for the root plus the six ids registered above; the array is sized
        // to hold exactly those.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogRepeatPeriodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: rbDayRepeat comes from
        // slot 3, rbMonthRepeat from 5, rbNoRepeat from 2 and rbWeekRepeat from 4. A wrong index
        // would store the wrong view or fail the cast, for example a RecyclerView cast to a radio
        // button.
        super(bindingComponent, root, 0
                , (AppCompatRadioButton) bindings[3]
                , (AppCompatRadioButton) bindings[5]
                , (AppCompatRadioButton) bindings[2]
                , (AppCompatRadioButton) bindings[4]
                , (RecyclerView) bindings[6]
                , (RadioGroup) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root carried while mapBindings located the views.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup of the binding from that view returns
        // this object.
        setRootTag(root);
        // Ends construction dirty, so the first pending-bindings pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; hasPendingBindings only compares with 0, so
            // this 1 and the initial -1 behave alike.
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
        // No observable fields are registered (the local field count is 0), so a change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

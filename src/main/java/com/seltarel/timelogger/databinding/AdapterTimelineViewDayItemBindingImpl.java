/*
 * Builds the day timeline item binding from an inflated view tree. One mapBindings pass fills
 * thirteen slots; the private constructor passes twelve of them to the superclass and keeps slot 0
 * as the LinearLayout root. The layout has no variables or expressions, so a rebind does nothing
 * but clear mDirtyFlags.
 */
package com.seltarel.timelogger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.IconfontView;

public class AdapterTimelineViewDayItemBindingImpl extends AdapterTimelineViewDayItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps a view id to its slot in the mapBindings array. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.begin_clock, 1);
        sViewsWithIds.put(R.id.end_clock, 2);
        sViewsWithIds.put(R.id.line_top, 3);
        sViewsWithIds.put(R.id.node, 4);
        sViewsWithIds.put(R.id.line_bottom, 5);
        sViewsWithIds.put(R.id.item_content, 6);
        sViewsWithIds.put(R.id.icon_view, 7);
        sViewsWithIds.put(R.id.category_name, 8);
        sViewsWithIds.put(R.id.state_label, 9);
        sViewsWithIds.put(R.id.begin_time, 10);
        sViewsWithIds.put(R.id.spend_time, 11);
        sViewsWithIds.put(R.id.cross_day_tag, 12);
    }

    @NonNull
    private final LinearLayout mboundView0;
    // Nonzero while a rebind is pending.
    private long mDirtyFlags = -1;

    public AdapterTimelineViewDayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is slot 0 for the root plus the twelve ids mapped to slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private AdapterTimelineViewDayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, so each one picks its
        // slot by id: crossDayTag takes slot 12 (cross_day_tag) and endClock takes slot 2
        // (end_clock). A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[2]
                , (IconfontView) bindings[7]
                , (LinearLayout) bindings[6]
                , (View) bindings[5]
                , (View) bindings[3]
                , (View) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping has used it, leaving that tag free for app
        // code.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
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
        return false;
    }

    /**
     * There is nothing to evaluate, so a rebind only clears the flag, and hasPendingBindings then
     * returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

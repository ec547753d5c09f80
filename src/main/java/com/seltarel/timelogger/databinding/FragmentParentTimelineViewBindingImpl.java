/*
 * Connects an inflated layout with a RelativeLayout root to the FragmentParentTimelineViewBinding
 * fields for its DateSelectorView, FrameLayout and VipMaskView. mapBindings fills a four-slot
 * array from sViewsWithIds. The private constructor hands slots 1 to 3 to the superclass in that
 * order, keeps slot 0 and finishes by marking the binding dirty. With no data to bind, the dirty
 * flag is the only state, set by invalidateAll and cleared by executeBindings.
 */
package com.seltarel.timelogger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.DateSelectorView;
import com.seltarel.timelogger.view.VipMaskView;

public class FragmentParentTimelineViewBindingImpl extends FragmentParentTimelineViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps a view id to its slot in the mapBindings array. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.date_selector_view, 1);
        sViewsWithIds.put(R.id.fl_timeline_view_content, 2);
        sViewsWithIds.put(R.id.mask_view, 3);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    // Nonzero while a rebind is pending.
    private long mDirtyFlags = -1;

    public FragmentParentTimelineViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids mapped above. The root is a RelativeLayout here,
        // so slot 0 is cast to that type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentParentTimelineViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (DateSelectorView) bindings[1]
                , (FrameLayout) bindings[2]
                , (VipMaskView) bindings[3]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: a new binding starts at -1 and this sets 1, so hasPendingBindings returns
            // true. executeBindings then brings it back to 0, after which it returns false.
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Implements the welcome binding for a layout that has no variables and no observed fields.
 * mapBindings collects the root plus five id-marked views into an array. The private constructor
 * hands that array to the parent by fixed index. mDirtyFlags tracks whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it, and there is nothing else to bind.
 */
package com.seltarel.advert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltarel.advert.R;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array. Slot 0 is reserved for the root. For
        // example, pps_logo maps to 3, and the constructor reads bindings[3] as ppsLogo, so the
        // two tables must stay in step.
        sViewsWithIds.put(R.id.splash_container, 1);
        sViewsWithIds.put(R.id.skip_view, 2);
        sViewsWithIds.put(R.id.pps_logo, 3);
        sViewsWithIds.put(R.id.splash_holder, 4);
        sViewsWithIds.put(R.id.tv_vip_no_ad, 5);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts as all bits set so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 covers the root slot plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            );
        // Slot 0 holds the root RelativeLayout produced by mapBindings.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read on the root. setRootTag then attaches this binding
        // to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses and marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable ever triggers a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the only work is clearing the flags so
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for activity_introduce that maps the inflated view hierarchy into the view
 * fields of its parent class. The static id table tells ViewDataBinding.mapBindings which slot of
 * a 12-entry array each id goes into, and the private constructor casts those slots into the
 * parent's fields. The layout declares no variables or expressions, so the dirty flag only records
 * whether a rebind is pending. invalidateAll sets that flag and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.seltarel.timelogger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.TipsItemLayout;

public class ActivityIntroduceBindingImpl extends ActivityIntroduceBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers must stay within 1..11 and match the indexes the private constructor reads,
        // because slot 0 is the root. For example, R.id.rl_about_us goes to slot 10, which the
        // constructor casts to TipsItemLayout and passes as rlAboutUs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerContainer, 1);
        sViewsWithIds.put(R.id.rl_dark_mode, 2);
        sViewsWithIds.put(R.id.rl_permission_setting, 3);
        sViewsWithIds.put(R.id.rl_private_policy, 4);
        sViewsWithIds.put(R.id.rl_version_history, 5);
        sViewsWithIds.put(R.id.rl_version, 6);
        sViewsWithIds.put(R.id.rl_mailto, 7);
        sViewsWithIds.put(R.id.rl_appraise, 8);
        sViewsWithIds.put(R.id.rl_report_problem, 9);
        sViewsWithIds.put(R.id.rl_about_us, 10);
        sViewsWithIds.put(R.id.ll_bei_an, 11);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to the single
     * bit 0x1 at once, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityIntroduceBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 12 is the array size: the root at index 0 plus the 11 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityIntroduceBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (LinearLayout) bindings[11]
                , (TipsItemLayout) bindings[10]
                , (TipsItemLayout) bindings[8]
                , (TipsItemLayout) bindings[2]
                , (TipsItemLayout) bindings[7]
                , (TipsItemLayout) bindings[3]
                , (TipsItemLayout) bindings[4]
                , (TipsItemLayout) bindings[9]
                , (TipsItemLayout) bindings[6]
                , (TipsItemLayout) bindings[5]
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag the binding layer read off the root during mapping, then setRootTag links
        // this binding to the root so DataBindingUtil can find it from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every read and write of mDirtyFlags happens under the lock on this, shared with
            // hasPendingBindings and executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // With no expressions to evaluate, the pass only clears the flag, so hasPendingBindings
        // returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

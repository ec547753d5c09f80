/*
 * Applies one variable, a click listener, to the pay button and the root layout of the pay-reward
 * layout. setClickListener and invalidateAll record dirty bits and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, then sets the listener
 * on both views when bit 0x1 or 0x2 is set.
 */
package com.common.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.app.R;
import com.common.app.BR;

public class ActivityPayRewardBindingImpl extends ActivityPayRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // Maps the ids of the views at slots 2 to 6 to their index in the bindings array; slots 0
        // (root) and 1 (pay button) have no entry here.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ll_qr, 2);
        VIEW_IDS.put(R.id.tv_tips, 3);
        VIEW_IDS.put(R.id.tv_pay_title, 4);
        VIEW_IDS.put(R.id.iv_qr_code, 5);
        VIEW_IDS.put(R.id.tv_desc, 6);
    }

    /**
     * Bit 0x1 means the click listener changed, and 0x2 means everything is invalid; the initial
     * all-bits value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityPayRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array with the layout's views, one per index used by the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                INCLUDES, VIEW_IDS));
    }

    private ActivityPayRewardBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.Button) bindings[1],
                (android.widget.ImageView) bindings[5], (android.widget.LinearLayout) bindings[0],
                (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]);
        // Clears the tags these two views carried for lookup during mapping; setRootTag then
        // attaches this binding to the root.
        this.btnPay.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits collapse into the single full-refresh
            // bit 0x2.
            mDirtyFlags = 2L;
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
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // 0x3 covers both bits: flags 0x1 after setClickListener or 0x2 after invalidateAll both
        // pass. A null listener is applied too, which clears the views' listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnPay.setOnClickListener(clickListener);
            this.llRoot.setOnClickListener(clickListener);
        }
    }
}

/*
 * Keeps the dirty-flag bookkeeping of a data binding for the empty-content layout but applies no
 * values to views. The tip variable is only stored, and executeBindings just clears the flags, so
 * tvEmptyTip is not updated by this binding.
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

public class BindingViewEmptyContentBindingImpl extends BindingViewEmptyContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // Maps the image, tip text and retry button ids to slots 1 to 3; slot 0 is the root.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_empty, 1);
        VIEW_IDS.put(R.id.tv_empty_tip, 2);
        VIEW_IDS.put(R.id.btn_retry, 3);
    }

    private long mDirtyFlags = -1L;

    public BindingViewEmptyContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                INCLUDES, VIEW_IDS));
    }

    private BindingViewEmptyContentBindingImpl(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.Button) bindings[3],
                (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[0],
                (android.widget.TextView) bindings[2]);
        // Only the root carries a mapping tag to clear; the other three views were found by id.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only bit ever set here, because setTip adds none.
            mDirtyFlags = 2;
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
        // Variable id BR.emptyTip is routed to setTip; any other id returns false.
        if (BR.emptyTip == variableId) {
            setTip((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTip(@Nullable java.lang.String tip) {
        // Stores the value only; no dirty bit or rebind request follows, so a later
        // executeBindings has nothing to apply.
        this.tip = tip;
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

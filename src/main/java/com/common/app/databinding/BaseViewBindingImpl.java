/*
 * Owns the included network-error binding for the base view and forwards its own calls to it.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * networkError, so refreshing or flushing this binding also refreshes or flushes the child. The
 * child is tracked as observed field 0, and a whole-object change reported for it marks bit 0x1
 * here. The title is stored but not applied to any view.
 */
package com.common.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.app.BR;

public class BaseViewBindingImpl extends BaseViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Five binding slots: index 0 (the root) includes the network-error layout, and that
        // layout's binding is placed at index 1.
        INCLUDES = new IncludedLayouts(5);
        INCLUDES.setIncludes(0, new String[]{"binding_view_network_error"}, new int[]{1}, new int[]{com.common.app.R.layout.binding_view_network_error});
        // Ids for the views at indexes 2 to 4; the root at 0 and the include at 1 are handled
        // through INCLUDES instead.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.common.app.R.id.fl_title, 2);
        VIEW_IDS.put(com.common.app.R.id.ll_empty_content, 3);
        VIEW_IDS.put(com.common.app.R.id.rl_container, 4);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout llRoot;

    public BaseViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                INCLUDES, VIEW_IDS));
    }

    private BaseViewBindingImpl(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for the included binding, which is the
        // id onFieldChange handles.
        super(bindingComponent, root, 1, (android.widget.FrameLayout) bindings[2],
                (com.common.app.ui.view.BaseEmptyView) bindings[3],
                (com.common.app.databinding.BindingViewNetworkErrorBinding) bindings[1], (android.widget.RelativeLayout) bindings[4]);
        // Makes this binding the container of networkError, so the child's rebind requests go
        // through this parent.
        this.setContainedBinding(this.networkError);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-refresh bit 4 and also invalidates the child, so both are rebuilt on
            // the next pass.
            mDirtyFlags = 4L;
        }
        networkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (networkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Stores the title only: it sets no dirty bit, sends no property notice and requests no
        // rebind, and executeBindings never reads it.
        this.title = Title;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        networkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNetworkError((com.common.app.databinding.BindingViewNetworkErrorBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNetworkError(BindingViewNetworkErrorBinding NetworkError, int fieldId) {
        // Only a whole-object change (BR._all) of the child sets bit 0x1; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass; this binding has no views of its
        // own to update.
        executeBindingsOn(networkError);
    }
}

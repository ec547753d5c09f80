/*
 * Concrete binding for common_webview with no variables or expressions to evaluate. The
 * constructor has mapBindings collect two views, the root LinearLayout at slot 0 and the view with
 * id wv_content at slot 1, hands the web view to the parent and keeps the root privately. It then
 * tags the root with this binding and calls invalidateAll, which sets the dirty bit and requests a
 * rebind that executeBindings answers by clearing the bit.
 */
package com.common.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.app.R;
import com.common.framework.view.customview.ProgressWebView;

public class CommonWebviewBindingImpl extends CommonWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Looks up wv_content by id and stores it at index 1 of the mapped array.
        sViewsWithIds.put(R.id.wv_content, 1);
    }
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;
    public CommonWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommonWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressWebView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
        Object object,
        int fieldId) {
        return false;
    }




    /**
     * Clears the dirty bit only; this binding sets no property on the web view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}

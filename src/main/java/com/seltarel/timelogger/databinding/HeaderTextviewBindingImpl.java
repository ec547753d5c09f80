/*
 * Binding for a layout that is a single TextView. With no id map, mapBindings fills one slot with
 * the root, so that view is both the root and the textView field. Construction clears its tag,
 * registers the binding on the root and calls invalidateAll. A dirty flag, guarded by the instance
 * lock, is the only state, and executeBindings clears it without touching the text.
 */
package com.seltarel.timelogger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class HeaderTextviewBindingImpl extends HeaderTextviewBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final android.util.SparseIntArray viewIdMap = null;

  // dirty flag
  private long mDirtyFlags = -1L;

  public HeaderTextviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
  }

  private HeaderTextviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 must be a TextView, or the cast fails.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    // Root and textView are the same object, so this clears the root's tag before setRootTag
    // stores the binding on it.
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Stores nothing; the result is true for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all a pass does, so hasPendingBindings reports false afterwards.
      mDirtyFlags = 0;
    }
  }
}

/*
 * Binds the adapter_repeat_period_item layout, whose root view is the TextView itself, so one slot
 * is enough. With no id table, mapBindings fills only slot 0, and that view becomes
 * tvRepeatPeriod. mDirtyFlags is the only state: invalidateAll sets it, and executeBindings clears
 * it without writing to the view.
 */
package com.seltarel.timelogger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterRepeatPeriodItemBindingImpl extends AdapterRepeatPeriodItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view outside the root needs lookup by id, so no table is built.
    sViewsWithIds = null;
  }

  // state
  private long mDirtyFlags = -1L;

  public AdapterRepeatPeriodItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 1 holds only the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private AdapterRepeatPeriodItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[0]);
    // Clears the mapping tag from the root, which here is the TextView held in tvRepeatPeriod.
    this.tvRepeatPeriod.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets a nonzero flag so hasPendingBindings is true until executeBindings runs.
   */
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
    // There are no variables to accept, so the id is never checked and true comes back for every
    // call.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Writes no view; clearing the flags under the lock ends the pending rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Locates the views of adapter_simple_listview_item and passes them to
 * AdapterSimpleListviewItemBinding. The static sViewsWithIds maps nine view ids to slots 1 to 9.
 * mapBindings fills those slots and puts the root in slot 0, and the private constructor casts
 * every slot into its field. No binding variables exist, so mDirtyFlags is the only state;
 * invalidateAll sets it and executeBindings clears it.
 */
package com.seltarel.timelogger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;

public class AdapterSimpleListviewItemBindingImpl extends AdapterSimpleListviewItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sIncludes = null;
    // Slot numbers run 1 to 9 because slot 0 is the root; each must be unique and below the array
    // size 10.
    sViewsWithIds.put(R.id.ll_left, 1);
    sViewsWithIds.put(R.id.iv_left, 2);
    sViewsWithIds.put(R.id.tv_left, 3);
    sViewsWithIds.put(R.id.ll_middle, 4);
    sViewsWithIds.put(R.id.iv_middle, 5);
    sViewsWithIds.put(R.id.tv_middle, 6);
    sViewsWithIds.put(R.id.ll_right, 7);
    sViewsWithIds.put(R.id.iv_right, 8);
    sViewsWithIds.put(R.id.tv_right, 9);
  }

  // state
  private long mDirtyFlags = -1L;

  public AdapterSimpleListviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots: the root plus the nine ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private AdapterSimpleListviewItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow superclass parameter order. For example, slot 2 (R.id.iv_left) becomes ivLeft,
    // slot 1 (R.id.ll_left) becomes llLeft and slot 0 becomes rootLayout.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[8], (android.widget.LinearLayout) bindings[0], (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[7], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[9]);
    // Removes the mapping tag from the root now that slot 0 has been read.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The nonzero flag makes hasPendingBindings true until executeBindings runs.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Writes no view; only the dirty flags are reset, under the same lock that guards
    // invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

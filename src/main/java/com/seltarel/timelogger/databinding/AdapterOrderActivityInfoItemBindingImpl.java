/*
 * Locates the views of adapter_order_activity_info_item and passes them to
 * AdapterOrderActivityInfoItemBinding. The static sViewsWithIds table maps each view id to a slot
 * number. mapBindings walks the tree and fills the slots, and the private constructor casts each
 * slot into the field it belongs to. The layout has no binding variables, so the only state is
 * mDirtyFlags. invalidateAll sets mDirtyFlags, and executeBindings clears it without writing to
 * any view.
 */
package com.seltarel.timelogger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;

public class AdapterOrderActivityInfoItemBindingImpl extends AdapterOrderActivityInfoItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slot 0 is kept for the root LinearLayout, so the numbers for these ids start at 1 and must
   * stay unique, with every one below the array size used in the constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sIncludes = null;
    sViewsWithIds.put(R.id.iv_category, 1);
    sViewsWithIds.put(R.id.tv_category_name, 2);
    sViewsWithIds.put(R.id.tv_state, 3);
    sViewsWithIds.put(R.id.tv_begin_time, 4);
    sViewsWithIds.put(R.id.tv_last_trigger_time, 5);
    sViewsWithIds.put(R.id.tv_remark, 6);
    sViewsWithIds.put(R.id.tv_repeat_type, 7);
    sViewsWithIds.put(R.id.tv_repeat, 8);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // state
  private long mDirtyFlags = -1L;

  public AdapterOrderActivityInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the array size: slot 0 for the root plus the eight ids in sViewsWithIds; adding an id
    // means raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private AdapterOrderActivityInfoItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go in by superclass parameter order, not table order. For example, R.id.tv_repeat is
    // slot 8 and fills tvRepeat, while R.id.tv_repeat_type is slot 7 and fills tvRepeatType.
    super(bindingComponent, root, 0, (com.seltarel.timelogger.view.IconfontView) bindings[1], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that was used to map the root into slot 0, so the tag does not stay on the
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first requestRebind schedules executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags is read and written under this lock, because requestRebind can run
    // executeBindings later, apart from the caller.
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

  /**
   * The layout declares no variables: nothing is stored and true comes back for any variableId.
   */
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
    // Clearing the flags is all this does, so hasPendingBindings reports false after the first
    // rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

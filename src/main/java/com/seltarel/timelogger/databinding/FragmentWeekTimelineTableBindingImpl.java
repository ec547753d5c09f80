/*
 * Concrete binding for the week timeline table. viewIdMap places the eight named views in slots 1
 * to 8, and mapBindings fills a nine-slot array that also holds the root LinearLayout at slot 0.
 * The private constructor passes the named slots to the parent in its parameter order, keeps the
 * root for itself and calls invalidateAll. A dirty flag, guarded by the instance lock, is the only
 * state; executeBindings clears it without setting any view.
 */
package com.seltarel.timelogger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seltarel.timelogger.R;

public class FragmentWeekTimelineTableBindingImpl extends FragmentWeekTimelineTableBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

  static {
    // Slot 0 is left for the root, so the array size passed below is 9, one more than the highest
    // slot.
    viewIdMap.put(R.id.week_layout, 1);
    viewIdMap.put(R.id.vertical_scroll_view, 2);
    viewIdMap.put(R.id.ll_section, 3);
    viewIdMap.put(R.id.ll_timeline_container, 4);
    viewIdMap.put(R.id.ll_timeline_content, 5);
    viewIdMap.put(R.id.iv_scale_reduce, 6);
    viewIdMap.put(R.id.iv_scale_enlarge, 7);
    viewIdMap.put(R.id.mask_view, 8);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public FragmentWeekTimelineTableBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
  }

  private FragmentWeekTimelineTableBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the parent constructor: the enlarge button is slot 7 (iv_scale_enlarge) and
    // the reduce button is slot 6 (iv_scale_reduce).
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (com.seltarel.timelogger.view.TimeSectionLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (com.seltarel.timelogger.view.VipMaskView) bindings[8]
        , (com.seltarel.timelogger.widget.ScaleScrollView) bindings[2]
        , (com.seltarel.timelogger.view.WeekLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag used to find the root before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so that all fields are set before the first rebind is requested.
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
      // Any non-zero value, including the initial -1, means a pass is still due.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields were registered (0 was passed to the parent), so there is never a change to
    // handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag, so hasPendingBindings turns false and no view changes.
      mDirtyFlags = 0;
    }
  }
}

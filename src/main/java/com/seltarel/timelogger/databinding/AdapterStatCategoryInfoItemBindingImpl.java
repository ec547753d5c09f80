/*
 * Locates the views of adapter_stat_category_info_item and handles the category variable for
 * AdapterStatCategoryInfoItemBinding. sViewsWithIds maps eleven ids to slots 1 to 11. mapBindings
 * fills those slots and puts the root LinearLayout in slot 0, and the private constructor casts
 * each slot into its field. setVariable sends variable id 2 to setCategory, which stores the
 * model. mDirtyFlags is set by invalidateAll and cleared by executeBindings, which writes no view.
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
import com.seltarel.timelogger.model.CategoryModel;

public class AdapterStatCategoryInfoItemBindingImpl extends AdapterStatCategoryInfoItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sIncludes = null;
    // Slots start at 1 because slot 0 is the root; every number must be unique and below the array
    // size 12.
    sViewsWithIds.put(R.id.card_view, 1);
    sViewsWithIds.put(R.id.iv_category, 2);
    sViewsWithIds.put(R.id.tv_category_name, 3);
    sViewsWithIds.put(R.id.tv_num, 4);
    sViewsWithIds.put(R.id.tv_delete_state, 5);
    sViewsWithIds.put(R.id.tv_spend_time_tips, 6);
    sViewsWithIds.put(R.id.tv_spend_time, 7);
    sViewsWithIds.put(R.id.tv_time_percent_desc, 8);
    sViewsWithIds.put(R.id.tv_time_percent, 9);
    sViewsWithIds.put(R.id.tv_group, 10);
    sViewsWithIds.put(R.id.extra_view, 11);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // state
  private long mDirtyFlags = -1L;

  public AdapterStatCategoryInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots: the root plus the eleven ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private AdapterStatCategoryInfoItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass parameter order. For example, slot 5 (R.id.tv_delete_state)
    // becomes tvDeleteState before slot 4 (R.id.tv_num) becomes tvNum, and slot 11 is passed as a
    // plain View for extraView.
    super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[1], (com.seltarel.timelogger.view.IconfontView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[10], (android.view.View) bindings[11]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the mapping tag from the root after slot 0 has been read.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This file sets bit 0x2 where the other bindings set 0x1; any nonzero value makes
        // hasPendingBindings true.
        mDirtyFlags = 0x2L;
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
    // 2 is the id of the "category" variable
    if (2 == variableId) {
      // A variable that is not a CategoryModel throws ClassCastException here.
      setCategory((CategoryModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCategory(@Nullable CategoryModel Category) {
    this.mCategory = Category;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reads nothing from mCategory and writes no view; it only resets the flags under the lock.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

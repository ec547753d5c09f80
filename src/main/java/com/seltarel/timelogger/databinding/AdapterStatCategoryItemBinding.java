/*
 * Holds typed references to the views of the adapter_stat_category_item layout and a bindable
 * CategoryModel. There are fourteen view fields, a CardView, an IconfontView and the TextViews tv1
 * to tv12, all set once in the constructor. mCategory is stored through the abstract setCategory
 * and read back by getCategory. Instances come only from the static factories. The factories that
 * take no component pass DataBindingUtil's default component to the variants that call
 * ViewDataBinding's inflateInternal or bind with this layout id.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.view.IconfontView;

public abstract class AdapterStatCategoryItemBinding extends ViewDataBinding {
  /**
   * Null until setCategory runs; the subclass decides what else storing it does.
   */
  @Bindable
  protected CategoryModel mCategory;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final IconfontView ivCategory;

  /**
   * tv1 to tv12 are told apart only by number; the position of each in the layout is fixed by the
   * order the subclass passes them in.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  /**
   * Only a subclass calls this; it must pass tv1 to tv12 in this order, or the text views end up
   * under the wrong fields.
   */
  protected AdapterStatCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, IconfontView ivCategory, TextView tv1, TextView tv2,
      TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8,
      TextView tv9, TextView tv10, TextView tv11, TextView tv12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivCategory = ivCategory;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
  }

  /**
   * The concrete subclass implements this, and with it any rebind after the category changes.
   */
  public abstract void setCategory(@Nullable CategoryModel category);

  @Nullable
  public CategoryModel getCategory() {
    return mCategory;
  }

  /**
   * Inflates with no parent, so the root has no container layout params until it is added to one.
   */
  @NonNull
  public static AdapterStatCategoryItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives the layout params; attachToRoot decides whether the new view is added to root at
   * once.
   */
  @NonNull
  public static AdapterStatCategoryItemBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be a root inflated from this layout, or the subclass slot casts will not hold.
   */
  public static AdapterStatCategoryItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterStatCategoryItemBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both inflate paths use this layout id, so a change to the layout id has to be made here and
    // in inflateViewWithComponent.
    return ViewDataBinding.<AdapterStatCategoryItemBinding>inflateInternal(inflater, R.layout.adapter_stat_category_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterStatCategoryItemBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is unattached with no container layout params.
    return ViewDataBinding.<AdapterStatCategoryItemBinding>inflateInternal(inflater, R.layout.adapter_stat_category_item, null, false, component);
  }

  @Deprecated
  public static AdapterStatCategoryItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes bind builds this binding's subclass for the layout id.
    return (AdapterStatCategoryItemBinding)bind(component, view, R.layout.adapter_stat_category_item);
  }
}

/*
 * Exposes typed references to the views of one add-sub-category list item, plus factory methods
 * that inflate or bind that layout. It declares no bindable variables, so its subclass only
 * locates views and never pushes values into them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with adapter_add_sub_category_item, and bind wraps a view tree
 * already inflated from that layout.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.IconfontView;

public abstract class AdapterAddSubCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final IconfontView categoryIcon;

  @NonNull
  public final ImageView dragIcon;

  @NonNull
  public final TextView categoryNameText;

  @NonNull
  public final TextView spendTimeText;

  @NonNull
  public final TextView spendTimeTipsText;

  @NonNull
  public final TextView timePercentText;

  @NonNull
  public final TextView timePercentDescText;

  /**
   * _localFieldCount goes to ViewDataBinding; the views are stored exactly as the subclass
   * resolved them.
   */
  protected AdapterAddSubCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, IconfontView categoryIcon, ImageView dragIcon,
      TextView categoryNameText, TextView spendTimeText, TextView spendTimeTipsText,
      TextView timePercentText, TextView timePercentDescText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.categoryIcon = categoryIcon;
    this.dragIcon = dragIcon;
    this.categoryNameText = categoryNameText;
    this.spendTimeText = spendTimeText;
    this.spendTimeTipsText = spendTimeTipsText;
    this.timePercentText = timePercentText;
    this.timePercentDescText = timePercentDescText;
  }

  @NonNull
  public static AdapterAddSubCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For list items, root is usually the parent list so the item gets the right layout parameters;
   * attachToRoot true would also add the view to it.
   */
  @NonNull
  public static AdapterAddSubCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAddSubCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this layout is mapped to this binding class; inflateInternal is
    // declared to return the base type.
    return (AdapterAddSubCategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_add_sub_category_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterAddSubCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item's root-level layout parameters have no parent to
    // resolve against.
    return (AdapterAddSubCategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_add_sub_category_item, null, false, component);
  }

  /**
   * Wraps an item view already inflated from this layout, as when reusing a view that was inflated
   * elsewhere.
   */
  public static AdapterAddSubCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAddSubCategoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here lets ViewDataBinding return the binding that matches this layout.
    return (AdapterAddSubCategoryItemBinding)bind(component, view, R.layout.adapter_add_sub_category_item);
  }
}

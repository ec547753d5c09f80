/*
 * Gives typed access to the IconfontView of R.layout.item_stock_data and static methods that
 * inflate or wrap that layout. Each factory ends in the library's inflateInternal or bind and
 * casts the result to this type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass hands the view to the protected constructor,
 * which stores it in the final iconView field.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.IconfontView;

public abstract class ItemStockDataBinding extends ViewDataBinding {
  @NonNull
  public final IconfontView iconView;

  /**
   * The view is stored once and never reassigned, so every read of iconView returns the same view.
   */
  protected ItemStockDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconfontView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  @NonNull
  public static ItemStockDataBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and its XML layout params are not resolved.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockDataBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Throws ClassCastException if the binding for item_stock_data is of another type.
    return (ItemStockDataBinding)inflateInternal(inflater, R.layout.item_stock_data, null, false,
        bindingComponent);
  }

  @NonNull
  public static ItemStockDataBinding inflateLayoutAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the view is added to root. With false, root only
    // supplies layout params.
    return inflateLayoutAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockDataBinding inflateLayoutAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemStockDataBinding)inflateInternal(inflater, R.layout.item_stock_data, root, attachToRoot,
        bindingComponent);
  }

  /**
   * Wraps an existing view that is expected to be the root of item_stock_data.
   */
  public static ItemStockDataBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockDataBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes that bind returns this type for the given layout id.
    return (ItemStockDataBinding)bind(bindingComponent, view, R.layout.item_stock_data);
  }
}

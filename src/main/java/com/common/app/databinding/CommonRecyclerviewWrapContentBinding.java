/*
 * Abstract binding for the common_recyclerview_wrap_content layout, giving typed access to its
 * RecyclerView as recyclerView. There are two entry paths: bindView wraps a view inflated
 * elsewhere, while inflateView and inflateViewAttached inflate the layout. Each short form looks
 * up DataBindingUtil's default component and forwards to a variant that takes a component, which
 * calls bind or inflateInternal with this layout's id and casts the result.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.R;

public abstract class CommonRecyclerviewWrapContentBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from its mapped views and fixed for the binding's lifetime.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected CommonRecyclerviewWrapContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The default component is read on each call, so one set later through DataBindingUtil applies
   * to bindings made after that.
   */
  public static CommonRecyclerviewWrapContentBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonRecyclerviewWrapContentBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (CommonRecyclerviewWrapContentBinding)bind(component, view, R.layout.common_recyclerview_wrap_content);
  }

  /**
   * Inflates without a parent (null root, attachToRoot false), leaving the caller to decide where
   * the returned root goes.
   */
  @NonNull
  public static CommonRecyclerviewWrapContentBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonRecyclerviewWrapContentBinding inflateViewAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonRecyclerviewWrapContentBinding inflateViewDetached(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (CommonRecyclerviewWrapContentBinding)inflateInternal(inflater, R.layout.common_recyclerview_wrap_content, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CommonRecyclerviewWrapContentBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (CommonRecyclerviewWrapContentBinding)inflateInternal(inflater, R.layout.common_recyclerview_wrap_content, root, attachToRoot, component);
  }
}

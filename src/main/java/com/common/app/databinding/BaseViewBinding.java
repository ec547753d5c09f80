/*
 * Declares the handles of the base view layout: a title frame, an empty-content view, an included
 * network-error binding and a content container, plus a bindable title string. Static factories
 * inflate that layout or bind an existing view. Each overload fills in defaults before reaching
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The subclass supplies setTitle and
 * drives the included binding.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.app.R;
import com.common.app.ui.view.BaseEmptyView;

public abstract class BaseViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final BaseEmptyView emptyContent;

  /**
   * A nested binding for the included network-error layout, not a view; the concrete subclass
   * drives its invalidation, lifecycle owner and rebinds.
   */
  @NonNull
  public final BindingViewNetworkErrorBinding networkError;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Returned by getTitle; the subclass stores it through setTitle.
   */
  @Bindable
  protected String title;

  protected BaseViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTitle, BaseEmptyView emptyContent, BindingViewNetworkErrorBinding networkError,
      RelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitle = flTitle;
    this.emptyContent = emptyContent;
    this.networkError = networkError;
    this.rlContainer = rlContainer;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static BaseViewBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseViewBinding inflateLayoutWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseViewBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and a false attach flag, so the inflated view stays detached.
    return inflateLayoutWithGroupAndComponent(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BaseViewBinding inflateLayoutWithGroupAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding created for R.layout.base_view is of this type.
    return (BaseViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_view, root, attachToRoot,
        component);
  }

  /**
   * Wraps an existing base_view root with the default component instead of inflating a new one.
   */
  public static BaseViewBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseViewBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (BaseViewBinding) ViewDataBinding.bind(component, view, R.layout.base_view);
  }
}

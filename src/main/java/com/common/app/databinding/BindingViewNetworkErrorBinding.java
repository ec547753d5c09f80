/*
 * Abstract binding for the binding_view_network_error layout, holding its root LinearLayout in
 * rootLayout. Static factories either wrap a view that is already inflated or inflate the layout
 * themselves. Each short form fills in DataBindingUtil's default component and forwards to a
 * variant that takes a component, which calls ViewDataBinding's bind or inflateInternal with this
 * layout's id and casts the result. A concrete subclass builds the instance and hands the mapped
 * root view to the protected constructor.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.app.R;

public abstract class BindingViewNetworkErrorBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's mapped views and never reassigned.
   */
  @NonNull
  public final LinearLayout rootLayout;

  protected BindingViewNetworkErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  /**
   * Wraps an existing view using whatever component DataBindingUtil currently holds as default,
   * which is null if none was set.
   */
  public static BindingViewNetworkErrorBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindingViewNetworkErrorBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (BindingViewNetworkErrorBinding)bind(component, view, R.layout.binding_view_network_error);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root has no parent and the
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static BindingViewNetworkErrorBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindingViewNetworkErrorBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindingViewNetworkErrorBinding inflateViewDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BindingViewNetworkErrorBinding)inflateInternal(inflater, R.layout.binding_view_network_error, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BindingViewNetworkErrorBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (BindingViewNetworkErrorBinding)inflateInternal(inflater, R.layout.binding_view_network_error, root, attachToRoot, component);
  }
}

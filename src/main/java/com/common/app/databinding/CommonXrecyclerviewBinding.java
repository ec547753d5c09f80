/*
 * Abstract binding for the common_xrecyclerview layout, exposing an XRecyclerView list and a
 * SwipeRefreshLayout from its view tree. Convenience factories look up DataBindingUtil's default
 * component and delegate to variants that call ViewDataBinding's bind or inflateInternal with this
 * layout's id and cast the result. A subclass passes the two views, list first, to the protected
 * constructor, which keeps them in final fields.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.common.app.R;
import com.common.framework.view.recyclerview.XRecyclerView;

public abstract class CommonXrecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView xRecyclerView;

  /**
   * Pull-to-refresh container from AndroidX SwipeRefreshLayout, set once in the constructor.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected CommonXrecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerView xRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.xRecyclerView = xRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Binds to an already inflated view of this layout with the current default component.
   */
  public static CommonXrecyclerviewBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonXrecyclerviewBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (CommonXrecyclerviewBinding)bind(component, view, R.layout.common_xrecyclerview);
  }

  @NonNull
  public static CommonXrecyclerviewBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonXrecyclerviewBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root has no parent and no layout params
   * derived from one.
   */
  @Deprecated
  @NonNull
  public static CommonXrecyclerviewBinding inflateViewDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommonXrecyclerviewBinding)inflateInternal(inflater, R.layout.common_xrecyclerview, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CommonXrecyclerviewBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonXrecyclerviewBinding)inflateInternal(inflater, R.layout.common_xrecyclerview, root, attachToRoot, component);
  }
}

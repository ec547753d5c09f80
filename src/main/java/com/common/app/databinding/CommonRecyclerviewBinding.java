/*
 * Abstract binding for the common_recyclerview layout that exposes its RecyclerView child as
 * recyclerView. Convenience factories supply DataBindingUtil's default component and delegate to
 * variants that call ViewDataBinding's bind or inflateInternal with this layout's id, casting the
 * result to this type. The concrete subclass maps the layout's views and passes the RecyclerView
 * to the protected constructor.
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

public abstract class CommonRecyclerviewBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so callers reach the same RecyclerView for the
   * binding's whole life.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected CommonRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static CommonRecyclerviewBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonRecyclerviewBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (CommonRecyclerviewBinding)bind(component, view, R.layout.common_recyclerview);
  }

  /**
   * Returns a detached root: the layout is inflated with no parent, so no layout params derived
   * from a parent are applied.
   */
  @NonNull
  public static CommonRecyclerviewBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the inflated view is
   * also added to root.
   */
  @NonNull
  public static CommonRecyclerviewBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonRecyclerviewBinding inflateViewDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommonRecyclerviewBinding)inflateInternal(inflater, R.layout.common_recyclerview, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CommonRecyclerviewBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (CommonRecyclerviewBinding)inflateInternal(inflater, R.layout.common_recyclerview, root, attachToRoot, component);
  }
}

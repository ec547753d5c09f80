/*
 * Abstract binding for the common_swipe_recyclerview layout, exposing a header LinearLayout and a
 * SwipeRecyclerView from the app framework. The static factories resolve DataBindingUtil's default
 * component and delegate to variants that call ViewDataBinding's bind or inflateInternal with this
 * layout's id, casting the result. The concrete subclass passes the header and list views, in that
 * order, to the protected constructor, which stores them in two final fields.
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
import com.common.framework.view.recyclerview.SwipeRecyclerView;

public abstract class CommonSwipeRecyclerviewBinding extends ViewDataBinding {
  /**
   * Holds the view the subclass maps from id ll_header.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  protected CommonSwipeRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headerLayout, SwipeRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Wraps an existing view of this layout; the default component is null if none was registered
   * with DataBindingUtil.
   */
  public static CommonSwipeRecyclerviewBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSwipeRecyclerviewBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (CommonSwipeRecyclerviewBinding)bind(component, view, R.layout.common_swipe_recyclerview);
  }

  @NonNull
  public static CommonSwipeRecyclerviewBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the inflated view and, when attachToRoot is true, also becomes
   * its parent.
   */
  @NonNull
  public static CommonSwipeRecyclerviewBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonSwipeRecyclerviewBinding inflateViewDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommonSwipeRecyclerviewBinding)inflateInternal(inflater, R.layout.common_swipe_recyclerview, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CommonSwipeRecyclerviewBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (CommonSwipeRecyclerviewBinding)inflateInternal(inflater, R.layout.common_swipe_recyclerview, root, attachToRoot, component);
  }
}

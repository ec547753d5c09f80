/*
 * Exposes the activity_childrent_stat layout as a CategoryView and a FrameLayout content area.
 * Static factories inflate that layout or bind to a view already built from it. All overloads
 * reach ViewDataBinding.inflateInternal or bind with R.layout.activity_childrent_stat, using
 * DataBindingUtil.getDefaultComponent() where no component is passed.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.CategoryView;

public abstract class ActivityChildrentStatBinding extends ViewDataBinding {
  @NonNull
  public final CategoryView categoryView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Only the two views are stored. The class declares no variables, so _localFieldCount just
   * passes through to ViewDataBinding.
   */
  protected ActivityChildrentStatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CategoryView categoryView, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryView = categoryView;
    this.contentFrame = contentFrame;
  }

  @NonNull
  public static ActivityChildrentStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChildrentStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout parameters are applied
    // and the caller must attach the root.
    return ViewDataBinding.<ActivityChildrentStatBinding>inflateInternal(inflater, R.layout.activity_childrent_stat, null, false, component);
  }

  @NonNull
  public static ActivityChildrentStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChildrentStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChildrentStatBinding>inflateInternal(inflater, R.layout.activity_childrent_stat, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_childrent_stat instead of inflating a new one.
   */
  public static ActivityChildrentStatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChildrentStatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChildrentStatBinding)bind(component, view, R.layout.activity_childrent_stat);
  }
}

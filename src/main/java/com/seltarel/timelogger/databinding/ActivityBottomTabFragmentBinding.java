/*
 * Exposes the activity_bottom_tab_fragment layout as three typed views: a DragFloatActionButton, a
 * FrameLayout content area and a VipTabLayout. Static factories inflate that layout or bind to a
 * view already built from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_bottom_tab_fragment, supplying DataBindingUtil.getDefaultComponent() where no
 * component is passed. The class declares no variables, so the views are its whole interface.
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

import com.common.app.ui.tablayout.VipTabLayout;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.widget.DragFloatActionButton;

public abstract class ActivityBottomTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DragFloatActionButton fabButton;

  @NonNull
  public final FrameLayout tabContent;

  @NonNull
  public final VipTabLayout tabLayout;

  /**
   * Takes the views in the order the subclass resolves them and keeps them as final fields, so
   * they stay fixed for the life of the binding.
   */
  protected ActivityBottomTabFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DragFloatActionButton fabButton, FrameLayout tabContent,
      VipTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabButton = fabButton;
    this.tabContent = tabContent;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityBottomTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBottomTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBottomTabFragmentBinding>inflateInternal(inflater, R.layout.activity_bottom_tab_fragment, null, false, component);
  }

  @NonNull
  public static ActivityBottomTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBottomTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityBottomTabFragmentBinding>inflateInternal(inflater, R.layout.activity_bottom_tab_fragment, root, attachToRoot, component);
  }

  public static ActivityBottomTabFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBottomTabFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBottomTabFragmentBinding)bind(component, view, R.layout.activity_bottom_tab_fragment);
  }
}

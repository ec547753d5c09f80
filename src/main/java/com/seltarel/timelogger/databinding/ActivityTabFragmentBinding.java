/*
 * Exposes the tab strip and the frame under it from activity_tab_fragment as typed public final
 * fields, with static factories that inflate the layout or attach to a view that already holds it.
 * Overloads without a component argument pass DataBindingUtil's default component to deprecated
 * overloads, which give the layout id to ViewDataBinding and cast the result.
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

public abstract class ActivityTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout tabContent;

  @NonNull
  public final VipTabLayout tabLayout;

  /**
   * Lets ViewDataBinding record the component, root and local field count, then stores both views.
   */
  protected ActivityTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout tabContent, VipTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContent = tabContent;
    this.tabLayout = tabLayout;
  }

  /**
   * Takes the root of an already inflated activity_tab_fragment tree.
   */
  public static ActivityTabFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static ActivityTabFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects the binding type for this layout.
    return (ActivityTabFragmentBinding)bind(component, view, R.layout.activity_tab_fragment);
  }

  @NonNull
  public static ActivityTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTabFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tab_fragment, root, attachToRoot, component);
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (ActivityTabFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tab_fragment, null, false, component);
  }
}

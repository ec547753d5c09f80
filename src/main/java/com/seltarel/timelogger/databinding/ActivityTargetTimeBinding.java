/*
 * Exposes the date menu, drawer, content column, time filter and list of the activity_target_time
 * layout as typed public final fields. Static factories either inflate that layout or attach to a
 * view tree that already holds it. Each overload without a component argument passes
 * DataBindingUtil's default component to a deprecated overload, which gives the layout id to
 * ViewDataBinding and casts what comes back. The subclass finds the five views and passes them to
 * the protected constructor.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.DateMenu;
import com.seltarel.timelogger.view.TimeFilterView;

public abstract class ActivityTargetTimeBinding extends ViewDataBinding {
  @NonNull
  public final DateMenu dateMenu;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TimeFilterView timeFilter;

  /**
   * ViewDataBinding takes the component, root and local field count first; the five views are then
   * stored in final fields that never change.
   */
  protected ActivityTargetTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateMenu dateMenu, DrawerLayout drawerLayout, LinearLayout llContent,
      RecyclerView recyclerView, TimeFilterView timeFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateMenu = dateMenu;
    this.drawerLayout = drawerLayout;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.timeFilter = timeFilter;
  }

  /**
   * Takes the root of an already inflated activity_target_time tree.
   */
  public static ActivityTargetTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static ActivityTargetTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects the binding type for activity_target_time.
    return (ActivityTargetTimeBinding)bind(component, view, R.layout.activity_target_time);
  }

  @NonNull
  public static ActivityTargetTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and carries no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTargetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityTargetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTargetTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_target_time, root, attachToRoot, component);
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityTargetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (ActivityTargetTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_target_time, null, false, component);
  }
}

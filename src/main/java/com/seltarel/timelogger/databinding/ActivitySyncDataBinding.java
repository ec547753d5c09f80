/*
 * Exposes the confirm button and three text views of activity_sync_data as typed public final
 * fields, with static factories that either inflate the layout or attach to a view that already
 * holds it. Each overload without a component argument passes DataBindingUtil's default component
 * to a deprecated overload. That overload gives the layout id to ViewDataBinding and casts the
 * result. The subclass finds the views and hands them to the protected constructor.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;

public abstract class ActivitySyncDataBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView syncingDescText;

  @NonNull
  public final TextView unsyncActivityText;

  @NonNull
  public final TextView unsyncCategoryText;

  /**
   * Lets ViewDataBinding record the component, root and local field count before the four views
   * are stored in final fields.
   */
  protected ActivitySyncDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, TextView syncingDescText, TextView unsyncActivityText,
      TextView unsyncCategoryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.syncingDescText = syncingDescText;
    this.unsyncActivityText = unsyncActivityText;
    this.unsyncCategoryText = unsyncCategoryText;
  }

  /**
   * Takes the root of an already inflated activity_sync_data tree.
   */
  public static ActivitySyncDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static ActivitySyncDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects the binding type for activity_sync_data.
    return (ActivitySyncDataBinding)bind(component, view, R.layout.activity_sync_data);
  }

  @NonNull
  public static ActivitySyncDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySyncDataBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivitySyncDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySyncDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sync_data, root, attachToRoot, component);
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivitySyncDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (ActivitySyncDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sync_data, null, false, component);
  }
}

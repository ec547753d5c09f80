/*
 * Wraps the fragment_child_stat layout, whose root is a FragmentTabHost holding a TabWidget and a
 * FrameLayout for tab content. Callers either inflate the layout through one of the inflate
 * overloads or bind an existing view. The non-deprecated overloads add DataBindingUtil's default
 * component and forward to the deprecated ones. The three view fields are final and are assigned
 * in the constructor.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTabHost;

import com.seltarel.timelogger.R;

public abstract class FragmentChildStatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout tabContent;

  @NonNull
  public final FragmentTabHost tabHost;

  @NonNull
  public final TabWidget tabWidget;

  /**
   * Receives the tab host, tab strip and content frame, already looked up by the subclass.
   */
  protected FragmentChildStatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout tabContent, FragmentTabHost tabHost, TabWidget tabWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContent = tabContent;
    this.tabHost = tabHost;
    this.tabWidget = tabWidget;
  }

  @NonNull
  public static FragmentChildStatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tab host is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Ties this binding to fragment_child_stat, so the cast result always has these three fields.
    return ViewDataBinding.<FragmentChildStatBinding>inflateInternal(inflater, R.layout.fragment_child_stat, null, false, component);
  }

  @NonNull
  public static FragmentChildStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tab host is added to root. Otherwise root only sizes it.
    return ViewDataBinding.<FragmentChildStatBinding>inflateInternal(inflater, R.layout.fragment_child_stat, root, attachToRoot, component);
  }

  public static FragmentChildStatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildStatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_child_stat tree, or the binding cannot be built for
    // it.
    return (FragmentChildStatBinding)bind(component, view, R.layout.fragment_child_stat);
  }
}

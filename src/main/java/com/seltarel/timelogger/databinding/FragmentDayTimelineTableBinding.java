/*
 * Binds the fragment_day_timeline_table layout, which has a vertical ScrollView, a
 * TimeSectionLayout and a FrameLayout for content. An inflate overload creates a fresh tree and
 * returns its binding, and a bind overload attaches a binding to a tree made earlier from this
 * layout. The overloads without a component use DataBindingUtil's default component and delegate
 * to the deprecated forms, which call ViewDataBinding with the fixed layout id. The three view
 * references are final and are set only in the constructor.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.TimeSectionLayout;

public abstract class FragmentDayTimelineTableBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TimeSectionLayout sectionLayout;

  @NonNull
  public final ScrollView verticalScrollView;

  /**
   * Stores the views the subclass found. Here contentFrame and sectionLayout are passed before the
   * scroll view, which is the reverse of their slot order.
   */
  protected FragmentDayTimelineTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame, TimeSectionLayout sectionLayout,
      ScrollView verticalScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.sectionLayout = sectionLayout;
    this.verticalScrollView = verticalScrollView;
  }

  @NonNull
  public static FragmentDayTimelineTableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the returned root's layout attributes are not applied against a
    // container yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDayTimelineTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The fixed layout id ensures the casted result matches this class's fields.
    return ViewDataBinding.<FragmentDayTimelineTableBinding>inflateInternal(inflater, R.layout.fragment_day_timeline_table, null, false, component);
  }

  @NonNull
  public static FragmentDayTimelineTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component while keeping the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDayTimelineTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters even when attachToRoot is false. Only when it is true is
    // the tree added to root.
    return ViewDataBinding.<FragmentDayTimelineTableBinding>inflateInternal(inflater, R.layout.fragment_day_timeline_table, root, attachToRoot, component);
  }

  public static FragmentDayTimelineTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDayTimelineTableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_day_timeline_table.
    return (FragmentDayTimelineTableBinding)bind(component, view, R.layout.fragment_day_timeline_table);
  }
}

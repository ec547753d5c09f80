/*
 * Holds typed references to the eight views of the week timeline table layout, and offers static
 * methods that inflate R.layout.fragment_week_timeline_table or wrap an existing view of it. Every
 * factory ends in the library's inflateInternal or bind and casts the result to this type. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass, such as
 * FragmentWeekTimelineTableBindingImpl, supplies the views through the protected constructor,
 * which only stores them.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.TimeSectionLayout;
import com.seltarel.timelogger.view.VipMaskView;
import com.seltarel.timelogger.view.WeekLayout;
import com.seltarel.timelogger.widget.ScaleScrollView;

public abstract class FragmentWeekTimelineTableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView enlargeScaleButton;

  @NonNull
  public final ImageView reduceScaleButton;

  @NonNull
  public final TimeSectionLayout sectionLayout;

  @NonNull
  public final LinearLayout timelineContainer;

  @NonNull
  public final LinearLayout timelineContent;

  @NonNull
  public final VipMaskView vipMaskView;

  @NonNull
  public final ScaleScrollView verticalScrollView;

  @NonNull
  public final WeekLayout weekLayout;

  /**
   * Arguments are stored by position. Two ImageView or two LinearLayout arguments swapped by a
   * subclass would compile and mix up the fields, for example the enlarge and reduce buttons.
   */
  protected FragmentWeekTimelineTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView enlargeScaleButton, ImageView reduceScaleButton,
      TimeSectionLayout sectionLayout, LinearLayout timelineContainer,
      LinearLayout timelineContent, VipMaskView vipMaskView, ScaleScrollView verticalScrollView,
      WeekLayout weekLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enlargeScaleButton = enlargeScaleButton;
    this.reduceScaleButton = reduceScaleButton;
    this.sectionLayout = sectionLayout;
    this.timelineContainer = timelineContainer;
    this.timelineContent = timelineContent;
    this.vipMaskView = vipMaskView;
    this.verticalScrollView = verticalScrollView;
    this.weekLayout = weekLayout;
  }

  @NonNull
  public static FragmentWeekTimelineTableBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // Detached inflation with the default component. With no parent, the root's XML layout params
    // are not applied against a container.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeekTimelineTableBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Throws ClassCastException if the binding returned for this layout is of another type.
    return (FragmentWeekTimelineTableBinding)inflateInternal(inflater, R.layout.fragment_week_timeline_table,
        null, false, bindingComponent);
  }

  @NonNull
  public static FragmentWeekTimelineTableBinding inflateLayoutAttach(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the view is added to root. With false, root only
    // supplies layout params.
    return inflateLayoutAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeekTimelineTableBinding inflateLayoutAttach(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FragmentWeekTimelineTableBinding)inflateInternal(inflater, R.layout.fragment_week_timeline_table,
        root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that was inflated elsewhere; the view is expected to be the root of
   * fragment_week_timeline_table.
   */
  public static FragmentWeekTimelineTableBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeekTimelineTableBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes that bind produced this binding type for the given layout id.
    return (FragmentWeekTimelineTableBinding)bind(bindingComponent, view, R.layout.fragment_week_timeline_table);
  }
}

/*
 * Gives typed access to the views of the fragment_category_bar_chart layout: a header row with
 * category icon, name, time and unit text, and a bar chart. Callers get an instance from an
 * inflate overload, which builds a new view tree, or from a bind overload, which wraps a tree
 * already inflated from this layout. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated ones. Each view field is set
 * once in the constructor and is final after that.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.IconfontView;

public abstract class FragmentCategoryBarChartBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final IconfontView categoryIcon;

  @NonNull
  public final RelativeLayout categoryLayout;

  @NonNull
  public final RelativeLayout categoryHeader;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView showTime;

  @NonNull
  public final TextView unit;

  /**
   * Takes views that the subclass has already found in the tree. The Impl passes 0 for
   * _localFieldCount because this layout observes no fields.
   */
  protected FragmentCategoryBarChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart barChart, IconfontView categoryIcon,
      RelativeLayout categoryLayout, RelativeLayout categoryHeader, TextView categoryName,
      TextView showTime, TextView unit) {
    // The superclass must be set up before the view fields are stored, because Java requires super
    // to be the first call.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.categoryIcon = categoryIcon;
    this.categoryLayout = categoryLayout;
    this.categoryHeader = categoryHeader;
    this.categoryName = categoryName;
    this.showTime = showTime;
    this.unit = unit;
  }

  @NonNull
  public static FragmentCategoryBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned tree is detached. Its root's layout attributes are not
    // resolved against any container until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the fixed layout id, so the result always matches the declared fields.
    return ViewDataBinding.<FragmentCategoryBarChartBinding>inflateInternal(inflater, R.layout.fragment_category_bar_chart, null, false, component);
  }

  @NonNull
  public static FragmentCategoryBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. Otherwise root only supplies layout
    // parameters, and the caller must add the returned root itself.
    return ViewDataBinding.<FragmentCategoryBarChartBinding>inflateInternal(inflater, R.layout.fragment_category_bar_chart, root, attachToRoot, component);
  }

  public static FragmentCategoryBarChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryBarChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only works on a view inflated from fragment_category_bar_chart. The cast narrows the
    // library's general binding to this type.
    return (FragmentCategoryBarChartBinding)bind(component, view, R.layout.fragment_category_bar_chart);
  }
}

/*
 * Exposes the views of the fragment_category_line_chart layout as final fields: a category header
 * with icon, name, time and unit text, plus a line chart and the RelativeLayout that holds it. An
 * inflate overload builds a fresh tree, and a bind overload wraps a view already built from this
 * layout. The convenience overloads supply DataBindingUtil's default component, then delegate to
 * the deprecated versions that call into ViewDataBinding. The fields are assigned once, in the
 * constructor.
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

import com.github.mikephil.charting.charts.LineChart;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.IconfontView;

public abstract class FragmentCategoryLineChartBinding extends ViewDataBinding {
  @NonNull
  public final IconfontView categoryIcon;

  @NonNull
  public final LineChart lineChart;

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

  @NonNull
  public final RelativeLayout rlChart;

  /**
   * The parameters arrive in the subclass's cast order, not layout order. Both the line chart and
   * its container rlChart are passed in, so callers can reach either one.
   */
  protected FragmentCategoryLineChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconfontView categoryIcon, LineChart lineChart,
      RelativeLayout categoryLayout, RelativeLayout categoryHeader, TextView categoryName,
      TextView showTime, TextView unit, RelativeLayout rlChart) {
    // Passes the binding component and root to ViewDataBinding before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryIcon = categoryIcon;
    this.lineChart = lineChart;
    this.categoryLayout = categoryLayout;
    this.categoryHeader = categoryHeader;
    this.categoryName = categoryName;
    this.showTime = showTime;
    this.unit = unit;
    this.rlChart = rlChart;
  }

  @NonNull
  public static FragmentCategoryLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent view. The result is not attached, and root layout attributes are not
    // resolved until the tree is placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the layout to fragment_category_line_chart, which keeps the cast to this binding type
    // valid.
    return ViewDataBinding.<FragmentCategoryLineChartBinding>inflateInternal(inflater, R.layout.fragment_category_line_chart, null, false, component);
  }

  @NonNull
  public static FragmentCategoryLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters, and the caller must attach
    // the returned view.
    return ViewDataBinding.<FragmentCategoryLineChartBinding>inflateInternal(inflater, R.layout.fragment_category_line_chart, root, attachToRoot, component);
  }

  public static FragmentCategoryLineChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryLineChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must come from fragment_category_line_chart for the cast to hold.
    return (FragmentCategoryLineChartBinding)bind(component, view, R.layout.fragment_category_line_chart);
  }
}
